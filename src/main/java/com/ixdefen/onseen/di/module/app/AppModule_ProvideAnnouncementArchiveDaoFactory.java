/*
 * Supplies AnnouncementArchiveDao to Dagger. Each get() pulls an AppDatabase from dbProvider and
 * passes it to AppModule.provideAnnouncementArchiveDao. The static create builds the factory, and
 * the static provide method can be called directly. Both paths go through the same null check.
 */
package com.ixdefen.onseen.di.module.app;

import com.ixdefen.onseen.model.local_storage.AnnouncementArchiveDao;
import com.ixdefen.onseen.model.local_storage.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAnnouncementArchiveDaoFactory
    implements Factory<AnnouncementArchiveDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideAnnouncementArchiveDaoFactory(AppModule module,
      Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public AnnouncementArchiveDao get() {
    // dbProvider is asked again on every call, so whether the same database is reused depends on
    // how that provider is scoped.
    return provideAnnouncementArchiveDao(module, dbProvider.get());
  }

  public static AppModule_ProvideAnnouncementArchiveDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideAnnouncementArchiveDaoFactory(module, dbProvider);
  }

  public static AnnouncementArchiveDao provideAnnouncementArchiveDao(AppModule instance,
      AppDatabase db) {
    // If the module returns null, this throws a NullPointerException with the message below
    // instead of injecting null.
    return Preconditions.checkNotNull(
        instance.provideAnnouncementArchiveDao(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
