/*
 * Supplies AppDatabase to Dagger. Each get() takes the Application from appProvider and calls
 * AppModule.provideAppDb with it. The result is checked for null before it is returned.
 */
package com.ixdefen.onseen.di.module.app;

import android.app.Application;

import com.ixdefen.onseen.model.local_storage.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAppDbFactory implements Factory<AppDatabase> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_ProvideAppDbFactory(AppModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public AppDatabase get() {
    // Nothing is cached here, so each get() calls the module again unless a scoping wrapper sits
    // around this factory.
    return provideAppDb(module, appProvider.get());
  }

  public static AppModule_ProvideAppDbFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ProvideAppDbFactory(module, appProvider);
  }

  public static AppDatabase provideAppDb(AppModule instance, Application app) {
    // A null database from the module becomes a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        instance.provideAppDb(app),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
