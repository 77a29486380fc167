/*
 * Lets SplashFragment receive injected dependencies. The module declares a subcomponent for it and
 * adds that subcomponent's factory to the map of injector factories keyed by class.
 */
package com.ixdefen.onseen.di.module.main;

import com.ixdefen.onseen.view.ui.fragment.SplashFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainBuildersModule_ContributeSplashFragment.SplashFragmentSubcomponent.class)
public abstract class MainBuildersModule_ContributeSplashFragment {
    private MainBuildersModule_ContributeSplashFragment() {

    }

    /**
     * The entry is keyed by SplashFragment.class and is reached through a lookup by that class.
     */
    @Binds
    @IntoMap
    @ClassKey(SplashFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SplashFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface SplashFragmentSubcomponent extends AndroidInjector<SplashFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SplashFragment> {}
    }
}
