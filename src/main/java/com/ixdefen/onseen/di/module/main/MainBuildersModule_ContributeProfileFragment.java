/*
 * Makes ProfileFragment injectable. The module declares a subcomponent for that fragment and binds
 * the subcomponent's factory into the class-keyed map of AndroidInjector factories.
 */
package com.ixdefen.onseen.di.module.main;

import com.ixdefen.onseen.view.ui.fragment.ProfileFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent.class)
public abstract class MainBuildersModule_ContributeProfileFragment {
    private MainBuildersModule_ContributeProfileFragment() {

    }

    @Binds
    @IntoMap
    @ClassKey(ProfileFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfileFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {
        /**
         * create, inherited from AndroidInjector.Factory, takes the ProfileFragment instance and
         * yields its injector.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ProfileFragment> {}
    }
}
