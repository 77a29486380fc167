/*
 * Lists the activities dagger-android can inject. Each entry becomes a @MainScope subcomponent of
 * AppComponent that installs the network, fragment-injector and ViewModel modules.
 */
package com.ixdefen.onseen.di.module.app

import com.ixdefen.onseen.di.MainScope
import com.ixdefen.onseen.di.module.main.MainBuildersModule
import com.ixdefen.onseen.di.module.main.MainModule
import com.ixdefen.onseen.di.module.main.MainViewModelsModule
import com.ixdefen.onseen.view.ui.activity.AuthActivity
import com.ixdefen.onseen.view.ui.activity.MainActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ActivityBuildersModule {

    /**
     * Each injection builds a new subcomponent, so AuthActivity and MainActivity each hold their
     * own NetworkApi and NetworkRepository. Fragments injected inside an activity share those
     * instances.
     */
    @MainScope
    @ContributesAndroidInjector(modules = [MainModule::class, MainBuildersModule::class, MainViewModelsModule::class])
    abstract fun contributeAuthActivity(): AuthActivity

    @MainScope
    @ContributesAndroidInjector(modules = [MainModule::class, MainBuildersModule::class, MainViewModelsModule::class])
    abstract fun contributeMainActivity(): MainActivity
}
