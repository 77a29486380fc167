package com.ixdefen.onseen.di

import javax.inject.Scope

/**
 * One instance per activity subcomponent (AuthActivity or MainActivity).
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class MainScope
