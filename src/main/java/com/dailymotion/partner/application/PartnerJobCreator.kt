/*
 * Maps job tags to jobs for the job library. One exact tag string yields a RetryUploadJob that
 * uses the injected UploadManager, and any other tag yields null.
 */
package com.dailymotion.partner.application

import com.dailymotion.partner.upload.jobs.RetryUploadJob
import com.dailymotion.upload.UploadManager
import com.evernote.android.job.Job
import com.evernote.android.job.JobCreator

import javax.inject.Inject

class PartnerJobCreator @Inject constructor(
        private val uploadManager: UploadManager
) : JobCreator {

    override fun create(tag: String): Job? {
        return if (tag == "com.dailymotion.partner.upload.jobs.RetryUploadJob.TAG") {
            RetryUploadJob(uploadManager)
        } else {
            null
        }
    }
}
