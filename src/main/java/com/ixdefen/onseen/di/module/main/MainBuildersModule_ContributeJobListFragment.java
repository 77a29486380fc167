/*
 * Declares the injection subcomponent for JobListFragment. The module binds the subcomponent's
 * factory into the map of injector factories, keyed by JobListFragment.class.
 */
package com.ixdefen.onseen.di.module.main;

import com.ixdefen.onseen.view.ui.fragment.JobListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainBuildersModule_ContributeJobListFragment.JobListFragmentSubcomponent.class)
public abstract class MainBuildersModule_ContributeJobListFragment {
    private MainBuildersModule_ContributeJobListFragment() {

    }

    @Binds
    @IntoMap
    @ClassKey(JobListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(JobListFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface JobListFragmentSubcomponent extends AndroidInjector<JobListFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<JobListFragment> {}
    }
}
