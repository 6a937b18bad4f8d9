/*
 * Serves the "notifications" method channel, which answers only whether notifications are enabled,
 * and records push view and click events with CleverTap. onPushViewed and onPushClicked are public
 * entry points. Each first checks that the extras carry a non-null "wzrk_id" string, then converts
 * the bundle to JSON and sends it under a fixed event name. register must run before the channel
 * can receive calls, but the push handlers do not depend on it.
 */
package com.quaritec

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationManagerCompat
import com.clevertap.android.sdk.AnalyticsManagerBundler
import com.clevertap.android.sdk.CleverTapAPI
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class NotificationsPlugin {
    companion object {
        private lateinit var channel: MethodChannel

        fun register(context: Context, binaryMessenger: BinaryMessenger) {
            channel = MethodChannel(binaryMessenger, "notifications")
            channel.setMethodCallHandler { call, result -> onMethodCall(context, call, result) }
        }

        /**
         * From Android O on, the app-wide switch must be on and every channel must have importance
         * above none; with no channels at all, all() yields true. Older versions only have the
         * app-wide switch.
         */
        fun isAllChannelsEnabled(context: Context) =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManagerCompat.from(context).areNotificationsEnabled() &&
                    NotificationManagerCompat.from(context).notificationChannels
                    .all { it.importance != NotificationManager.IMPORTANCE_NONE }
            } else {
                NotificationManagerCompat.from(context).areNotificationsEnabled()
            }

        private fun onMethodCall(context: Context, call: MethodCall, result: MethodChannel.Result) {
            // Maps each supported method name to a lambda. For a name not in the map, result is
            // never called.
            val funs = mapOf(
                "areAllChannelsEnabled" to { isAllChannelsEnabled(context) }
            )

            val fn = funs[call.method]
            if (fn != null) result.success(fn())
        }

        fun onPushViewed(context: Context, extras: Bundle?) {
            if (!isWzrkPush(extras)) return
            // The !! cannot throw here, because isWzrkPush returns false for null extras.
            sendNotificationEvent(context, "Push Notification Viewed", extras!!)

        }

        fun onPushClicked(context: Context, extras: Bundle?) {
            if (!isWzrkPush(extras)) return
            sendNotificationEvent(context, "Push Notification Clicked", extras!!)
        }

        @SuppressLint("RestrictedApi")
        private fun sendNotificationEvent(context: Context, event: String, bundle: Bundle) {
            val notif = AnalyticsManagerBundler.wzrkBundleToJson(bundle)
            // The JSON entries are added after evtName, so a JSON key named "evtName" would
            // replace it. For example, extras {wzrk_id: "7"} give {evtName: event, wzrk_id: "7"}.
            val props = mapOf("evtName" to event) + notif.keys()
                .asSequence()
                .map { it to notif[it] }
                .toMap()

            // When getDefaultInstance yields null, no event is sent.
            CleverTapAPI.getDefaultInstance(context)?.pushEvent(event, props)
        }

        @SuppressLint("RestrictedApi")
        private fun isWzrkPush(extras: Bundle?): Boolean {
            return if (extras != null) {
                // getString also yields null when the value under wzrk_id is not a String, so such
                // extras are rejected as well.
                extras.containsKey("wzrk_id") && extras.getString("wzrk_id") != null
            } else {
                false
            }
        }
    }
}
