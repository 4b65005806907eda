/*
 * Builds the data-layer objects that Dagger injects: a Room database with three DAOs, and a
 * Retrofit client for the processing API. The network objects chain together: the logging
 * interceptor goes into the OkHttp client, which also adds an OAuth interceptor, and that client
 * goes into Retrofit. Only the database is scoped @Singleton. Every other provider is unscoped, so
 * Dagger calls it again for each injection. Each DAO still comes from the one shared database.
 */
package com.dailymotion.partner.data.di

import android.app.Application

import androidx.room.Room

import com.dailymotion.partner.data.PartnerDatabase
import com.dailymotion.partner.data.account.AccountDao
import com.dailymotion.partner.data.dailymotionvideo.DailymotionVideoDao
import com.dailymotion.partner.data.localuploadinfo.LocalUploadInfoDao
import com.dailymotion.partner.data.processing.network.ProcessingApi
import com.dailymotion.shared.R
import com.dailymotion.shared.Settings
import com.dailymotion.shared.SharedUtil
import com.dailymotion.shared.apollo.OauthInterceptor
import com.google.gson.Gson
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class DataModule {

    @Provides
    @Singleton
    fun provideDatabase(application: Application): PartnerDatabase {
        // Databases at versions 1 to 3 are wiped and recreated on upgrade, losing their rows.
        // Version 4 is moved forward by MIGRATION_4_5 and keeps its data. An upgrade path covered
        // by neither rule makes Room throw when it opens the database.
        return Room.databaseBuilder(application, PartnerDatabase::class.java, "partner.db")
            .fallbackToDestructiveMigrationFrom(1,2,3)
            .addMigrations(PartnerDatabase.MIGRATION_4_5)
            .build()
    }

    @Provides
    fun provideLocalUploadInfoDao(partnerDatabase: PartnerDatabase): LocalUploadInfoDao = partnerDatabase.localUploadInfoDao()

    @Provides
    fun provideDailymotionVideoDao(partnerDatabase: PartnerDatabase): DailymotionVideoDao {
        return partnerDatabase.dailymotionVideoDao()
    }

    @Provides
    fun provideAccountDao(partnerDatabase: PartnerDatabase): AccountDao {
        return partnerDatabase.accountDao()
    }

    @Provides
    fun provideProcessingApi(client: OkHttpClient): ProcessingApi =
        Retrofit.Builder()
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(if (Settings.get(SharedUtil.getString(R.string.prefUseCustomProcessing), false))
                Settings.get(SharedUtil.getString(R.string.prefCustomProcessingUrl), "").orEmpty().ifBlank { "https://api.dailymotion.com" } else "https://api.dailymotion.com")
            .client(client)
            .build()
            .create(ProcessingApi::class.java)

    @Provides
    fun provideOkHttpClient(httpLoggingInterceptor: HttpLoggingInterceptor): OkHttpClient {
        // OkHttp runs interceptors in the order they were added, so the logging interceptor sees
        // each request before OauthInterceptor handles it.
        return OkHttpClient.Builder()
            .addInterceptor(httpLoggingInterceptor)
            .addInterceptor(OauthInterceptor())
            .build()
    }

    @Provides
    fun provideLoggingInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor().apply {
            // NONE turns off all HTTP logging, so the logging interceptor is in the chain but
            // records nothing.
            level = HttpLoggingInterceptor.Level.NONE
        }
    }

    @Provides
    fun provideGson() = Gson()
}
