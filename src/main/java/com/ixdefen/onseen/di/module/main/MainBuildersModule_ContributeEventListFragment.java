/*
 * Adds EventListFragment to class-keyed injection. It declares a subcomponent for the fragment and
 * binds that subcomponent's factory as a map entry.
 */
package com.ixdefen.onseen.di.module.main;

import com.ixdefen.onseen.view.ui.fragment.EventListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainBuildersModule_ContributeEventListFragment.EventListFragmentSubcomponent.class)
public abstract class MainBuildersModule_ContributeEventListFragment {
    private MainBuildersModule_ContributeEventListFragment() {

    }

    @Binds
    @IntoMap
    @ClassKey(EventListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EventListFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface EventListFragmentSubcomponent extends AndroidInjector<EventListFragment> {
        /**
         * The factory's inherited create method takes the EventListFragment instance and returns
         * the injector that fills its dependencies.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EventListFragment> {}
    }
}
