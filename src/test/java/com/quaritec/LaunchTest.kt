/*
 * Checks what launching MainActivity does. Every channel must be registered on the engine, and
 * CleverTap's lifecycle callbacks must be on the application. A launch intent carrying CleverTap's
 * push extras is reported exactly once as a click; other extras report nothing.
 */
package com.quaritec

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.util.ReflectionHelpers

class LaunchTest : HostTest() {
    private fun clicked() = host.cleverTapEvents().filter { it.optString("evtName") == "Push Notification Clicked" }

    @Test
    fun launchRegistersEveryChannelAndHandsCleverTapTheClickedPush() {
        val activity = host.launch(mapOf("wzrk_id" to "0_0", "wzrk_pn" to "true"))

        assertEquals(
            setOf("push", "antifraud", "runtimeConfig", "messaging", "nativeNavigation", "apps", "firebaseAnalyticsInterop", "notifications"),
            activity.flutterEngine!!.dartExecutor.handlers.keys
        )
        val callbacks = ReflectionHelpers.getField<List<Any>>(host.app, "mActivityLifecycleCallbacks")
        // Read by reflection, because Application has no getter for its registered callbacks.
        assertTrue(host.app in callbacks && callbacks.any { it.javaClass.name.startsWith("com.clevertap") })
        host.settle { clicked().isNotEmpty() }
        val data = clicked().single().getJSONObject("evtData")
        assertEquals("0_0", data.getString("wzrk_id"))
        assertEquals("true", data.getString("wzrk_pn"))
    }

    @Test
    fun launchWithoutAPushHandsCleverTapNothing() {
        host.launch(mapOf("other" to "1"))
        // A fixed wait, because there is nothing to wait for when the check is that an event never
        // comes.
        host.settle(2500)
        assertTrue(clicked().isEmpty())
    }
}
