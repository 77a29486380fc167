/*
 * Builds NetworkRepository objects for Dagger from two stored providers, one for the NetworkApi
 * and one for the SessionManager. create and the constructor only keep the providers. Each get()
 * reads both and passes the values, API first, to the static newInstance, which calls the
 * NetworkRepository constructor directly.
 */
package com.ixdefen.onseen.model.communication;

import com.ixdefen.onseen.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkRepository_Factory implements Factory<NetworkRepository> {
  private final Provider<NetworkApi> networkAPIProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public NetworkRepository_Factory(Provider<NetworkApi> networkAPIProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.networkAPIProvider = networkAPIProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public NetworkRepository get() {
    // Both providers are read again on every call, API before session, so whether the repository's
    // parts are shared depends only on the providers handed to create.
    return newInstance(networkAPIProvider.get(), sessionManagerProvider.get());
  }

  public static NetworkRepository_Factory create(Provider<NetworkApi> networkAPIProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new NetworkRepository_Factory(networkAPIProvider, sessionManagerProvider);
  }

  public static NetworkRepository newInstance(NetworkApi networkAPI,
      SessionManager sessionManager) {
    return new NetworkRepository(networkAPI, sessionManager);
  }
}
