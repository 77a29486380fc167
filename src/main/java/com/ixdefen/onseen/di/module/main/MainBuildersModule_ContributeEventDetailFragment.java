/*
 * Wires EventDetailFragment into class-keyed injection. The nested subcomponent is an
 * AndroidInjector for that fragment, and the module exposes the subcomponent's factory to the
 * parent graph as a map entry.
 */
package com.ixdefen.onseen.di.module.main;

import com.ixdefen.onseen.view.ui.fragment.EventDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainBuildersModule_ContributeEventDetailFragment.EventDetailFragmentSubcomponent.class)
public abstract class MainBuildersModule_ContributeEventDetailFragment {
    private MainBuildersModule_ContributeEventDetailFragment() {

    }

    @Binds
    @IntoMap
    @ClassKey(EventDetailFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EventDetailFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface EventDetailFragmentSubcomponent extends AndroidInjector<EventDetailFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EventDetailFragment> {}
    }
}
