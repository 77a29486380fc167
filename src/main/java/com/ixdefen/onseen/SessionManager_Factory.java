/*
 * Builds SessionManager instances for Dagger from the Application supplied by its provider. get()
 * fetches the Application and calls newInstance, so every get() call constructs a new
 * SessionManager.
 */
package com.ixdefen.onseen;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionManager_Factory implements Factory<SessionManager> {
  private final Provider<Application> applicationProvider;

  public SessionManager_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SessionManager get() {
    return newInstance(applicationProvider.get());
  }

  public static SessionManager_Factory create(Provider<Application> applicationProvider) {
    return new SessionManager_Factory(applicationProvider);
  }

  /**
   * Static, so code that already holds an Application can build one without a provider.
   */
  public static SessionManager newInstance(Application application) {
    return new SessionManager(application);
  }
}
