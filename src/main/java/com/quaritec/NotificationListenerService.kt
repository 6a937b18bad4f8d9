/*
 * Firebase Cloud Messaging service that gives each incoming push to CleverTap for display and
 * reports it to NotificationsPlugin as viewed. It also passes every new FCM token to both
 * AppsFlyer and CleverTap.
 */
package com.quaritec

import android.os.Bundle
import com.appsflyer.AppsFlyerLib
import com.clevertap.android.sdk.pushnotification.fcm.CTFcmMessageHandler
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import androidx.core.os.bundleOf

class NotificationListenerService : FirebaseMessagingService() {
    private fun isUninstallTracking(message: RemoteMessage): Boolean {
        // Only the key's presence counts; its value is never read.
        return message.data.containsKey("af-uinstall-tracking")
    }

    private fun buildExtras(message: RemoteMessage): Bundle {
        // Copies every data entry as a string extra, the same Bundle form MainActivity passes from
        // intent extras on a click.
        val extras = bundleOf()
        for ((key, value) in message.data) {
            extras.putString(key, value)
        }
        return extras
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // Messages with this key are dropped here. Neither CleverTap nor NotificationsPlugin sees them.
        if (isUninstallTracking(message)) {
            return
        }
        CTFcmMessageHandler().createNotification(applicationContext, message)
        NotificationsPlugin.onPushViewed(this.applicationContext, buildExtras(message))
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, token)
        // A new CTFcmMessageHandler is built for each call, and nothing is kept between tokens or
        // messages.
        CTFcmMessageHandler().onNewToken(applicationContext, token)
    }
}
