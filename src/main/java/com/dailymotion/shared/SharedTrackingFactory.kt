/*
 * Builds the analytics event objects sent by the tracking layer, and numbers them through the
 * shared sequence counter that this object provides and passes as `this` into most events. Each UI
 * event combines a fresh environment snapshot (visitor, app, device, consent and landing data)
 * with screen, section and component context. That context is found by walking up from a view
 * through its parents' tags and tracking extensions. App and device info are built once and
 * cached, and landing info appears in every environment once `setLandingInfo` has run. State
 * events and copied actions reuse an existing action event's context instead of rebuilding it, and
 * `rumEvent` describes one finished HTTP request.
 */
package com.dailymotion.shared

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Point
import android.net.ConnectivityManager
import android.os.Build
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager

import com.dailymotion.apollo.GetSpaceQuery
import com.dailymotion.shared.eventbus.SequenceNumberProvider
import com.dailymotion.shared.eventbus.Tracking
import com.dailymotion.shared.eventbus.common.TAppConsentEvent
import com.dailymotion.shared.eventbus.common.TAppInfo
import com.dailymotion.shared.eventbus.common.TConsentInfo
import com.dailymotion.shared.eventbus.common.TConsentInfoDetailed
import com.dailymotion.shared.eventbus.common.TDebugEvent
import com.dailymotion.shared.eventbus.common.TDeviceInfo
import com.dailymotion.shared.eventbus.common.TEnvironmentInfo
import com.dailymotion.shared.eventbus.common.TLandingInfo
import com.dailymotion.shared.eventbus.common.TVisitorInfo
import com.dailymotion.shared.eventbus.extension.getTrackingComponent
import com.dailymotion.shared.eventbus.extension.getTrackingSection
import com.dailymotion.shared.eventbus.rum.TRumEvent
import com.dailymotion.shared.eventbus.ui.TAction
import com.dailymotion.shared.eventbus.ui.TActionEvent
import com.dailymotion.shared.eventbus.ui.TAppStatus
import com.dailymotion.shared.eventbus.ui.TComponent
import com.dailymotion.shared.eventbus.ui.TDisplayEvent
import com.dailymotion.shared.eventbus.ui.TScreen
import com.dailymotion.shared.eventbus.ui.TSection
import com.dailymotion.shared.eventbus.ui.TShare
import com.dailymotion.shared.eventbus.ui.TShareEvent
import com.dailymotion.shared.eventbus.ui.TSigninChange
import com.dailymotion.shared.eventbus.ui.TSigninChangeEvent
import com.dailymotion.shared.eventbus.ui.TState
import com.dailymotion.shared.eventbus.ui.TStateEvent
import com.dailymotion.shared.eventbus.ui.TUIEvent
import com.dailymotion.shared.me.MeManager
import com.dailymotion.shared.structure.BaseComponent
import com.dailymotion.shared.structure.Section
import com.dailymotion.shared.structure.screen.Screen
import com.dailymotion.shared.structure.screen.tabview.Refreshable
import com.dailymotion.shared.structure.screen.tabview.SearchScreen

import java.util.Calendar
import java.util.Locale
import java.util.UUID

import kotlin.math.pow
import kotlin.math.sqrt

import okhttp3.HttpUrl
import okhttp3.Request
import okhttp3.Response

/**
 * Singleton, so the cached app/device info, the landing info and the sequence counter are shared
 * by every caller in the process.
 */
object SharedTrackingFactory : SequenceNumberProvider {

    /**
     * -1 means the counter has not been loaded from Settings since start or since
     * `resetSequenceNumber`.
     */
    private var sequenceNumber = -1

    /**
     * The first call after start or reset returns the persisted value unchanged (1 if none was
     * stored) and does not write it back. Later calls increment and persist. For example, with 5
     * stored, calls return 5, 6, 7, and 7 is left stored.
     */
    @Synchronized
    override fun nextSequenceNumber(): Int {
        if (sequenceNumber == -1) {
            sequenceNumber = Settings.get("TRACKING_SEQUENCE_NUMBER", 1)
        } else {
            sequenceNumber++
            Settings.put("TRACKING_SEQUENCE_NUMBER", sequenceNumber)
        }
        return sequenceNumber
    }

    /**
     * Clears both the stored and the in-memory value, so the next `nextSequenceNumber` call reads
     * the default of 1.
     */
    @Synchronized
    fun resetSequenceNumber() {
        Settings.remove("TRACKING_SEQUENCE_NUMBER")
        sequenceNumber = -1
    }

