/*
 * Hands dagger.android its root injector: the generated app component, built with this Application
 * bound so it can be injected.
 */
package com.ixdefen.onseen

import android.app.Application
import com.ixdefen.onseen.di.component.DaggerAppComponent
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication

class BaseApplication : DaggerApplication() {

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        return DaggerAppComponent.builder().application(this).build()
    }
}
