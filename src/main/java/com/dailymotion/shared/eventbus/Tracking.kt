/*
 * Finds the deepest screen view on a fixed schedule and emits a display event for that screen and
 * for each newly visible tagged component beneath it. Once start runs, a single-thread executor
 * calls sendTracking on its own thread. currentScreen and trackedComponentSet are the shared
 * state: a screen change clears the set, so each component is reported once per screen visit.
 * invalidateScreen and resendScreen let callers force a fresh screen event. Separately, player
 * webview payloads are parsed into TEnvironmentInfo by reflection.
 */
package com.dailymotion.shared.eventbus

import android.view.View
import android.view.ViewGroup

import com.dailymotion.shared.R
import com.dailymotion.shared.SharedTrackingFactory
import com.dailymotion.shared.eventbus.common.TEnvironmentInfo
import com.dailymotion.shared.eventbus.extension.trackingComponent
import com.dailymotion.shared.eventbus.ui.TComponent
import com.dailymotion.shared.model.LibraryEntry
import com.dailymotion.shared.model.LoadingObject
import com.dailymotion.shared.structure.BaseComponent
import com.dailymotion.shared.structure.Component
import com.dailymotion.shared.structure.screen.Screen
import com.dailymotion.shared.structure.screen.tabview.SearchScreen

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import java.lang.reflect.InvocationTargetException
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

import timber.log.Timber

object Tracking {
    var sLastPlayerEventTime: Long = 0
    /**
     * Volatile so a value written on one thread is visible to readers on other threads without
     * locking.
     */
    @Volatile var sPV5Info: TEnvironmentInfo? = null // player  info
    private var scheduledFuture: ScheduledFuture<*>? = null

    private var executor = ScheduledThreadPoolExecutor(1)
    private var currentScreen: Screen? = null
    /**
     * Holds the BaseComponent and TComponent instances already reported for currentScreen, matched
     * by equals and hashCode.
     */
    private val trackedComponentSet = HashSet<Any>()
    private var forceSendScreen = false
    /**
     * A BehaviorSubject replays the latest screen tracking name to each new subscriber.
     */
    private val behaviorSubject = BehaviorSubject.create<String>()

    /**
     * Must be assigned before start, because sendTracking reads it on the executor thread and
     * reading an unset lateinit throws.
     */
    lateinit var bridge: TrackingBridge

    fun screenNames(): Observable<String> = behaviorSubject

    /**
     * The first run comes 1000 ms after the call, then one every 500 ms; each call schedules
     * another task and overwrites scheduledFuture.
     */
    fun start() {
        scheduledFuture =
            executor.scheduleAtFixedRate(
                { sendTracking() }, 1000L, 500L, TimeUnit.MILLISECONDS
            )
    }

    fun sendTracking() {
        val activeActivity = bridge.findLeafScreenView()
            ?: return

        val tag = activeActivity.tag ?: return
        if (tag !is Screen) return

        if (isScreenBlackListedForTracking(tag)) return
        // Compares by identity, so a new Screen instance resets the set even if it equals the old
        // one; after invalidateScreen, currentScreen is null and the next tick re-sends.
        if (tag !== currentScreen) {
            trackedComponentSet.clear()
            currentScreen = tag
            // Stores the screen's tracking data on the view under a dedicated tag key.
            activeActivity.setTag(R.id.tracking_last_used_screen, SharedTrackingFactory.screen(activeActivity))
            forceSendScreen = false
            EdwardEmitter.sendEvent(SharedTrackingFactory.displayEvent(activeActivity))
            behaviorSubject.onNext(Screen.getTrackingName(tag))
        } else if (forceSendScreen) {
            EdwardEmitter.sendEvent(SharedTrackingFactory.displayEvent(activeActivity))
            forceSendScreen = false
        }

        // traverse all visible views for tagged components
        trackingTraverse(activeActivity)
    }

    /**
     * Pre-order depth-first walk; a view that is not VISIBLE prunes its whole subtree.
     */
    private fun trackingTraverse(view: View) {
        if (view.visibility != View.VISIBLE) return
        val componentObject = view.tag
        if (componentObject is BaseComponent) {
            if (!trackedComponentSet.contains(componentObject) && currentScreen != null) {
                if (componentObject is Component) {
                    if (isComponentBlackListedForTracking(componentObject)) {
                        // Returning here also skips this view's children.
                        return
                    }
                }
                EdwardEmitter.sendEvent(SharedTrackingFactory.displayEvent(view))
                trackedComponentSet.add(componentObject)
            }
        } else {
            // Get tracking component: it is an android ViewHolder view tag
            val trackingComponent = view.trackingComponent
            // Views whose tag is not a BaseComponent fall back to the trackingComponent extension
            // value.
            if (trackingComponent is TComponent && !trackedComponentSet.contains(trackingComponent) && currentScreen != null) {
                EdwardEmitter.sendEvent(SharedTrackingFactory.displayEvent(view))
                trackedComponentSet.add(trackingComponent)
            }
        }
        if (view is ViewGroup) {
            val count = view.childCount
            for (childIndex in 0 until count) {
                val child = view.getChildAt(childIndex) ?: continue
                trackingTraverse(child)
            }
        }
    }

