package com.dailymotion.partner

import com.dailymotion.partner.AppTestSupport.waitFor
import com.dailymotion.shared.apollo.Oauth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.HttpURLConnection
import java.net.URL
import java.util.Base64

/** A revoked access token: the app's next GraphQL call gets a 401, refreshes its token and succeeds. */
@RunWith(RobolectricTestRunner::class)
class TokenRefreshTest {
    @Before
    fun setUp() = AppTestSupport.pointAppAtServer()

    @Test
    fun callAfterRevokedTokenRefreshesAndSucceeds() {
        UploadTestSupport.logIn()
        val revoked = Oauth.accessTokenNonBlocking()!!
        assertEquals(200, revoke(revoked))
        assertFalse(StubHarness.server.tokenActive(revoked))

        // The upload's GenerateUrlAndCreateResource call goes out with the revoked token.
        UploadTestSupport.shareAndStartService(UploadTestSupport.deviceVideo())
        waitFor("video created") { StubHarness.server.videoXids().isNotEmpty() }
        val fresh = Oauth.accessTokenNonBlocking()
        assertNotEquals(revoked, fresh)
        assertTrue(StubHarness.server.tokenActive(fresh))
    }

    /** Another session revokes the token on the server (oauth/logout with the client pair). */
    private fun revoke(token: String): Int {
        val connection = URL(StubHarness.url + "oauth/logout").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        val basic = Base64.getEncoder().encodeToString("${StubHarness.CLIENT_ID}:${StubHarness.CLIENT_SECRET}".toByteArray())
        connection.setRequestProperty("Authorization", "Basic $basic")
        connection.outputStream.use { it.write("token=$token".toByteArray()) }
        return connection.responseCode
    }
}
