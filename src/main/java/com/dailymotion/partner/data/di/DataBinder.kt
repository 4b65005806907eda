/*
 * Tells Dagger which concrete class to supply whenever one of four repository interfaces is
 * injected. Each @Binds method maps an implementation onto its interface. Dagger must be able to
 * build that implementation itself, so no provider bodies are needed and callers depend only on
 * the interfaces.
 */
package com.dailymotion.partner.data.di

import com.dailymotion.account.repositories.AccountRepository
import com.dailymotion.partner.data.account.AccountRepositoryImpl
import com.dailymotion.partner.data.dailymotionvideo.DailymotionVideoRepositoryImpl
import com.dailymotion.partner.data.localuploadinfo.LocalUploadInfoRepositoryImpl
import com.dailymotion.partner.data.processing.ProcessingStateRepositoryImpl
import com.dailymotion.upload.DailymotionVideoRepository
import com.dailymotion.upload.LocalUploadInfoRepository
import com.dailymotion.upload.ProcessingStateRepository

import dagger.Binds
import dagger.Module

@Module
interface DataBinder {

    @Binds
    fun provideLocalUploadInfoRepository(localUploadInfoRepositoryImpl: LocalUploadInfoRepositoryImpl): LocalUploadInfoRepository

    @Binds
    fun provideDailymotionVideoRepository(dailymotionVideoRepositoryImpl: DailymotionVideoRepositoryImpl): DailymotionVideoRepository

    @Binds
    fun provideProcessingStateRepository(processingStateRepositoryImpl: ProcessingStateRepositoryImpl): ProcessingStateRepository

    @Binds
    fun provideAccountRepository(accountRepositoryImpl: AccountRepositoryImpl): AccountRepository

}