    fun invalidateScreen() {
        currentScreen = null
    }

    fun resendScreen() {
        forceSendScreen = true
    }

    /**
     * Example: "info[a][b]=true&x" gives {"info[a][b]": "true", "x": null}; "k=v=w" splits into
     * three parts and is logged and dropped; a repeated key keeps its last value.
     */
    fun parsePlayerWebViewPayload(payload: String): TEnvironmentInfo {
        val list = payload.split("&")
        val map = HashMap<String, String?>()
        for (s in list) {
            val split = s.split("=")
            if (split.size == 1) {
                map[split[0]] = null
            } else if (split.size == 2) {
                map[split[0]] = split[1]
            } else {
                Timber.e("bad param: $s")
            }
        }
        return parsePlayerWebviewInfo(map)
    }

    /**
     * For each key info[outer][inner], sets field inner on the object in TEnvironmentInfo's field
     * outer. That object is first built with its no-arg constructor if it is null. A reflection
     * error is logged and only that key is skipped.
     */
    private fun parsePlayerWebviewInfo(params: HashMap<String, String?>): TEnvironmentInfo {
        val info = TEnvironmentInfo()
        for ((key, rawValue) in params) {
            var value: Any? = rawValue
            // Keys without a value are ignored.
            if (rawValue == null) continue
            if (!key.startsWith("info")) continue

            val matcher = PATTERN.matcher(key)
            if (!matcher.matches()) continue

            try {
                var field = TEnvironmentInfo::class.java.getDeclaredField(matcher.group(1)!!)
                if (!field.isAccessible) field.isAccessible = true
                var objValue = field[info]
                if (objValue == null) {
                    val subClass = field.type
                    val ctor = subClass.getDeclaredConstructor()
                    if (!ctor.isAccessible) ctor.isAccessible = true
                    objValue = ctor.newInstance()
                    field[info] = objValue
                }

                // process value and still override it
                field = objValue!!.javaClass.getDeclaredField(matcher.group(2)!!)
                if (!field.isAccessible) field.isAccessible = true
                // Typing order: "true" or "false" in any case becomes a Boolean, then Int, then
                // Double, else the raw string; "12" → 12, "1.5" → 1.5, "abc" → "abc".
                if ("true".equals(rawValue, true)) value = true
                else if ("false".equals(rawValue, true)) value = false
                else {
                    value = try {
                        rawValue.toInt()
                    } catch (nfe: NumberFormatException) {
                        null
                    }
                    // Double is tried only after toInt fails, so "1e3" becomes 1000.0.
                    if (value == null) try {
                        value = rawValue.toDouble()
                    } catch (ignored: NumberFormatException) {
                    }
                    // A blank value such as "  " sets nothing.
                    if (value == null && !rawValue.isBlank()) {
                        value = rawValue
                    }
                }
                // If the value's type does not fit the field, set throws IllegalArgumentException,
                // which is caught below.
                if (value != null) field[objValue] = value
            } catch (e: NoSuchFieldException) {
                Timber.e(e)
            } catch (e: IllegalAccessException) {
                Timber.e(e)
            } catch (e: NoSuchMethodException) {
                Timber.e(e)
            } catch (e: InvocationTargetException) {
                Timber.e(e)
            } catch (e: InstantiationException) {
                Timber.e(e)
            } catch (e: IllegalArgumentException) {
                Timber.e(e)
            }
        }
        return info
    }

    fun isScreenBlackListedForTracking(screen: Screen): Boolean {
        // A SearchScreen in state 1 whose search is incomplete is skipped; currentScreen stays
        // unchanged, so its event fires on the first tick after completion.
        if (screen is SearchScreen) {
            // don't send
            // query state when not completed
            if (screen.state == 1 && !screen.searchComplete) return true
        }
        return false
    }

    /**
     * Components wrapping a LibraryEntry or LoadingObject produce no display event.
     */
    fun isComponentBlackListedForTracking(component: Component): Boolean {
        val `object` = component.`object`
        return `object` is LibraryEntry || `object` is LoadingObject
    }

    /**
     * Captures the two bracket contents: "info[a][b]" gives "a" and "b"; empty brackets yield
     * empty names, which fail the field lookup.
     */
    private val PATTERN = Pattern.compile("info\\[([^\\]]*)\\]\\[([^\\]]*)\\]")
}
