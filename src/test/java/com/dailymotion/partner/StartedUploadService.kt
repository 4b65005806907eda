package com.dailymotion.partner

import com.dailymotion.partner.AppTestSupport.app
import com.dailymotion.partner.AppTestSupport.waitFor
import com.dailymotion.partner.upload.service.UploadService
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

/** The platform's part of startService: the app's UploadService commands, delivered to the one running instance. */
class StartedUploadService {
    private var service: ServiceController<UploadService>? = null
    private var startId = 0

    /** Waits until the app has asked to start UploadService, then delivers what it sent. */
    fun deliverNext() {
        var delivered = false
        waitFor("UploadService started") {
            generateSequence { shadowOf(app).nextStartedService }
                .filter { it.component?.className == UploadService::class.java.name }
                .forEach { intent ->
                    service = service?.withIntent(intent) ?: Robolectric.buildService(UploadService::class.java, intent).create()
                    service!!.startCommand(0, ++startId)
                    delivered = true
                }
            delivered
        }
    }
}
