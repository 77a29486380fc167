/*
 * Supplies the NetworkApi binding. get pulls a Retrofit.Builder from its provider and hands it,
 * along with the held MainModule, to the module's provideMainApi, rejecting a null result.
 */
package com.ixdefen.onseen.di.module.main;

import com.ixdefen.onseen.model.communication.NetworkApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MainModule_ProvideMainApiFactory implements Factory<NetworkApi> {
  private final MainModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public MainModule_ProvideMainApiFactory(
      MainModule module, Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public NetworkApi get() {
    // A builder is requested from the provider on every call, and nothing here caches the
    // NetworkApi that comes back.
    return provideMainApi(module, retrofitBuilderProvider.get());
  }

  public static MainModule_ProvideMainApiFactory create(
      MainModule module, Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new MainModule_ProvideMainApiFactory(module, retrofitBuilderProvider);
  }

  public static NetworkApi provideMainApi(MainModule instance, Retrofit.Builder retrofitBuilder) {
    // Dagger's Preconditions.checkNotNull throws NullPointerException with this message if the
    // module method returns null.
    return Preconditions.checkNotNull(instance.provideMainApi(retrofitBuilder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
