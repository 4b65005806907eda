package com.dailymotion.partner

import android.database.sqlite.SQLiteDatabase
import com.amplitude.api.Amplitude
import com.dailymotion.partner.AppTestSupport.app
import com.dailymotion.partner.AppTestSupport.waitFor
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J12: a screen view and a click reach the real Amplitude SDK, read back from its local event store. */
@RunWith(RobolectricTestRunner::class)
class TrackingTest {
    @Before
    fun setUp() {
        AppTestSupport.pointAppAtServer()
        // The SDK keeps its events in its store instead of sending them: no network.
        Amplitude.getInstance().setOffline(true)
    }

    @Test
    fun loginScreenViewAndFailedSignInAreStoredByAmplitude() {
        AppTestSupport.logInThroughScreen(password = "not-the-password")
        waitFor("two events stored") { amplitudeEvents().size >= 2 }
        val (view, click) = amplitudeEvents()
        assertEquals("screen view", view.getString("event_type"))
        assertEquals("login", view.getJSONObject("event_properties").getString("screen name"))
        assertEquals("sign in - clicked", click.getString("event_type"))
        assertEquals("invalid_grant", click.getJSONObject("event_properties").getString("status"))
    }
}

/** The events the Amplitude SDK holds in its local store, oldest first. */
fun amplitudeEvents(): List<JSONObject> {
    val file = app.getDatabasePath("com.amplitude.api")
    if (!file.exists()) return emptyList()
    SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
        db.rawQuery("SELECT event FROM events ORDER BY id", null).use { c ->
            return generateSequence { if (c.moveToNext()) JSONObject(c.getString(0)) else null }.toList()
        }
    }
}
