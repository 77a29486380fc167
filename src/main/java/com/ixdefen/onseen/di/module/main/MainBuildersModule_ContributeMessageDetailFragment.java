/*
 * Connects MessageDetailFragment to class-keyed injection. The module owns a subcomponent for that
 * fragment and publishes the subcomponent's factory as one entry in the map of injector factories.
 */
package com.ixdefen.onseen.di.module.main;

import com.ixdefen.onseen.view.ui.fragment.MessageDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainBuildersModule_ContributeMessageDetailFragment.MessageDetailFragmentSubcomponent.class)
public abstract class MainBuildersModule_ContributeMessageDetailFragment {
    private MainBuildersModule_ContributeMessageDetailFragment() {

    }

    @Binds
    @IntoMap
    @ClassKey(MessageDetailFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MessageDetailFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface MessageDetailFragmentSubcomponent extends AndroidInjector<MessageDetailFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MessageDetailFragment> {}
    }
}
