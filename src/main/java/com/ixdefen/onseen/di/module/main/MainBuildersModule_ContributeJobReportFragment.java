/*
 * Provides injection for JobReportFragment. The module declares a subcomponent and places its
 * factory in a class-keyed map, where a lookup by fragment class finds it.
 */
package com.ixdefen.onseen.di.module.main;

import com.ixdefen.onseen.view.ui.fragment.JobReportFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainBuildersModule_ContributeJobReportFragment.JobReportFragmentSubcomponent.class)
public abstract class MainBuildersModule_ContributeJobReportFragment {
    private MainBuildersModule_ContributeJobReportFragment() {

    }

    @Binds
    @IntoMap
    @ClassKey(JobReportFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(JobReportFragmentSubcomponent.Factory factory);

    /**
     * The subcomponent is an AndroidInjector for JobReportFragment only, so its inject method
     * accepts just that type.
     */
    @Subcomponent
    public interface JobReportFragmentSubcomponent extends AndroidInjector<JobReportFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<JobReportFragment> {}
    }
}
