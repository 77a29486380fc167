/*
 * Registers EventUserFragment for injection. A nested subcomponent acts as that fragment's
 * AndroidInjector, and its factory is added to the injector-factory map under
 * EventUserFragment.class.
 */
package com.ixdefen.onseen.di.module.main;

import com.ixdefen.onseen.view.ui.fragment.EventUserFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainBuildersModule_ContributeEventUserFragment.EventUserFragmentSubcomponent.class)
public abstract class MainBuildersModule_ContributeEventUserFragment {
    private MainBuildersModule_ContributeEventUserFragment() {

    }

    /**
     * The map key and the factory type must name the same fragment; otherwise a lookup by class
     * would return a factory for a different type.
     */
    @Binds
    @IntoMap
    @ClassKey(EventUserFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EventUserFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface EventUserFragmentSubcomponent extends AndroidInjector<EventUserFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EventUserFragment> {}
    }
}
