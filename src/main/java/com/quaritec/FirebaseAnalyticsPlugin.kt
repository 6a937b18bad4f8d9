/*
 * Exposes the Firebase Analytics app instance id to Flutter over the "firebaseAnalyticsInterop"
 * channel. setUpChannel registers handleMethodCall. For "getAppInstanceId", that method asks
 * FirebaseAnalytics for the id as a Task and replies from the listener that matches the outcome.
 * Success, cancellation and failure all reply through success, so the Dart side gets either the id
 * string or null and never a platform error.
 */
package com.quaritec

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class FirebaseAnalyticsPlugin {
    companion object {
        lateinit var channel: MethodChannel

        private fun replyWithError(result: MethodChannel.Result, exception: Exception) {
            // The exception is not forwarded, so to the caller a failure looks the same as a
            // cancellation.
            result.success(null)
        }

        private fun replyWithNull(result: MethodChannel.Result) {
            result.success(null)
        }

        private fun replyWithId(result: MethodChannel.Result, id: String?) {
            result.success(id)
        }

        private fun getAppInstanceId(context: Context, result: MethodChannel.Result) {
            FirebaseAnalytics.getInstance(context)
                .getAppInstanceId().addOnSuccessListener { replyWithId(result, it) }
                .addOnCanceledListener { replyWithNull(result) }
                .addOnFailureListener { replyWithError(result, it) }
        }

        private fun handleMethodCall(context: Context, methodCall: MethodCall, result: MethodChannel.Result) {
            // Any other method name gets no reply.
            when (methodCall.method) {
                "getAppInstanceId" -> getAppInstanceId(context, result)
            }
        }

        fun setUpChannel(context: Context, messenger: BinaryMessenger) {
            channel = MethodChannel(messenger, "firebaseAnalyticsInterop")
            channel.setMethodCallHandler { methodCall, result -> handleMethodCall(context, methodCall, result) }
        }
    }
}
