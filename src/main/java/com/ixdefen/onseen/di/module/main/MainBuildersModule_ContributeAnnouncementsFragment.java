/*
 * Sets up dependency injection for AnnouncementsFragment. The module declares a subcomponent for
 * that fragment and adds the subcomponent's factory to a map of injector factories keyed by class.
 */
package com.ixdefen.onseen.di.module.main;

import com.ixdefen.onseen.view.ui.fragment.AnnouncementsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainBuildersModule_ContributeAnnouncementsFragment.AnnouncementsFragmentSubcomponent.class)
public abstract class MainBuildersModule_ContributeAnnouncementsFragment {
    private MainBuildersModule_ContributeAnnouncementsFragment() {

    }

    /**
     * The factory is stored under AnnouncementsFragment.class, so looking up an injector by that
     * fragment's class returns this subcomponent's factory.
     */
    @Binds
    @IntoMap
    @ClassKey(AnnouncementsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AnnouncementsFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface AnnouncementsFragmentSubcomponent extends AndroidInjector<AnnouncementsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AnnouncementsFragment> {}
    }
}
