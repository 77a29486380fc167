/*
 * Root Dagger graph for the application: it joins dagger-android's support injection, the
 * singletons of AppModule and the per-activity subcomponents of ActivityBuildersModule, and
 * injects BaseApplication through AndroidInjector.
 */
package com.ixdefen.onseen.di.component

import android.app.Application
import com.ixdefen.onseen.BaseApplication
import com.ixdefen.onseen.SessionManager
import com.ixdefen.onseen.di.module.app.ActivityBuildersModule
import com.ixdefen.onseen.di.module.app.AppModule
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        AppModule::class,
        ActivityBuildersModule::class
    ]
)
interface AppComponent : AndroidInjector<BaseApplication> {

    /**
     * Lets code that holds the component fetch SessionManager directly, without field injection.
     */
    fun getSessionManager(): SessionManager

    @Component.Builder
    interface Builder {
        /**
         * The Application must be passed in before build(), so that providers such as AppModule's
         * Room database can take it as a parameter.
         */
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): AppComponent
    }
}
