/*
 * Makes JobDetailFragment injectable. The module declares a subcomponent for it and contributes
 * that subcomponent's factory into a map of AndroidInjector factories keyed by fragment class.
 */
package com.ixdefen.onseen.di.module.main;

import com.ixdefen.onseen.view.ui.fragment.JobDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainBuildersModule_ContributeJobDetailFragment.JobDetailFragmentSubcomponent.class)
public abstract class MainBuildersModule_ContributeJobDetailFragment {
    private MainBuildersModule_ContributeJobDetailFragment() {

    }

    @Binds
    @IntoMap
    @ClassKey(JobDetailFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(JobDetailFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface JobDetailFragmentSubcomponent extends AndroidInjector<JobDetailFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<JobDetailFragment> {}
    }
}
