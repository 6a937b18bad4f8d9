/*
 * Checks the runtimeConfig snapshot that initialize returns, the push channel's syncUser, and the
 * messaging channel's getToken. The snapshot mixes the stub Statsig server's values with
 * fallbacks, such as false for skip_manage_lineups and an empty _Store. syncUser must log the
 * profile into CleverTap and send Dart a runtimeConfig "sync" whose argument has the same keys as
 * the snapshot.
 */
package com.quaritec

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class RuntimeConfigTest : HostTest() {
    private fun snapshot() = host.call("runtimeConfig", "initialize") as Map<*, *>

    private fun allowDeposit(config: Map<*, *>) = (config["_Gates"] as Map<*, *>)["allow_deposit"]

    @Test
    fun initializeCarriesStatsigsValuesAndFallbacksForTheRest() {
        host.launch()
        // Early snapshots may lack Statsig's values, so initialize is called again until the gate
        // turns true, for at most five seconds.
        host.settle(5000) { allowDeposit(snapshot()) == true }

        val config = snapshot()
        assertEquals(true, allowDeposit(config))
        assertEquals(false, (config["_Gates"] as Map<*, *>)["skip_manage_lineups"])
        assertEquals(mapOf("banner" to "Bem-vindo", "sections" to listOf("live", "rooms")), config["_Home"])
        assertEquals(mapOf("enabled" to true), config["_Ranking"])
        assertEquals(emptyMap<String, Any>(), config["_Store"])
    }

    @Test
    fun syncUserLogsTheProfileInToCleverTapThenSendsDartTheSnapshot() {
        host.launch()
        assertEquals(true, host.call("push", "syncUser", mapOf("Identity" to "7", "Email" to "a@b.c")))

        val (channel, call) = host.toDart.single()
        assertEquals("runtimeConfig" to "sync", channel to call.method)
        assertEquals(snapshot().keys, (call.arguments as Map<*, *>).keys)
        fun loggedIn() = host.cleverTapEvents().mapNotNull { it.optJSONObject("profile") }
            .any { it.optString("Identity") == "7" && it.optString("Email") == "a@b.c" }
        host.settle { loggedIn() }
        assertTrue(loggedIn())
        // A method push does not handle gets no reply at all, not an error.
        assertEquals(Host.NO_REPLY, host.call("push", "other"))
    }

    @Test
    fun getTokenRepliesNullWhereFcmCannotBeReached() {
        host.launch()
        assertNull(host.call("messaging", "getToken"))
    }
}
