/*
 * Fills the injected fields of a BaseActivity from two Dagger providers. injectMembers first
 * passes the Android injector to DaggerAppCompatActivity's own field injector, then stores the
 * view model factory in providerFactory. Both providers are asked for a value on every
 * injectMembers call, so whether instances are shared depends on how those providers are scoped.
 */
package com.ixdefen.onseen;

import com.ixdefen.onseen.di.ViewModelProviderFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> providerFactoryProvider;

  public BaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.providerFactoryProvider = providerFactoryProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider) {
    return new BaseActivity_MembersInjector(androidInjectorProvider, providerFactoryProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // The Android injector is set before providerFactory, and neither value is cached by this
    // class.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectProviderFactory(instance, providerFactoryProvider.get());
  }

  /**
   * Static, so the assignment can be made without an injector instance. It writes the field
   * directly, which means providerFactory must stay visible to this package.
   */
  public static void injectProviderFactory(BaseActivity instance,
      ViewModelProviderFactory providerFactory) {
    instance.providerFactory = providerFactory;
  }
}
