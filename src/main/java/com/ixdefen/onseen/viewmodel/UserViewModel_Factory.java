/*
 * Produces UserViewModel objects for Dagger from a SessionManager provider and a NetworkRepository
 * provider. create and the constructor just keep the providers. Each get() reads them in that
 * order and passes the results to newInstance, which calls the UserViewModel constructor.
 * newInstance also serves callers that already hold both dependencies.
 */
package com.ixdefen.onseen.viewmodel;

import com.ixdefen.onseen.SessionManager;
import com.ixdefen.onseen.model.communication.NetworkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserViewModel_Factory implements Factory<UserViewModel> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<NetworkRepository> repositoryProvider;

  public UserViewModel_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<NetworkRepository> repositoryProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserViewModel get() {
    // The factory stores no view model, so every call returns a new UserViewModel wired to the
    // providers' current values.
    return newInstance(sessionManagerProvider.get(), repositoryProvider.get());
  }

  public static UserViewModel_Factory create(Provider<SessionManager> sessionManagerProvider,
      Provider<NetworkRepository> repositoryProvider) {
    return new UserViewModel_Factory(sessionManagerProvider, repositoryProvider);
  }

  public static UserViewModel newInstance(SessionManager sessionManager,
      NetworkRepository repository) {
    return new UserViewModel(sessionManager, repository);
  }
}
