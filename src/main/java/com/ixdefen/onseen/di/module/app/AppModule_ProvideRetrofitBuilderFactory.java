/*
 * Supplies Retrofit.Builder to Dagger. Each get() takes a Gson from gsonBuilderProvider and passes
 * it to AppModule.provideRetrofitBuilder. The static create builds the factory, and the static
 * provide method can be called directly. Both paths reject a null builder.
 */
package com.ixdefen.onseen.di.module.app;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final AppModule module;

  private final Provider<Gson> gsonBuilderProvider;

  public AppModule_ProvideRetrofitBuilderFactory(AppModule module,
      Provider<Gson> gsonBuilderProvider) {
    this.module = module;
    this.gsonBuilderProvider = gsonBuilderProvider;
  }

  @Override
  public Retrofit.Builder get() {
    // The Gson is fetched from its provider on every call, so the builder is configured with
    // whatever instance that provider yields.
    return provideRetrofitBuilder(module, gsonBuilderProvider.get());
  }

  public static AppModule_ProvideRetrofitBuilderFactory create(AppModule module,
      Provider<Gson> gsonBuilderProvider) {
    return new AppModule_ProvideRetrofitBuilderFactory(module, gsonBuilderProvider);
  }

  public static Retrofit.Builder provideRetrofitBuilder(AppModule instance, Gson gsonBuilder) {
    // A null builder from the module becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideRetrofitBuilder(gsonBuilder),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
