/*
 * Supplies AnnouncementViewModel objects for Dagger, built from a SessionManager, a
 * NetworkRepository and an AnnouncementArchiveDao. create wraps the three providers in a factory.
 * Each get() pulls one value from every provider and passes them to newInstance, which calls the
 * constructor with them in that same order. Callers that already hold the three dependencies can
 * use newInstance directly and skip the providers.
 */
package com.ixdefen.onseen.viewmodel;

import com.ixdefen.onseen.SessionManager;
import com.ixdefen.onseen.model.communication.NetworkRepository;
import com.ixdefen.onseen.model.local_storage.AnnouncementArchiveDao;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnnouncementViewModel_Factory implements Factory<AnnouncementViewModel> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<NetworkRepository> repositoryProvider;

  private final Provider<AnnouncementArchiveDao> archiveDaoProvider;

  public AnnouncementViewModel_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<NetworkRepository> repositoryProvider,
      Provider<AnnouncementArchiveDao> archiveDaoProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.archiveDaoProvider = archiveDaoProvider;
  }

  @Override
  public AnnouncementViewModel get() {
    // The providers are read in argument order on each call, so a view model built here gets
    // whatever each provider yields at that moment. The factory caches nothing itself.
    return newInstance(sessionManagerProvider.get(), repositoryProvider.get(), archiveDaoProvider.get());
  }

  public static AnnouncementViewModel_Factory create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<NetworkRepository> repositoryProvider,
      Provider<AnnouncementArchiveDao> archiveDaoProvider) {
    return new AnnouncementViewModel_Factory(sessionManagerProvider, repositoryProvider, archiveDaoProvider);
  }

  public static AnnouncementViewModel newInstance(SessionManager sessionManager,
      NetworkRepository repository, AnnouncementArchiveDao archiveDao) {
    return new AnnouncementViewModel(sessionManager, repository, archiveDao);
  }
}
