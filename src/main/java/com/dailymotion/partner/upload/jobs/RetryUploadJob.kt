/*
 * Background job that asks the upload manager to resume uploads, rescheduling itself with
 * exponential backoff until resuming succeeds.
 */
package com.dailymotion.partner.upload.jobs

import com.dailymotion.upload.UploadManager
import com.evernote.android.job.Job
import com.evernote.android.job.JobRequest

class RetryUploadJob constructor(private val uploadManager: UploadManager) : Job() {

    override fun onRunJob(params: Params): Result {
        // A false result returns RESCHEDULE, so the job manager runs the job again after the
        // backoff set below.
        return if (uploadManager.tryResume(3000)) Result.SUCCESS else Result.RESCHEDULE
    }

    companion object {
        const val TAG = "com.dailymotion.partner.upload.jobs.RetryUploadJob.TAG"

        fun scheduleJob() {
            // Runs between 1 ms and 15 s after scheduling, only on a connected network, with a 1 s
            // exponential backoff.
            JobRequest.Builder(TAG)
                .setExecutionWindow(1, 15_000)
                .setRequiredNetworkType(JobRequest.NetworkType.CONNECTED)
                .setBackoffCriteria(1_000, JobRequest.BackoffPolicy.EXPONENTIAL)
                .build()
                .schedule()
        }
    }
}
