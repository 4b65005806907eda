/*
 * Turns events into JSON envelopes, stores each one through the Room DAO and an in-memory list,
 * and posts the whole queue as one JSON batch to a collector URL. Work is submitted to a
 * single-thread scheduled executor. Construction loads stored events and starts a periodic flush.
 * sendEvent queues processing, which flushes at once unless batching is on. A successful POST
 * empties the list and the table and restores the initial interval, while a thrown failure doubles
 * the interval up to one hour. pause saves the last event time and cancels the periodic flush, and
 * resume restarts it.
 */
package com.dailymotion.shared.eventbus

import com.dailymotion.shared.ExperimentsManager
import com.dailymotion.shared.Settings
import com.dailymotion.shared.SharedTrackingFactory
import com.dailymotion.shared.SharedUtil
import com.dailymotion.shared.database.RoomDatabaseHelper
import com.dailymotion.shared.eventbus.common.TAbstractEvent
import com.dailymotion.shared.eventbus.repository.EdwardEventDao
import com.dailymotion.shared.eventbus.repository.EdwardEventEntity
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

/**
 * Main eventbus class to which all events are sent for delivery
 */

object EdwardEmitter {

	/**
	 * Starting flush period in milliseconds: 4000 ms, or 4 s.
	 */
	private val MAX_DELAY_INITIAL_VALUE = 1000 * 4
	/**
	 * Backoff cap: 3,600,000 ms.
	 */
	private val MAX_DELAY_MAX_VALUE = 1000 * 60 * 60 * 1 // 1 hour

	/**
	 * Applied once per failed delivery: 4000 → 8000 → 16000 and so on. The tenth failure would
	 * give 4,096,000, so it is clamped to 3,600,000.
	 */
	private val DELAY_MULTIPLIER = 2

	private val snappyInterceptor = SnappyInterceptor()

	private var emitter: EdwardEmitter? = null

	private var overrideUrl: String? = null

	/**
	 * Kept alongside the DAO rows: addToEventQueue adds to both and clearEventQueue empties both.
	 * At startup it is filled from the DAO.
	 */
	internal val queuedEvents: MutableList<EdwardEventEntity> = ArrayList()

	/**
	 * Current flush period. Only handleFailedDelivery and resetDeliveryDelay change it, and each
	 * change reschedules the periodic task.
	 */
	private var maxDelayMillis = MAX_DELAY_INITIAL_VALUE
	private val gson: Gson
	private val executor: ScheduledThreadPoolExecutor
	private val tracking: Tracking
	internal val eventDao: EdwardEventDao
	/**
	 * Millisecond timestamp of the last processed event. It is restored from Settings at startup
	 * and written back on pause.
	 */
	private var lastTrackingEventTime: Long = 0
	private val client: OkHttpClient
	/**
	 * Handle of the periodic flush. It is null after pause until resume, and
	 * rescheduleAtCurrentDelay does nothing while it is null.
	 */
	private var scheduledFuture: ScheduledFuture<*>? = null
	private var useBatching = false
	private var appendEventName = false

	/**
	 * Whether delivery of events is enabled.
	 * Set this flag to temporarily pause delivery of events.
	 * Events will still be queued locally.
	 */
	var isEnabled = false
		set(enabled) {
			field = enabled
		}

	init {
		this.gson = GsonBuilder().create()
		this.executor = ScheduledThreadPoolExecutor(1)
		this.tracking = Tracking
		this.eventDao = RoomDatabaseHelper.instance.eventDao
		// Same Settings key that pause writes, so the value carries over between runs.
		this.lastTrackingEventTime = Settings.get("VISITOR_VISIT_END_TIME", this.lastTrackingEventTime)
		this.client = OkHttpClient.Builder()
				.addInterceptor(snappyInterceptor)
				.build()

		// Submitted before the periodic task is scheduled. With one executor thread, stored events
		// are therefore in the list before the first flush runs.
		executor.submit(Runnable { queuedEvents.addAll(eventDao.getAll()) })
		scheduledFuture = executor.scheduleAtFixedRate({ this.sendAllEvents() }, 0, maxDelayMillis.toLong(),
				TimeUnit.MILLISECONDS)

		isEnabled = true
	}

	/**
	 * Send an event. Event is added to the queue and sent right away, or in batch when batching is enabled.
	 *
	 * @param edwardsEvent
	 */
	fun sendEvent(edwardsEvent: TAbstractEvent) {
		// Runs on the executor thread, so events are processed in submission order and never
		// alongside a periodic flush.
		executor.submit(Runnable { processEvent(edwardsEvent) })
	}