    /**
     * Does nothing when no ancestor of the view is tagged with a Screen.
     */
    fun resetScreenTrackingId(view: View) {
        val screen = SharedUtil.findParentTagFor(view, Screen::class.java) ?: return
        screen.resetTrackingId()
    }

    private fun consentInfo(): TConsentInfo {
        val consent = ConsentHelper.consent
        return TConsentInfo(consent.ad, consent.xp, consent.audience, consent.storage, consent.perso)
    }

    // Visitor

    private fun visitorInfo(): TVisitorInfo {
        val visitorInfoManager = VisitorInfoManager
        if (visitorInfoManager.visitNumber == 0 || visitorInfoManager.hasExpired()) {
            visitorInfoManager.incrementVisitNumber()
        }

        return TVisitorInfo(visitorInfoManager.v1st,
                MeManager.get().getMe()?.xId,
                null, 
                visitorInfoManager.trafficSegment,
                null, 
                null, 
                null, 
                null, 
                null, 
                null, 
                Calendar.getInstance().timeZone.getOffset(System.currentTimeMillis()),
                visitorInfoManager.visitId,
                visitorInfoManager.visitNumber,
                visitorInfoManager.advertisingId,
                !visitorInfoManager.isLimitAdTrackingEnabled)
    }

    // UIEvent

    /**
     * Creates a new screen view ID
     */
    fun generateScreenId(): String {
        // Random UUID string, so each call gives a new id.
        return UUID.randomUUID().toString()
    }

    /**
     * Build Screen instance from a view
     */
    fun screen(view: View): TScreen? {
        // The refresh id is set only when the screen is Refreshable, and the search query only
        // when it is a SearchScreen; otherwise both are null. Returns null when no ancestor holds
        // a Screen tag.
        val screen = SharedUtil.findParentTagFor(view, Screen::class.java)
        return if (screen != null) screen(screen.trackingId, Screen.getTrackingName(screen), screen.xid, Screen.getTrackingSpace(screen), (screen as? Refreshable)?.refreshId, (screen as? SearchScreen)?.query, screen.secondaryType, screen.secondaryXid) else null
    }

    /**
     * Build Screen instance manually
     */
    fun screen(id: String, name: String, xid: String? = null, space: String, refresh_id: String? = null, search_query: String? = null, secondary_type: String? = null, secondary_xid: String? = null): TScreen? {
        return TScreen(id, space, name, xid, refresh_id, search_query, secondary_type, secondary_xid)
    }

    /**
     * Build Section instance from a view
     */
    fun section(view: View): TSection? {
        // Walks up from the view itself and stops at the first ancestor with either a Section tag
        // or a tracking section. When one view has both, the Section tag wins.
        var section: Section? = null
        var targetSection: TSection? = null
        var parent: View? = view

        while (parent != null) {
            if (parent.tag is Section) {
                section = parent.tag as Section
                break
            } else if (parent.getTrackingSection() is TSection) {
                targetSection = parent.getTrackingSection()
                break
            }
            parent = parent.parent as? View
        }

        // An explicit tracking section, when it is the nearer match, is returned as is, with no
        // related xid lookup.
        if (targetSection != null) {
            return targetSection
        }

        // Fallback when the first walk found nothing: the nearest BaseComponent tag supplies its
        // own section.
        if (section == null) {
            var parentBis: View? = view
            while (parentBis != null) {
                if (parentBis.tag is BaseComponent) {
                    section = (parentBis.tag as BaseComponent).section
                    break
                }
                parentBis = parentBis.parent as? View
            }
        }

        if (section != null) {
            // Only channel, topic and collection related components give an xid; any other kind
            // gives null.
            val sectionRelatedXid = when (val relatedComponent = section.relatedComponent) {
                is GetSpaceQuery.AsChannel -> relatedComponent.xid()
                is GetSpaceQuery.AsTopic -> relatedComponent.xid()
                is GetSpaceQuery.AsCollection -> relatedComponent.xid()
                else -> null
            }
            return section(section.name, section.index, sectionRelatedXid)
        }
        return null
    }

    /**
     * Build Section instance manually
     */
    fun section(type: String, index: Int = 0, xid: String? = null): TSection {
        return TSection(type, xid, index)
    }

    /**
     * Build Component instance from a view
     */
    fun component(view: View): TComponent? {
        // Nearest-match walk like `section`: whichever of a BaseComponent tag or a tracking
        // component appears first going up is used, and the tag is checked first on the same view.
        var targetComponent: TComponent? = null
        var component: BaseComponent? = null
        var parent: View? = view
        while (parent != null) {
            if (parent.tag is BaseComponent) {
                component = parent.tag as BaseComponent
                break
            } else if (parent.getTrackingComponent() is TComponent) {
                targetComponent = parent.getTrackingComponent()
                break
            }
            parent = parent.parent as? View
        }

        if (targetComponent != null) {
            return targetComponent
        }

        // Null when neither was found anywhere up the hierarchy.
        return if (component != null) component(component.indexInSection, component.trackingStyleName, component.xid, component.trackingComponentTypeName) else null
    }

