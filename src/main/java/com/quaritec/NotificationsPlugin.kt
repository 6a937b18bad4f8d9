package com.quaritec

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationManagerCompat
import com.clevertap.android.sdk.n_2
import i.a.d.a.c
import i.a.d.a.j_2
import i.a.d.a.k_2

class NotificationsPlugin {
    companion object {
        private lateinit var channel: k_2

        fun register(context: Context, binaryMessenger: c) {
            channel = k_2(binaryMessenger, "notifications")
            channel.e { call, result -> onMethodCall(context, call, result) }
        }

        /**
         * From Android O on, every channel must have importance above none, and with no channels
         * at all, all() yields true. Older versions only have the app-wide switch.
         */
        fun isAllChannelsEnabled(context: Context) =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManagerCompat.from(context).notificationChannels
                    .all { it.importance != NotificationManager.IMPORTANCE_NONE }
            } else {
                NotificationManagerCompat.from(context).areNotificationsEnabled()
            }

        private fun onMethodCall(context: Context, call: j_2, result: k_2.d_2) {
            val funs = mapOf(
                "areAllChannelsEnabled" to { isAllChannelsEnabled(context) }
            )

            val fn = funs[call.a]
            // Unknown method names get no reply.
            if (fn != null) result.a(fn())
        }

        fun onPushViewed(context: Context, extras: Bundle?) {
            if (!isWzrkPush(extras)) return
            // extras is non-null here because isWzrkPush returns false for null.
            sendNotificationEvent(context, "Push Notification Viewed", extras!!)

        }

        fun onPushClicked(context: Context, extras: Bundle?) {
            if (!isWzrkPush(extras)) return
            sendNotificationEvent(context, "Push Notification Clicked", extras!!)
        }

        @SuppressLint("RestrictedApi")
        private fun sendNotificationEvent(context: Context, event: String, bundle: Bundle) {
            val notif = com.clevertap.android.sdk.b1.a.e(bundle)
            // evtName comes first, so a payload key with the same name overrides it.
            val props = mapOf("evtName" to event) + notif.keys()
                .asSequence()
                .map { it to notif[it] }
                .toMap()

            n_2.T(context)?.N0(event, props)
        }

        @SuppressLint("RestrictedApi")
        private fun isWzrkPush(extras: Bundle?): Boolean {
            return if (extras != null) {
                // A wzrk_id key that holds null or a non-string value does not count as a push.
                extras.containsKey("wzrk_id") && extras.getString("wzrk_id") != null
            } else {
                false
            }
        }
    }
}
