/*
 * Supplies injection for LoginFragment. It declares a subcomponent whose factory builds an
 * AndroidInjector for that fragment, and binds the factory into a map of factories keyed by class.
 */
package com.ixdefen.onseen.di.module.main;

import com.ixdefen.onseen.view.ui.fragment.LoginFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainBuildersModule_ContributeAuthenticationFragment.LoginFragmentSubcomponent.class)
public abstract class MainBuildersModule_ContributeAuthenticationFragment {
    private MainBuildersModule_ContributeAuthenticationFragment() {

    }

    /**
     * Only LoginFragment.class is keyed here, so within this module no other fragment class gets
     * an entry.
     */
    @Binds
    @IntoMap
    @ClassKey(LoginFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LoginFragment> {}
    }
}
