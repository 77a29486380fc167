/*
 * Supplies the network layer for each activity subcomponent: a NetworkApi built from AppModule's
 * singleton Retrofit.Builder, and a NetworkRepository that wraps it together with SessionManager.
 */
package com.ixdefen.onseen.di.module.main

import com.ixdefen.onseen.SessionManager
import com.ixdefen.onseen.di.MainScope
import com.ixdefen.onseen.model.communication.NetworkApi
import com.ixdefen.onseen.model.communication.NetworkRepository
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class MainModule {

    @MainScope
    @Provides
    fun provideMainApi(retrofitBuilder: Retrofit.Builder): NetworkApi =
        retrofitBuilder.build().create(NetworkApi::class.java)

    @MainScope
    @Provides
    fun provideNetworkRepository(networkAPI: NetworkApi, sessionManager: SessionManager): NetworkRepository =
        NetworkRepository(networkAPI, sessionManager)
}
