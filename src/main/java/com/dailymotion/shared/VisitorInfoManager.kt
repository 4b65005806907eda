/*
 * Holds one process-wide set of visitor tracking values: a visit counter and visit id, the v1st
 * token, a traffic segment, and advertising id details. On first access the init block reads
 * stored values from Settings and falls back to WebView cookies. It then regenerates any value
 * that is missing or out of range and writes the final values back as cookies, so web content sees
 * the same identifiers. Callers check hasExpired before calling incrementVisitNumber, and reset
 * clears every stored value, including the last event times kept in Tracking and EdwardEmitter.
 */
package com.dailymotion.shared

import android.app.Activity
import com.dailymotion.shared.eventbus.EdwardEmitter
import com.dailymotion.shared.eventbus.Tracking
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Random
import java.util.UUID
import timber.log.Timber

object VisitorInfoManager {
    /**
     * 30 minutes × 60 s × 1000 ms = 1,800,000 ms; hasExpired compares against this.
     */
    const val EXPIRATION_DELAY_IN_MS = 1800000 // 30 minutes

    /**
     * Inclusive upper bound: resetTrafficSegment produces values from 1 to this number.
     */
    private const val MAX_TRAFFIC_SEGMENT = 1000000

    var visitNumber: Int = 0
        private set

    var visitId: Long? = null
        private set

    var v1st: String? = null
        private set

    var advertisingId: String? = null
    var isLimitAdTrackingEnabled: Boolean = false

    /**
     * A stored default of -1 means no saved segment; by the end of the init block the value is
     * always between 1 and MAX_TRAFFIC_SEGMENT.
     */
    var trafficSegment: Int = 0
        private set


    @Synchronized
    fun get(): VisitorInfoManager = this

    init {
        this.visitNumber = Settings.get("VISITOR_VISIT_NUMBER", 0)
        this.visitId = Settings.get("VISITOR_VISIT_ID", 0L)
        this.visitNumber = Settings.get("VISITOR_VISIT_NUMBER", 0)
        this.visitId = Settings.get("VISITOR_VISIT_ID", 0L)
        this.v1st = Settings.get("v1st", null)
        this.trafficSegment = Settings.get("traffic_segment", -1)

        if (this.v1st == null) {
            // initialized from the WebView cookie if any
            val v1stCookie = CookieHelper.getCookie("www.dailymotion.com", "v1st")
            // The cookie is reused only if it is exactly 32 ASCII letters or digits; any other
            // value is ignored and v1st stays null.
            if (v1stCookie != null && v1stCookie.length == 32 && v1stCookie.matches("[a-zA-Z0-9]*".toRegex())) {
                this.v1st = v1stCookie
                Timber.d("reusing the webview v1st: %s", this.v1st)
            }
        }
        if (this.trafficSegment < 0) {
            // initialized from the WebView cookie if any
            val trafficSegmentCookie = CookieHelper.getCookie("www.dailymotion.com", "ts")
            // The regex also matches an empty string or a digit run too long for an Int. toInt
            // then throws, the catch logs it, and the segment stays -1.
            if (trafficSegmentCookie != null && trafficSegmentCookie.matches("[0-9]*".toRegex())) {
                try {
                    this.trafficSegment = trafficSegmentCookie.toInt()
                    Timber.d("reusing the webview ts: %s", this.trafficSegment)
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }
        if (this.v1st == null) {
            this.resetV1st()
        }

        // This also catches cookie values outside the range, such as 0 or 2000000, and replaces
        // them.
        if (this.trafficSegment < 1 || this.trafficSegment > MAX_TRAFFIC_SEGMENT) {
            this.resetTrafficSegment()
        }

        // By this point v1st and trafficSegment are resolved, so the cookies hold the final
        // values.
        CookieHelper.setCookie("www.dailymotion.com", "clsu", "true")
        CookieHelper.setCookie("www.dailymotion.com", "v1st", this.v1st)
        CookieHelper.setCookie(
            "www.dailymotion.com",
            "ts",
            this.trafficSegment.toString()
        )
        // The family filter defaults to true when it has never been saved.
        CookieHelper.setCookie(
            "www.dailymotion.com",
            "ff",
            java.lang.Boolean.toString(
                Settings.get(
                    "com.dailymotion.androidapp.familyFilter",
                    true
                )!!
            )
        )
    }

    @Synchronized
    fun setFamilyFilter(ff: Boolean) {
        Settings.put("com.dailymotion.androidapp.familyFilter", ff)
        CookieHelper.setCookie("www.dailymotion.com", "ff", java.lang.Boolean.toString(ff))
    }

    @Synchronized
    fun hasExpired(): Boolean {
        val lastTrackingEventTime = EdwardEmitter.getLastTrackingEventTime()
        val lastPlayerEventTime = Tracking.sLastPlayerEventTime
        val now = System.currentTimeMillis()
        // Both sources must be idle for more than 30 minutes. For example, with a tracking time of
        // 0 (after reset) and a player event 10 minutes ago, the result is false.
        return now > lastTrackingEventTime + EXPIRATION_DELAY_IN_MS &&
                now > lastPlayerEventTime + EXPIRATION_DELAY_IN_MS
    }

    @Synchronized
    fun incrementVisitNumber() {
        this.visitNumber++
        Settings.put("VISITOR_VISIT_NUMBER", this.visitNumber)
        // The visit id is the wall-clock time in ms when this visit started.
        this.visitId = System.currentTimeMillis()
        Settings.put("VISITOR_VISIT_ID", visitId!!)
    }

    @Synchronized
    fun reset() {
        this.visitNumber = 0
        this.visitId = 0L
        Settings.remove("VISITOR_VISIT_NUMBER")
        Settings.remove("VISITOR_VISIT_ID")
        // New identifiers are generated and saved, while the visit keys are removed, so a later
        // load starts again from 0.
        resetV1st()
        resetTrafficSegment()
        Tracking.sLastPlayerEventTime = 0L
        EdwardEmitter.setLastTrackingEventTime(0L)
        SharedTrackingFactory.resetSequenceNumber()
    }

    private fun resetV1st() {
        this.v1st = UUID.randomUUID().toString()
        Settings.put("v1st", this.v1st)
        Timber.d("generated v1st: %s", this.v1st)
    }

    private fun resetTrafficSegment() {
        // nextInt(1000000) returns 0 to 999999, and adding 1 gives 1 to 1000000.
        this.trafficSegment = Random().nextInt(MAX_TRAFFIC_SEGMENT) + 1
        Settings.put("traffic_segment", this.trafficSegment)
        Timber.d("generated ts: %s", this.trafficSegment)
    }

    fun init(activity: Activity): Completable {
        // The advertising id lookup blocks, so it runs on the io scheduler.
        return Single.fromCallable<AdvertisingIdClient.Info> {
            AdvertisingIdClient.getAdvertisingIdInfo(
                activity
            )
        }
            .subscribeOn(Schedulers.io())
            .onErrorReturnItem(AdvertisingIdClient.Info("", false))
            .doOnSuccess { info: AdvertisingIdClient.Info ->

                SpeedMeter.START_TIME.checkpoint("AdvertisingInfoCallback")

                val advertisingIdTmp = info.id
                // The limit-ad-tracking flag is updated only together with a usable id.
                if (advertisingIdTmp != null && !advertisingIdTmp.isBlank()) {
                    advertisingId = advertisingIdTmp
                    isLimitAdTrackingEnabled = info.isLimitAdTrackingEnabled
                }
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .toCompletable()
    }
}