	internal fun processEvent(edwardsEvent: TAbstractEvent) {
		val dataObject: JSONObject
		try {
			// Gson output of the event becomes the data field. If it can't be parsed as a JSON
			// object, the event is dropped after printing the stack trace.
			dataObject = JSONObject(gson.toJson(edwardsEvent))
		} catch (e: JSONException) {
			e.printStackTrace()
			return
		}

		// Envelope shape: {"name": ..., "version": ..., "data": {...}}.
		val eventObject = JSONObject()
		try {
			eventObject.put(EdwardConstants.KEY_NAME, edwardsEvent.name())
			eventObject.put(EdwardConstants.KEY_VERSION, edwardsEvent.version())
			eventObject.put(EdwardConstants.KEY_DATA, dataObject)
		} catch (e: JSONException) {
			e.printStackTrace()
			return
		}

		lastTrackingEventTime = System.currentTimeMillis()
		addToEventQueue(eventObject)

		// Without batching, every event flushes the whole queue, not only itself. With batching,
		// the periodic task does the sending.
		if (!useBatching) {
			sendAllEvents()
		}

		return
	}

	/**
	 * Help method to send events
	 */
	internal fun sendAllEvents() {
		val spv5Info = tracking.sPV5Info
		// All four conditions must hold, or the events stay queued for a later run. spv5Info is
		// read once above, so every event in this batch is enriched from the same snapshot.
		if (SharedUtil.isNetworkConnected() && queuedEvents.size != 0 && spv5Info != null && isEnabled) {
			val rootObject = JSONObject()
			val array = JSONArray()
			val payloadCollection = queuedEvents.map { it.payload }
			for (eventObject in payloadCollection) {
				try {
					// getJSONObject throws when data is missing. The catch then skips enrichment,
					// but the event still goes into the batch.
					val dataObject = eventObject.getJSONObject(EdwardConstants.KEY_DATA)
					val infoObject = dataObject.optJSONObject("info")
					// An existing info block gets player and browser overwritten, and visitor and
					// landing merged field by field. A missing info block is filled from
					// environmentInfo instead.
					if (infoObject != null) {
						infoObject.put("player", JSONObject(gson.toJson(spv5Info.player)))
						infoObject.put("browser", JSONObject(gson.toJson(spv5Info.browser)))

						val visitorObject = infoObject.optJSONObject("visitor")
						if (visitorObject != null) {
							// An existing visitor object keeps its other keys. Only these seven
							// are set, and only when spv5Info carries a visitor.
							if (spv5Info.visitor != null) {
								visitorObject.put("onsite", spv5Info.visitor.onsite)
								visitorObject.put("as_number", spv5Info.visitor.as_number)
								visitorObject.put("city", spv5Info.visitor.city)
								visitorObject.put("domain", spv5Info.visitor.domain)
								visitorObject.put("ip", spv5Info.visitor.ip)
								visitorObject.put("country", spv5Info.visitor.country)
								visitorObject.put("url", spv5Info.visitor.url)
							}
						} else {
							infoObject.put("visitor", JSONObject(gson.toJson(spv5Info.visitor)))
						}

						val landingObject = infoObject.optJSONObject("landing")
						if (landingObject != null) {
							if (spv5Info.landing != null) {
								landingObject.put("id", spv5Info.landing.id)
								landingObject.put("referer", spv5Info.landing.referer)
							}
						} else {
							infoObject.put("landing", JSONObject(gson.toJson(spv5Info.landing)))
						}
					} else {
						dataObject.put("info", JSONObject(gson.toJson(SharedTrackingFactory.environmentInfo())))
					}
				} catch (e: JSONException) {
					e.printStackTrace()
				}

				// Added to the batch whether or not enrichment succeeded.
				array.put(eventObject)
			}

			try {
				// Root shape: {"sent_ts": millis, "edward": "1.1", "events": [...]}.
				rootObject.put(EdwardConstants.KEY_SENT_TS, System.currentTimeMillis())
				rootObject.put(EdwardConstants.KEY_EDWARDS, EdwardConstants.EDWARDS_VERSION)
				rootObject.put(EdwardConstants.KEY_EVENTS, array)
			} catch (e: JSONException) {
				e.printStackTrace()
			}

			var url: String
			// A stage URL from setUseStage takes precedence. Otherwise the EVENTBUS_DM_EVENT
			// feature chooses between the two collectors.
			if (overrideUrl == null) {
				val feature = ExperimentsManager
						.getFeature(ExperimentsManager.AllKnownFeatures.EVENTBUS_DM_EVENT)
				url = if (feature != null && feature.isEnabled) "https://collector-alt.example" else "https://collector.example"
			} else {
				url = overrideUrl as String
			}
			// Only the first queued event's name is appended, as in "?name=x". Older unsent events
			// may come before the newest one.
			if (appendEventName) {
				try {
					val firstJSONObject = array.get(0) as JSONObject
					val eventName = firstJSONObject.getString(EdwardConstants.KEY_NAME)
					url += "?name=" + eventName
				} catch (e: JSONException) {
					Timber.e(e)
				}

			}
			val request = Request.Builder()
					.post(RequestBody.create(MediaType.parse("application/json"), rootObject.toString()))
					.url(url).build()
			// Only a thrown exception, such as an I/O failure, triggers backoff. A non-successful
			// status leaves the queue and delay unchanged, so the next periodic run resends the
			// same events.
			var response: Response? = null
			try {
				response = client.newCall(request).execute()
				if (response!!.isSuccessful()) {
					// clear queue
					clearEventQueue()
					resetDeliveryDelay()

					Timber.d("Events sent successfully")
				}
			} catch (ex: Exception) {
				Timber.e(ex)
				handleFailedDelivery()
			} finally {
				if (response != null) {
					// Closing the body releases the connection back to OkHttp.
					response.body()!!.close()
				}
			}
		}
	}

