/*
 * Registers five ViewModels in a Dagger map from ViewModel class to Provider, keyed through
 * ViewModelKey. The map can be injected in each activity subcomponent and its fragments, and a
 * ViewModel is created by looking up its class.
 */
package com.ixdefen.onseen.di.module.main

import androidx.lifecycle.ViewModel
import com.ixdefen.onseen.di.ViewModelKey
import com.ixdefen.onseen.viewmodel.AnnouncementViewModel
import com.ixdefen.onseen.viewmodel.AppSetupViewModel
import com.ixdefen.onseen.viewmodel.EventViewModel
import com.ixdefen.onseen.viewmodel.JobViewModel
import com.ixdefen.onseen.viewmodel.UserViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class MainViewModelsModule {

    @Binds
    @IntoMap
    @ViewModelKey(JobViewModel::class)
    abstract fun bindJobViewModel(viewModel: JobViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EventViewModel::class)
    abstract fun bindEventViewModel(viewModel: EventViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(UserViewModel::class)
    abstract fun bindUserViewModel(viewModel: UserViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AppSetupViewModel::class)
    abstract fun bindAppSetupViewModel(viewModel: AppSetupViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AnnouncementViewModel::class)
    abstract fun bindAnnouncementViewModel(viewModel: AnnouncementViewModel): ViewModel
}
