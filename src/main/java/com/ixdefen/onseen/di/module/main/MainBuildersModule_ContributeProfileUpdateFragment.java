/*
 * Sets up injection for ProfileUpdateFragment. The module's subcomponent serves as that fragment's
 * AndroidInjector, and the subcomponent's factory is contributed to the map of injector factories
 * under the fragment's class.
 */
package com.ixdefen.onseen.di.module.main;

import com.ixdefen.onseen.view.ui.fragment.ProfileUpdateFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainBuildersModule_ContributeProfileUpdateFragment.ProfileUpdateFragmentSubcomponent.class)
public abstract class MainBuildersModule_ContributeProfileUpdateFragment {
    private MainBuildersModule_ContributeProfileUpdateFragment() {

    }

    /**
     * The parameter type ties the map entry to this subcomponent, so the factory only ever builds
     * injectors for ProfileUpdateFragment.
     */
    @Binds
    @IntoMap
    @ClassKey(ProfileUpdateFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfileUpdateFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface ProfileUpdateFragmentSubcomponent extends AndroidInjector<ProfileUpdateFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ProfileUpdateFragment> {}
    }
}
