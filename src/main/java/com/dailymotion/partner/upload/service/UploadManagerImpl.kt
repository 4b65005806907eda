/*
 * Front end that the app uses to drive uploads. Commands go to UploadService as started-service
 * intents carrying an action string and optional extras. Progress comes back by binding to the
 * same service and relaying its progress stream into a BehaviorSubject. Callers of
 * getCurrentUploadProgress get that subject, which replays its latest value, starting from
 * UploadProgress(null, 0, 0) before any service data arrives. tryResume blocks its calling thread
 * until the current upload reports Sending or the timeout passes.
 */
package com.dailymotion.partner.upload.service

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder

import com.dailymotion.partner.upload.jobs.JobHelper
import com.dailymotion.upload.UploadManager
import com.dailymotion.upload.model.UploadProgress
import com.dailymotion.upload.model.UploadState
import com.dailymotion.upload.usecases.CurrentUploadManager

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import java.util.NoSuchElementException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class UploadManagerImpl @Inject constructor(
    private val context: Context,
    @Named("IO") private val ioScheduler: Scheduler,
    private val jobHelper: JobHelper,
    private val currentUploadManager: CurrentUploadManager
) : UploadManager {

    private var service: UploadService? = null

    /**
     * The subject exists before any binding, so callers can subscribe at once, and each new
     * subscriber immediately receives the most recent progress value.
     */
    private var reportedUploadProgress: BehaviorSubject<UploadProgress> = BehaviorSubject.createDefault(
        UploadProgress(null, 0, 0))

    private val subscribers: CompositeDisposable = CompositeDisposable()

    /**
     * Receives the result of bindService: wires up the progress relay on connect and disposes it
     * when the connection is lost.
     */
    private val connection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, binder: IBinder) {
            Timber.v("onServiceConnected")
            // The binder is cast to UploadService.Binder; a binder of any other type would throw
            // ClassCastException here.
            service = (binder as UploadService.Binder).getService()
            // Progress is moved to the IO pool and sampled every 100 ms, so a burst of per-chunk
            // updates reaches callers as at most about ten values per second. The subscription is
            // kept in subscribers so it can be disposed on disconnect.
            service?.uploadProgressObservable
                ?.observeOn(Schedulers.io())
                ?.sample(100L, TimeUnit.MILLISECONDS)
                ?.subscribe {
                    val xId = it.xId
                    val sentBytes = it.sentBytes
                    val totalBytes = it.totalBytes
                    Timber.v("uploadProgress.onNext(${xId}, ${sentBytes}, ${totalBytes}) - thread = ${Thread.currentThread().name}")
                    reportedUploadProgress.onNext(it)

                }?.let { disposable -> subscribers.add(disposable) }
        }

        override fun onServiceDisconnected(componentName: ComponentName?) {
            Timber.v("onServiceDisconnected")
            subscribers.dispose()
        }
    }

    private fun bindToService() {
        Intent(context, UploadService::class.java).let {
            context.bindService(it, connection, Context.BIND_AUTO_CREATE)
        }
    }

    /**
     * Starts the service, creating it if needed, with the user id and file path as extras; sending
     * commands does not require a binding.
     */
    override fun uploadVideoFile(
        userXid: String,
        filePath: String
    ) {
        Timber.v("uploadVideoFile(${filePath})")
        sendIntent("ACTION_START_UPLOAD_PROCESS", Bundle().apply {
            putString("EXTRA_USER_XID", userXid)
            putString("EXTRA_FILEPATH", filePath)
        })
    }

    private fun resumeUpload() {
        sendIntent("ACTION_RESUME_UPLOAD_PROCESS")
    }

    override fun cancelUpload(xId: String) {
        sendIntent("ACTION_CANCEL_UPLOAD_PROCESS", Bundle().apply {
            putString("EXTRA_USER_XID", xId)
        })
    }

    /**
     * The steps run in order: the queue in currentUploadManager is cleared, then a cancel intent
     * with no extras is sent, then the retry job is cancelled. Nothing runs until the Completable
     * is subscribed, and an error in one step skips the later ones.
     */
    override fun cancelAllUploads(): Completable {
        return currentUploadManager.cancelQueue()
            .andThen(Completable.fromCallable {
                sendIntent("ACTION_CANCEL_UPLOAD_PROCESS")
            })
            .andThen(Completable.fromCallable {
                jobHelper.cancelRetryJob()
            })
    }

    override fun recover() {
        sendIntent("ACTION_RECOVER_CRASHED_PROCESS")
    }


    /**
     * Sends a resume command, then waits up to timeOutMs for the first entry of the current upload
     * list to be in Sending state. It returns true only if one such emission arrives in time. On
     * timeout, the empty fallback stream gives a count of 0; an empty list makes first() throw
     * NoSuchElementException, which is caught. Both cases return false.
     */
    override fun tryResume(timeOutMs: Long): Boolean {
        resumeUpload()

        return try {

            currentUploadManager.getCurrentUpload()
                .subscribeOn(ioScheduler)
                .observeOn(ioScheduler)
                .map { it.first() }
                .filter { it.state == UploadState.Sending }
                .take(1)
                .timeout(timeOutMs, TimeUnit.MILLISECONDS, Observable.empty())
                .count()
                .blockingGet() == 1L
        } catch (e: NoSuchElementException) {
            false
        } catch (e: TimeoutException) {
            false
        }
    }

    /**
     * Every command is an explicit startService intent aimed at UploadService, and extras are
     * attached only when a bundle is given.
     */
    private fun sendIntent(action: String, extras: Bundle? = null) {
        Intent(context, UploadService::class.java).apply {
            setAction(action)
            if (null != extras)
                putExtras(extras!!)
        }.also {
            context.startService(it)
        }
    }

    /**
     * Binding happens here, so service progress only starts flowing once a caller first asks for
     * it. Until then, subscribers see only the initial value.
     */
    override fun getCurrentUploadProgress(): Observable<UploadProgress> {
        bindToService()
        return reportedUploadProgress
    }
}
