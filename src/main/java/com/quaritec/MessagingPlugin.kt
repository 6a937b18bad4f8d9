/*
 * Answers Dart's "getToken" on the "messaging" channel with the current FCM registration token.
 * registerChannel must run before any call can arrive: it creates the channel, keeps it in channel
 * and routes every call through handleMethodCall to getToken, which replies once the Firebase task
 * settles.
 */
package com.quaritec

import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class MessagingPlugin {
    companion object {
        lateinit var channel: MethodChannel

        /**
         * Replies with the FCM token, or null where the task fails or is cancelled.
         */
        private fun getToken(result: MethodChannel.Result) {
            // All three outcomes reply with result.success, so Dart's call completes with null
            // instead of throwing a PlatformException when FCM cannot be reached.
            FirebaseMessaging.getInstance().token
                .addOnSuccessListener { result.success(it) }
                .addOnCanceledListener { result.success(null) }
                .addOnFailureListener { result.success(null) }
        }

        private fun handleMethodCall(methodCall: MethodCall, result: MethodChannel.Result) {
            // Any other method is never answered.
            when (methodCall.method) {
                "getToken" -> getToken(result)
            }
        }

        fun registerChannel(context: Context, messenger: BinaryMessenger) {
            channel = MethodChannel(messenger, "messaging")
            channel.setMethodCallHandler { methodCall, result -> handleMethodCall(methodCall, result) }
        }
    }
}
