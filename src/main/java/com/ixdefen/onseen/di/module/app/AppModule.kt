package com.ixdefen.onseen.di.module.app

import android.app.Application
import androidx.room.Room
import com.google.gson.Gson
import com.ixdefen.onseen.model.local_storage.AnnouncementArchiveDao
import com.ixdefen.onseen.model.local_storage.AppDatabase
import com.ixdefen.onseen.model.utils.UtilsGeneral
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
class AppModule {

    @Singleton
    @Provides
    fun provideGsonBuilder(): Gson = Gson()

    /**
     * Left unbuilt; MainModule builds it. NetworkApi passes full URLs with @Url, so the base URL
     * only has to be valid. The scalars converter comes first because the API sends and returns
     * raw strings.
     */
    @Singleton
    @Provides
    fun provideRetrofitBuilder(gsonBuilder: Gson): Retrofit.Builder =
        Retrofit.Builder()
            .baseUrl(UtilsGeneral.getApiBaseUrl() + "/")
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gsonBuilder))

    @Singleton
    @Provides
    fun provideAppDb(app: Application): AppDatabase =
        Room.databaseBuilder(app, AppDatabase::class.java, AppDatabase.DATABASE_NAME).build()

    @Singleton
    @Provides
    fun provideAnnouncementArchiveDao(db: AppDatabase): AnnouncementArchiveDao = db.getAnnouncementArchiveDao()
}
