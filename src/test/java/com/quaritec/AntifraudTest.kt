/*
 * Checks the antifraud SDK as Dart drives it on the "antifraud" channel, and the device id it
 * derives from DRM. The first test depends on its order: a blank token is refused, a report made
 * before a valid token gets false, and after initialize a report reaches the stub server with the
 * token and a 64-hex deviceId. The second test computes the SHA-256 itself and compares it with
 * the id. It then clears the shadow's unique id to get null, and restores it even if that check
 * fails.
 */
package com.quaritec

import com.quaritec.stubs.ShadowMediaDrm
import com.zaldavo.core.DeviceIdProvider
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.security.MessageDigest

class AntifraudTest : HostTest() {
    private val login = mapOf("email" to "a@b.c", "id" to "7")

    @Test
    fun reportsReachTheServerOnlyOnceInitializedWithAToken() {
        host.launch()
        assertEquals(true, host.call("antifraud", "initialize", " "))
        assertEquals(false, host.call("antifraud", "reportUserLogin", login))

        assertEquals(true, host.call("antifraud", "initialize", "tok-1"))
        // Without this wait the report could carry a null deviceId and fail the hex check below.
        host.settle(1000)
        assertEquals(true, host.call("antifraud", "reportUserLoginError", mapOf("email" to "a@b.c")))
        host.settle { Host.antifraud.received.isNotEmpty() }

        val report = JSONObject(Host.antifraud.received.single().body)
        assertEquals("user_login", report.getString("action"))
        assertEquals("tok-1", report.getString("token"))
        assertEquals("a@b.c", report.getString("email"))
        assertTrue(report.isNull("id"))
        assertTrue(report.getString("deviceId").matches(Regex("[0-9a-f]{64}")))
    }

    private fun deviceId(): String? {
        val provider = DeviceIdProvider()
        provider.requestDeviceId()
        host.settle(2000) { provider.cachedId != null }
        return provider.cachedId
    }

    @Test
    fun deviceIdIsTheSha256OfTheDrmUniqueIdAndNullWithoutDrm() {
        val expected = MessageDigest.getInstance("SHA-256").digest(ShadowMediaDrm.deviceUniqueId).joinToString("") { "%02x".format(it) }
        assertEquals(expected, deviceId())

        val uniqueId = ShadowMediaDrm.deviceUniqueId
        ShadowMediaDrm.deviceUniqueId = null
        try {
            assertNull(deviceId())
        } finally {
            ShadowMediaDrm.deviceUniqueId = uniqueId
        }
    }
}
