/*
 * Schedules the upload retry job only when no request with its tag exists, and cancels every job
 * under that tag.
 */
package com.dailymotion.partner.upload.jobs

import com.evernote.android.job.JobManager
import javax.inject.Inject

class JobHelper @Inject constructor() {

    fun scheduleRetry() {
        val retryRequests = JobManager.instance().getAllJobRequestsForTag(RetryUploadJob.TAG)
        if (retryRequests.isEmpty()) RetryUploadJob.scheduleJob()
    }

    fun cancelRetryJob() {
        JobManager.instance().cancelAllForTag(RetryUploadJob.TAG)
    }
}
