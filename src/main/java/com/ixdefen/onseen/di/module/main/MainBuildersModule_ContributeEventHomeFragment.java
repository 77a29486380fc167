/*
 * Lets HomeFragment be injected through a map of injector factories. The module installs a
 * subcomponent for HomeFragment and adds that subcomponent's factory under the fragment's class.
 */
package com.ixdefen.onseen.di.module.main;

import com.ixdefen.onseen.view.ui.fragment.HomeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainBuildersModule_ContributeEventHomeFragment.HomeFragmentSubcomponent.class)
public abstract class MainBuildersModule_ContributeEventHomeFragment {
    /**
     * With the class abstract, the private constructor means no instance or outside subclass of
     * this module can be created.
     */
    private MainBuildersModule_ContributeEventHomeFragment() {

    }

    @Binds
    @IntoMap
    @ClassKey(HomeFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<HomeFragment> {}
    }
}