    /**
     * Build Component instance manually
     */
    fun component(index: Int = 0, style: String = "_", xid: String? = null, type: String? = null): TComponent {
        return TComponent(xid, type, index, style)
    }

    /**
     * `startTimeMillis` must come from the same `System.currentTimeMillis` clock. Client latency
     * is the time from it until this call, so anything done between the response and this call is
     * counted as well.
     */
    fun rumEvent(startTimeMillis: Long, request: Request, response: Response): TRumEvent {

        // Stays 0 when the backend time header is missing or blank.
        var requestBackendLatency = 0f
        var requestBackendCDNName: String? = null
        var requestBackendCacheStatus: String? = null
        var requestBackendEdge: String? = null
        var requestBackendName: String? = null
        var requestBackendVersion: String? = null
        var requestBackendEndpoint: String? = null

        val headers = response.headers()
        if (headers != null) {

            val latency = headers["X-DM-API-Backend-Response-Time"]
            if (!latency.isNullOrBlank()) {
                // Set before parsing, so a present but unparsable header gives -1, not 0.
                requestBackendLatency = -1f
                try {
                    requestBackendLatency = java.lang.Float.valueOf(latency)
                } catch (e: NumberFormatException) {
                    // an unparsable value keeps -1
                }
            }

            // Blank header values become null, the same as absent headers.
            requestBackendCDNName = headers["X-DM-API-CDN-Name"].takeIf { !it.isNullOrBlank() }
            requestBackendCacheStatus = headers["X-DM-API-Cache-Status"].takeIf { !it.isNullOrBlank() }
            requestBackendEdge = headers["X-DM-API-Edge"].takeIf { !it.isNullOrBlank() }
            requestBackendName = headers["X-DM-API-Name"].takeIf { !it.isNullOrBlank() }
            requestBackendVersion = headers["X-DM-API-Version"].takeIf { !it.isNullOrBlank() }
            requestBackendEndpoint = headers["X-DM-API-Endpoint"].takeIf { !it.isNullOrBlank() }
        }

        val url: HttpUrl = request.url()
        // Scheme, host and encoded path only. The port and the query are dropped here, and the
        // query is reported separately as `requestQuery`.
        val originalUrl = url.scheme() + "://" + url.host() + url.encodedPath()
        val requestMethod = request.method()
        val requestQuery = url.encodedQuery()
        val responseCode = response.code()
        var requestIsOauth = false
        if (request.headers() != null) {
            val authValue = request.headers()["Authorization"]
            // Case-sensitive substring test, so any Authorization value containing "OAuth" marks
            // the request.
            if (!authValue.isNullOrBlank() && authValue.contains("OAuth")) {
                requestIsOauth = true
            }
        }

        val requestClientLatency = System.currentTimeMillis() - startTimeMillis
        val environmentInfo = environmentInfo()
        val networkInfo = networkString()

        return TRumEvent(requestClientLatency, requestBackendLatency, requestBackendCDNName,
                responseCode, requestBackendEdge, requestBackendCacheStatus, requestBackendName,
                requestBackendVersion, requestBackendEndpoint, requestMethod, originalUrl,
                requestQuery, networkInfo, requestIsOauth, environmentInfo, this)

    }

    fun environmentInfo(): TEnvironmentInfo {
        // Built fresh on every call, so each call also runs the visit-expiry check in
        // `visitorInfo`, reads the current consent and picks up the latest landing info. Both null
        // slots are left empty.
        return TEnvironmentInfo(visitorInfo(), null, null, appInfo(), deviceInfo(), consentInfo(), landingInfo)
    }

    /**
     * Cached after the first `appInfo` call and never cleared, so the screen size recorded is the
     * one at first use.
     */
    private var app: TAppInfo? = null

    private fun appInfo(): TAppInfo {
        if (app == null) {
            val displayMetrics = ApplicationContext.get().resources.displayMetrics
            app = TAppInfo(clientType(), ApplicationContext.get().packageName, versionName(ApplicationContext.get()), displayMetrics.widthPixels, displayMetrics.heightPixels)
        }
        // Safe to unwrap because the branch above assigns `app` whenever it was null.
        return app!!
    }

