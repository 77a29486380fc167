/*
 * Lists the fragments that can be injected. Each entry becomes a fragment subcomponent with no
 * modules of its own, nested under the activity subcomponent that installs this module. An
 * injected fragment therefore gets its host activity's @MainScope repository and the ViewModel
 * bindings. AuthActivity and MainActivity both install this module, so any fragment here can be
 * injected in either.
 */
package com.ixdefen.onseen.di.module.main

import com.ixdefen.onseen.view.ui.fragment.AnnouncementsFragment
import com.ixdefen.onseen.view.ui.fragment.EventDetailFragment
import com.ixdefen.onseen.view.ui.fragment.EventListFragment
import com.ixdefen.onseen.view.ui.fragment.EventUserFragment
import com.ixdefen.onseen.view.ui.fragment.HomeFragment
import com.ixdefen.onseen.view.ui.fragment.JobDetailFragment
import com.ixdefen.onseen.view.ui.fragment.JobListFragment
import com.ixdefen.onseen.view.ui.fragment.JobReportFragment
import com.ixdefen.onseen.view.ui.fragment.LoginFragment
import com.ixdefen.onseen.view.ui.fragment.MessageBoardFragment
import com.ixdefen.onseen.view.ui.fragment.MessageDetailFragment
import com.ixdefen.onseen.view.ui.fragment.ProfileFragment
import com.ixdefen.onseen.view.ui.fragment.ProfileUpdateFragment
import com.ixdefen.onseen.view.ui.fragment.SplashFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class MainBuildersModule {

    /**
     * Injecting a fragment class that has no entry here fails at runtime, because no injector
     * factory is bound for that class.
     */
    @ContributesAndroidInjector
    abstract fun contributeAnnouncementsFragment(): AnnouncementsFragment

    /**
     * Only the return type chooses the fragment that gets an injector, and method names are never
     * looked up, so this entry covers LoginFragment.
     */
    @ContributesAndroidInjector
    abstract fun contributeAuthenticationFragment(): LoginFragment

    @ContributesAndroidInjector
    abstract fun contributeEventDetailFragment(): EventDetailFragment

    @ContributesAndroidInjector
    abstract fun contributeEventHomeFragment(): HomeFragment

    @ContributesAndroidInjector
    abstract fun contributeEventListFragment(): EventListFragment

    @ContributesAndroidInjector
    abstract fun contributeEventUserFragment(): EventUserFragment

    @ContributesAndroidInjector
    abstract fun contributeJobDetailFragment(): JobDetailFragment

    @ContributesAndroidInjector
    abstract fun contributeJobListFragment(): JobListFragment

    @ContributesAndroidInjector
    abstract fun contributeJobReportFragment(): JobReportFragment

    @ContributesAndroidInjector
    abstract fun contributeMessageDetailFragment(): MessageDetailFragment

    @ContributesAndroidInjector
    abstract fun contributeMessageListFragment(): MessageBoardFragment

    @ContributesAndroidInjector
    abstract fun contributeProfileFragment(): ProfileFragment

    @ContributesAndroidInjector
    abstract fun contributeProfileUpdateFragment(): ProfileUpdateFragment

    @ContributesAndroidInjector
    abstract fun contributeSplashFragment(): SplashFragment
}
