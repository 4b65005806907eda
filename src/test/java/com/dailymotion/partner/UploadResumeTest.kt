/*
 * Cuts the first upload request after 300 KiB so the upload pauses and a RetryUploadJob is
 * scheduled. That job then runs through android-job's PlatformJobService on a background thread
 * while the resume start is delivered to the same service. The job's result, the order of
 * Content-Range headers and the stored file show that the upload resumed from the offset the
 * server held.
 */
package com.dailymotion.partner

import com.dailymotion.partner.AppTestSupport.app
import com.dailymotion.partner.AppTestSupport.waitFor
import com.dailymotion.partner.UploadTestSupport.notificationText
import com.dailymotion.partner.upload.jobs.RetryUploadJob
import com.dailymotion.partner.upload.service.UploadService
import com.evernote.android.job.JobManager
import com.evernote.android.job.Job
import com.evernote.android.job.JobProxy
import com.evernote.android.job.util.JobCat
import com.evernote.android.job.v21.PlatformJobService
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import kotlin.concurrent.thread

/** J4: an interrupted upload pauses, android-job's retry resumes it from the offset the server holds. */
@RunWith(RobolectricTestRunner::class)
class UploadResumeTest {
    @Before
    fun setUp() = AppTestSupport.pointAppAtServer()

    @Test
    fun interruptedUploadPausesThenRetryResumesFromTheServersOffset() {
        // The cut point in body bytes: 300 * 1024 = 307200, where the resumed range has to start.
        val held = 300 * 1024
        UploadTestSupport.logIn()
        val network = UploadNetwork(limit = held, cut = true)
        val video = UploadTestSupport.deviceVideo()
        val service = UploadTestSupport.shareAndStartService(video)
        waitFor("upload reaching the upload URL") { network.reached.count == 0L }

        waitFor("paused notification") { notificationText(1)?.startsWith("Paused") == true }
        waitFor("retry scheduled") { JobManager.instance().getAllJobRequestsForTag(RetryUploadJob.TAG).isNotEmpty() }
        val retry = JobManager.instance().getAllJobRequestsForTag(RetryUploadJob.TAG).single()

        // The platform runs the scheduled job through android-job's service, as JobScheduler would.
        val jobService = Robolectric.buildService(PlatformJobService::class.java).create().get()
        var result: Job.Result? = null
        // The job runs on its own thread so the test thread stays free to deliver the resume start
        // and poll the notification; result is written there and read after join.
        val job = thread {
            val common = JobProxy.Common(jobService, JobCat("platform"), retry.jobId)
            result = common.executeJobRequest(common.getPendingRequest(true, true)!!, null)
        }
        service.withIntent(UploadTestSupport.nextService(UploadService.ACTION_RESUME_UPLOAD_PROCESS)).startCommand(0, 2)

        waitFor("finished notification") { notificationText(2) == app.getString(R.string.notification_finished) }
        // Waits at most 10 s; if the job has not ended, result is still null and the assertion
        // below fails.
        job.join(10000)
        assertEquals(Job.Result.SUCCESS, result)
        val size = video.length()
        // For the 1 MiB video: bytes 0-1048575/1048576 for the cut attempt, then bytes 1-1/2, then
        // bytes 307200-1048575/1048576 resuming at the held offset.
        assertEquals(listOf("bytes 0-${size - 1}/$size", "bytes 1-1/2", "bytes $held-${size - 1}/$size"), network.contentRanges())
        assertArrayEquals(video.readBytes(), StubHarness.server.videoFile(StubHarness.server.videoXids().single()))
    }
}