    private fun versionName(context: Context): String {
        try {
            // Falls back to "?" both when versionName is null and when the package lookup throws.
            return context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "?"
        } catch (exception: PackageManager.NameNotFoundException) {
            exception.printStackTrace()
        }

        return "?"
    }

    /**
     * Cached like `app`, so language and screen size reflect the first call only.
     */
    private var device: TDeviceInfo? = null

    private fun deviceInfo(): TDeviceInfo {
        if (device == null) {
            val displayMetrics = ApplicationContext.get().resources.displayMetrics
            val deviceName = Build.DEVICE
            val lang = Locale.getDefault().toString()
            device = TDeviceInfo(deviceType(), deviceName, diagonal(), displayMetrics.widthPixels, displayMetrics.heightPixels,
                    lang,
                    ApplicationContext.get().packageManager.hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN))
        }
        return device!!
    }

    private fun diagonal(): Float {
        val wm = ApplicationContext.get().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val size = Point()
        display.getSize(size)
        val metrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(metrics)
        // Pixels divided by dpi give inches per side, then Pythagoras gives the diagonal. For
        // example, 1080x1920 at 420 dpi gives about 2.57 and 4.57 inches, which is a diagonal of
        // about 5.25.
        return sqrt(((size.x / metrics.xdpi).toDouble().pow(2.0) + ((size.y / metrics.ydpi).toDouble().pow(2.0)))).toFloat()
    }


    private fun clientType(): String {
        // Checks run in order: a Leanback device is "androidtv" even if the FireTV check would
        // also match. Only non-TV builds look at the package name.
        return if (SharedUtil.hasLeanback()) {
            "androidtv"
        } else if (SharedUtil.hasFireTV()) {
            "firetv"
        } else {
            if (ApplicationContext.get().packageName.contains("partner")) {
                "partnerapp"
            } else {
                "androidapp"
            }
        }
    }

    private fun deviceType(): String {
        // TV detection takes precedence over the 7-inch check, so a large TV is never reported as
        // "tablet".
        return if (SharedUtil.hasLeanback() || SharedUtil.hasFireTV()) {
            "tv"
        } else if (SharedUtil.is7inchesOrHigher()) {
            "tablet"
        } else {
            "mobile"
        }
    }

    /**
     * Returns null when there is no connection, on any type other than Wi-Fi or mobile, and on
     * mobile subtypes not listed below.
     */
    private fun networkString(): String? {
        val manager = ApplicationContext.get().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = manager.activeNetworkInfo
        if (networkInfo != null) {
            if (networkInfo.isConnected) {
                if (networkInfo.type == ConnectivityManager.TYPE_WIFI) {
                    return "WIFI"
                }
                if (networkInfo.type == ConnectivityManager.TYPE_MOBILE) {
                    // Mobile
                    return when (networkInfo.subtype) {
                        TelephonyManager.NETWORK_TYPE_UMTS -> "THREE_G"
                        TelephonyManager.NETWORK_TYPE_HSDPA -> "THREE_G"
                        TelephonyManager.NETWORK_TYPE_LTE -> "FOUR_G"

                        TelephonyManager.NETWORK_TYPE_GPRS -> "TWO_G"
                        TelephonyManager.NETWORK_TYPE_EDGE -> "TWO_G"
                        else -> null
                    }
                }
            }
        }
        return null
    }

    /**
     * Re-evaluated on each access, so miniplayer presence is read at the moment each event is
     * built.
     */
    private val appStatus: TAppStatus
        get() = TAppStatus(Tracking.bridge.hasMiniplayer())

    /**
     * Each part is resolved independently from the same view, so screen, section and component can
     * come from different ancestors.
     */
    private fun uiEventParams(view: View): TUIEvent.Params {
        val info = environmentInfo()
        val status = appStatus
        val screen = screen(view)
        val component = component(view)
        val section = section(view)
        return TUIEvent.Params(info, screen, section, component, status)
    }

    /**
     * Build an Action instance
     */
    fun action(
        gesture: String = "click",
        referenced_xid: String? = null,
        referenced_type: String? = null,
        ui_element: String? = null,
        ui_element_index: Int? = null
    ): TAction {
        // Every action gets a new UUID. State events later carry it as their action id.
        val uuid = UUID.randomUUID().toString()
        // The argument order differs from this method's parameter order, because TAction takes
        // ui_element before the referenced type and xid.
        return TAction(uuid, gesture, ui_element, referenced_type, referenced_xid, ui_element_index)
    }

    /**
     * Null until `setLandingInfo` is called. After that, every environment snapshot includes it.
     */
    private var landingInfo: TLandingInfo? = null

    fun setLandingInfo(landingId: String, landingReferer: String) {
        landingInfo = TLandingInfo(landingId, landingReferer)
    }

    /**
     * Build a TActionEvent instance from a view
     */
    fun actionEvent(
        view: View,
        gesture: String = "click",
        referenced_xid: String? = null,
        referenced_type: String? = null,
        ui_element: String? = null,
        ui_element_index: Int? = null
    ): TActionEvent {
        val params = uiEventParams(view)
        // Explicit referenced values override those of the view's resolved component, and each
        // falls back separately.
        val componentXid = referenced_xid ?: params.component?.xid
        val componentType = referenced_type ?: params.component?.type
        val action = action(gesture, componentXid, componentType, ui_element, ui_element_index)
        return actionEvent(params.screen, params.section, params.component, action)
    }

    /**
     * Build a TActionEvent instance from screen/section/component/action instances
     */
    fun actionEvent(screen: TScreen? = null, section: TSection? = null, component: TComponent? = null, action: TAction): TActionEvent {
        // Takes a new environment and app status now, while the caller provides the screen,
        // section and component.
        return TActionEvent(action, TUIEvent.Params(environmentInfo(), screen, section, component, appStatus), this)
    }

    /**
     * Build a TDisplayEvent instance from a view
     */
    fun displayEvent(view: View): TDisplayEvent {
        val params = uiEventParams(view)
        // Context is resolved from the view at call time, the same way as for action events.
        return TDisplayEvent(params, this)
    }

    /**
     * Build a TDisplayEvent instance from screen/section/component instances
     */
    fun displayEvent(screen: TScreen?, section: TSection? = null, component: TComponent? = null): TDisplayEvent {
        // The screen is required positionally but may be null. Section and component default to
        // null.
        return TDisplayEvent(TUIEvent.Params(environmentInfo(), screen, section, component, appStatus), this)
    }

    fun debugEvent(canonicalPath: String?, patternMatched: String?, inputUri: String): TDebugEvent {
        // Carries only deep-link matching data; no environment snapshot is built here.
        return TDebugEvent(TDebugEvent.DeepLinkData(canonicalPath, patternMatched, inputUri), this)
    }

    fun appConsent(consentInfoDetailed: TConsentInfoDetailed): TAppConsentEvent {
        val uuid = UUID.randomUUID().toString()
        val environmentInfo = environmentInfo()
        // Each consent event gets its own UUID. The two numeric fields are always 0 and the three
        // following fields always null here.
        return TAppConsentEvent(uuid, consentInfoDetailed, 0, 0, null, null, null, environmentInfo, this)
    }

    fun signinChangeEvent(view: View, new_value: String, method: String, source: String): TSigninChangeEvent {
        val params = uiEventParams(view)
        // Combines the new sign-in value, method and source with the view's full UI context.
        val state = TSigninChange(new_value, method, source)
        return TSigninChangeEvent(state, params, this)
    }

    fun stateEvent(actionEvent: TActionEvent, new_value: String): TStateEvent {
        // A missing component yields empty strings rather than nulls.
        val type: String = actionEvent.component?.type ?: ""
        val xid: String = actionEvent.component?.xid ?: ""
        return stateEvent(actionEvent, new_value, xid, type)
    }

    fun stateEvent(actionEvent: TActionEvent, new_value: String, xid: String, type: String): TStateEvent {
        // Reuses the action event's stored environment and context instead of taking a new
        // snapshot, so the state event matches the action it follows.
        val info = actionEvent.info
        val section = actionEvent.section
        val component = actionEvent.component
        val screen = actionEvent.screen
        val status = actionEvent.status
        val params = TUIEvent.Params(info, screen, section, component, status)

        // Linking field: the state refers back to the triggering action by its UUID.
        val action_id = actionEvent.action.uuid
        val state = TState(type, xid, action_id, new_value)

        return TStateEvent(state, params, this)
    }

    fun shareEvent(view: View, target: String): TShareEvent {
        val params = uiEventParams(view)

        // The share target names the same component the action references, and both may be null
        // when the view has no component.
        val componentXid = params.component?.xid
        val componentType = params.component?.type
        // Uses the default "click" gesture and no UI element.
        val action = action(referenced_xid = componentXid, referenced_type = componentType)

        val share = TShare(componentXid, componentType, target)

        return TShareEvent(action, share, params, this)
    }

    fun copyActionFromScreen(source: TActionEvent, newScreen: TScreen): TActionEvent {
        // Keeps the original action, including its UUID, environment, section, component and
        // status, and replaces only the screen.
        val params = TUIEvent.Params(source.info, newScreen, source.section, source.component, source.status)
        return TActionEvent(source.action, params, this)
    }
}
