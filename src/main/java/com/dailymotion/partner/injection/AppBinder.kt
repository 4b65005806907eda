/*
 * Maps app-side implementations onto the interfaces other code requests, so Dagger hands out the
 * job creator, upload manager and logger as these concrete classes without provider methods.
 */
package com.dailymotion.partner.injection

import com.dailymotion.Logger
import com.dailymotion.partner.application.PartnerJobCreator
import com.dailymotion.partner.upload.service.UploadManagerImpl
import com.dailymotion.partner.util.TimberLogger
import com.dailymotion.upload.UploadManager
import com.evernote.android.job.JobCreator

import dagger.Binds
import dagger.Module

@Module
interface AppBinder {

    @Binds
    fun bindJobCreator(partnerJobCreator: PartnerJobCreator): JobCreator

    @Binds
    fun bindUploadManager(uploadManagerImpl: UploadManagerImpl): UploadManager

    @Binds
    fun bindLogger(logger: TimberLogger): Logger
}
