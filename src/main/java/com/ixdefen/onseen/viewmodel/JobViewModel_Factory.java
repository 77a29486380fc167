/*
 * Supplies JobViewModel objects for Dagger, with a NetworkRepository as the only dependency. Each
 * get() reads the stored provider once and passes the repository to newInstance, which calls the
 * constructor. Nothing is cached, so every call yields a new view model.
 */
package com.ixdefen.onseen.viewmodel;

import com.ixdefen.onseen.model.communication.NetworkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JobViewModel_Factory implements Factory<JobViewModel> {
  private final Provider<NetworkRepository> repositoryProvider;

  public JobViewModel_Factory(Provider<NetworkRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public JobViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static JobViewModel_Factory create(Provider<NetworkRepository> repositoryProvider) {
    return new JobViewModel_Factory(repositoryProvider);
  }

  public static JobViewModel newInstance(NetworkRepository repository) {
    return new JobViewModel(repository);
  }
}
