/*
 * Registers MessageBoardFragment for injection, even though the module's name speaks of a message
 * list. A subcomponent for MessageBoardFragment is declared, and its factory is bound into the map
 * of injector factories.
 */
package com.ixdefen.onseen.di.module.main;

import com.ixdefen.onseen.view.ui.fragment.MessageBoardFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainBuildersModule_ContributeMessageListFragment.MessageBoardFragmentSubcomponent.class)
public abstract class MainBuildersModule_ContributeMessageListFragment {
    private MainBuildersModule_ContributeMessageListFragment() {

    }

    /**
     * The key is MessageBoardFragment.class, and that class is what an injector lookup must use to
     * reach this factory.
     */
    @Binds
    @IntoMap
    @ClassKey(MessageBoardFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MessageBoardFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface MessageBoardFragmentSubcomponent extends AndroidInjector<MessageBoardFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MessageBoardFragment> {}
    }
}
