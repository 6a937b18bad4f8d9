/*
 * Checks the native services Dart reaches on the apps, notifications, firebaseAnalyticsInterop and
 * nativeNavigation channels, and how FCM messages and tokens are handled. Each test launches
 * MainActivity, calls a channel through host, then reads what Android recorded: started
 * activities, posted notifications, CleverTap's logged events or AppsFlyer's preferences. started
 * pops one intent from the application's queue of started activities, so each call sees the next
 * one, and null once none are left.
 */
package com.quaritec

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.widget.TextView
import com.clevertap.android.sdk.inbox.CTInboxActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File

class NativeServicesTest : HostTest() {
    private fun started() = shadowOf(host.app).nextStartedActivity

    private fun notifications() = shadowOf(host.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    @Test
    fun appsOpensLinksAppsAndTheInstaller() {
        host.install("com.example.partner")
        host.launch()
        // flags is compared whole, so any flag beyond NEW_TASK fails the check.
        for (method in listOf("openPlaystore", "openAppLink")) {
            assertEquals(true, host.call("apps", method, "https://example.org/$method"))
            val intent = started()
            assertEquals(Intent.ACTION_VIEW to "https://example.org/$method", intent.action to intent.dataString)
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.flags)
        }

        assertEquals(true, host.call("apps", "open", "com.example.partner"))
        assertEquals("com.example.partner.MainActivity", started().component!!.className)
        // Even an unknown package gets true; only the null from started() shows that nothing
        // opened.
        assertEquals(true, host.call("apps", "open", "com.example.missing"))
        assertEquals(null, started())

        val apk = File(host.app.filesDir, "update.apk").apply { writeText("apk") }
        assertEquals(true, host.call("apps", "install", apk.path))
        val install = started()
        // The apk must be reached through a content URI under the app's provider, since another
        // app cannot read filesDir. The grant flag gives the installer read access to that URI.
        assertEquals("content://com.quaritec.provider/files/update.apk", install.dataString)
        assertEquals("application/vnd.android.package-archive", install.type)
        assertTrue(install.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }

    @Test
    fun allChannelsEnabledUntilOneIsBlocked() {
        host.launch()
        assertEquals(true, host.call("notifications", "areAllChannelsEnabled"))
        val manager = host.app.getSystemService(NotificationManager::class.java)!!
        // IMPORTANCE_NONE marks a blocked channel, and one such channel is enough to make the
        // answer false.
        manager.createNotificationChannel(NotificationChannel("news", "News", NotificationManager.IMPORTANCE_NONE))
        assertEquals(false, host.call("notifications", "areAllChannelsEnabled"))
    }

    @Test
    fun analyticsRepliesWithTheAppInstanceId() {
        host.launch()
        assertTrue((host.call("firebaseAnalyticsInterop", "getAppInstanceId") as String).isNotEmpty())
    }

    @Test
    fun inboxOpensCleverTapsInboxScreen() {
        host.launch()
        host.settle(2000)
        assertEquals(true, host.call("nativeNavigation", "inbox"))
        val intent = started()
        assertEquals(CTInboxActivity::class.java.name, intent.component!!.className)

        // The inbox is actually created and its text views collected, to prove it renders
        // CleverTap's empty-inbox message.
        val inbox = Robolectric.buildActivity(CTInboxActivity::class.java, intent).setup().get()
        val texts = mutableListOf<String>()
        fun collect(view: android.view.View) {
            if (view is TextView) texts += view.text.toString()
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(inbox.window.decorView)
        assertTrue(texts.containsAll(listOf("Inbox", "Não há mensagens no momento.")))
    }

    @Test
    fun aCleverTapPushIsShownAndReportedViewedAndUninstallTrackingIsDropped() {
        host.launch()
        // The uninstall-tracking message must produce nothing, so only the second message may post
        // a notification or a viewed event.
        host.message(mapOf("af-uinstall-tracking" to "1", "wzrk_id" to "2_2"))
        host.message(mapOf("wzrk_acct_id" to "TEST-000-000-0000", "wzrk_pn" to "true", "wzrk_id" to "1_1", "nt" to "Hello", "nm" to "Body"))
        host.settle { notifications().allNotifications.isNotEmpty() }

        val shown = notifications().allNotifications.single()
        assertEquals("Hello" to "Body", shown.extras.getString("android.title") to shown.extras.getString("android.text"))
        val viewed = host.cleverTapEvents().filter { it.optString("evtName") == "Push Notification Viewed" }
        assertEquals(listOf("1_1"), viewed.map { it.getJSONObject("evtData").getString("wzrk_id") })
    }

    @Test
    fun aNewTokenGoesToAppsFlyerThenCleverTap() {
        host.launch()
        host.token("tok-abc")
        host.settle { host.cleverTapEvents().any { it.optJSONObject("data")?.optString("id") == "tok-abc" } }
        // AppsFlyer must keep the token as its uninstall token in these preferences, and
        // CleverTap's single data event must carry it with type fcm.
        assertEquals("tok-abc", host.app.getSharedPreferences("appsflyer-data", Context.MODE_PRIVATE).getString("afUninstallToken", null))
        assertEquals("fcm", host.cleverTapEvents().single { it.has("data") }.getJSONObject("data").getString("type"))
    }
}
