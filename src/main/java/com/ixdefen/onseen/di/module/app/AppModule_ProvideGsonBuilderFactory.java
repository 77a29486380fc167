/*
 * Supplies Gson to Dagger by calling AppModule.provideGsonBuilder with no arguments on each get(),
 * and rejects a null result.
 */
package com.ixdefen.onseen.di.module.app;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideGsonBuilderFactory implements Factory<Gson> {
  private final AppModule module;

  public AppModule_ProvideGsonBuilderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGsonBuilder(module);
  }

  public static AppModule_ProvideGsonBuilderFactory create(AppModule module) {
    return new AppModule_ProvideGsonBuilderFactory(module);
  }

  public static Gson provideGsonBuilder(AppModule instance) {
    // If the module returns null, this throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideGsonBuilder(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