	/**
	 * Calculate and set delivery delay value
	 */
	@Synchronized
	private fun handleFailedDelivery() {
		// Once the cap is reached, the schedule is left as it is. Below the cap, an active periodic
		// task is replaced by one at the new interval, first run one full interval later.
		if (maxDelayMillis < MAX_DELAY_MAX_VALUE) {
			maxDelayMillis *= DELAY_MULTIPLIER
			if (maxDelayMillis > MAX_DELAY_MAX_VALUE) {
				maxDelayMillis = MAX_DELAY_MAX_VALUE
			}

			rescheduleAtCurrentDelay(true)
		}
		Timber.d("Failed to send events queue, retry in %sms.", maxDelayMillis)
	}

	/**
	 * Reset event delivery delay value
	 */
	@Synchronized
	private fun resetDeliveryDelay() {
		// Skipped when the period is already 4000 ms, so repeated successes don't restart the
		// schedule.
		if (maxDelayMillis != MAX_DELAY_INITIAL_VALUE) {
			maxDelayMillis = MAX_DELAY_INITIAL_VALUE
			rescheduleAtCurrentDelay(false)
		}
	}

	/**
	 * Replaces an active periodic task by one at the current interval, first run one full interval
	 * later. With no active task, as after pause, nothing is scheduled.
	 */
	private fun rescheduleAtCurrentDelay(mayInterruptIfRunning: Boolean) {
		scheduledFuture?.let {
			it.cancel(mayInterruptIfRunning)
			scheduledFuture = executor.scheduleAtFixedRate({ this.sendAllEvents() }, maxDelayMillis.toLong(),
					maxDelayMillis.toLong(), TimeUnit.MILLISECONDS)
		}
	}

	/**
	 * Add event to event tracking queue
	 *
	 * @param event
	 */
	@Synchronized
	private fun addToEventQueue(event: JSONObject) {
		val eventEntity = EdwardEventEntity(payload = event)
		// The row is written before the list entry, so the event is reloaded by getAll on a later
		// startup if it is never sent.
		eventDao.insert(eventEntity)
		queuedEvents.add(eventEntity)
	}

	/**
	 * Clear event queue from memory and delete DB elements
	 */
	@Synchronized
	private fun clearEventQueue() {
		queuedEvents.clear()
		// Removes every stored row, matching the cleared list.
		eventDao.deleteAll()
	}

	/**
	 * Pause event handling
	 */
	@Synchronized
	fun pause() {
		// Saved under the key that init reads, so the visit end time carries over to the next run.
		Settings.put("VISITOR_VISIT_END_TIME", lastTrackingEventTime)
		if (scheduledFuture != null) {
			// true lets the cancel interrupt a flush that is in progress.
			scheduledFuture!!.cancel(true)
			scheduledFuture = null
		}
		emitter = null
	}

	fun setUseSnappy(useSnappy: Boolean) {
		snappyInterceptor.setUseSnappy(useSnappy)
	}

	fun setUseStage(useStage: Boolean) {
		// The stage URL replaces the feature-based choice in sendAllEvents, and false returns to
		// that choice.
		overrideUrl = if (useStage) "https://collector-stage.example/" else null
	}

	fun setUseBatching(useBatching: Boolean) {
		this.useBatching = useBatching
		// The name query parameter is used only when each event triggers its own flush.
		this.appendEventName = !useBatching
	}

	fun getLastTrackingEventTime(): Long {
		return lastTrackingEventTime
	}

	fun setLastTrackingEventTime(lastTrackingEventTime: Long) {
		this.lastTrackingEventTime = lastTrackingEventTime
	}

	@Synchronized
	fun resume() {
		// Restarts with an immediate flush at the current, possibly backed-off, period. It does
		// nothing when a task is already scheduled.
		if (scheduledFuture == null) {
			scheduledFuture = executor.scheduleAtFixedRate({ this.sendAllEvents() }, 0, maxDelayMillis.toLong(),
					TimeUnit.MILLISECONDS)
		}
	}
}
