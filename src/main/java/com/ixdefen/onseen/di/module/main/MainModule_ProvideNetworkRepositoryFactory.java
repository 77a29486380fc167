/*
 * Supplies the NetworkRepository binding. It takes a NetworkApi and a SessionManager, each from
 * its own provider, and passes them with the held MainModule to provideNetworkRepository. Static
 * create and provideNetworkRepository let callers build the factory, or call the module method
 * directly, without going through get.
 */
package com.ixdefen.onseen.di.module.main;

import com.ixdefen.onseen.SessionManager;
import com.ixdefen.onseen.model.communication.NetworkApi;
import com.ixdefen.onseen.model.communication.NetworkRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideNetworkRepositoryFactory implements Factory<NetworkRepository> {
  private final MainModule module;

  private final Provider<NetworkApi> networkAPIProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public MainModule_ProvideNetworkRepositoryFactory(
      MainModule module,
      Provider<NetworkApi> networkAPIProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.networkAPIProvider = networkAPIProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public NetworkRepository get() {
    // Both dependencies are resolved on every call, NetworkApi first and then SessionManager. This
    // factory keeps no instance, so each get asks the module for a repository again.
    return provideNetworkRepository(module, networkAPIProvider.get(), sessionManagerProvider.get());
  }

  public static MainModule_ProvideNetworkRepositoryFactory create(
      MainModule module,
      Provider<NetworkApi> networkAPIProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new MainModule_ProvideNetworkRepositoryFactory(module, networkAPIProvider, sessionManagerProvider);
  }

  /**
   * Being static, this can be called by code that already holds the dependencies, without a
   * factory instance.
   */
  public static NetworkRepository provideNetworkRepository(MainModule instance,
      NetworkApi networkAPI, SessionManager sessionManager) {
    // A null from the module becomes a NullPointerException carrying this message, rather than a
    // null injected into a consumer.
    return Preconditions.checkNotNull(instance.provideNetworkRepository(networkAPI, sessionManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
