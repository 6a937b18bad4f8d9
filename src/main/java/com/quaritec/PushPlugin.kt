/*
 * When Dart calls "syncUser" on the "push" channel, logs the user into CleverTap, runs the
 * observers other native code has added, and then replies true. registerChannel must run first; it
 * keeps the channel and hands the Application to every call. The observer set lives in the
 * companion, so an observer added once runs on every later sync for the life of the process.
 */
package com.quaritec

import android.app.Application
import com.clevertap.android.sdk.CleverTapAPI
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PushPlugin {
    companion object {
        lateinit var channel: MethodChannel

        /**
         * A set, so an activity created again does not add the same observer twice.
         */
        private val observers = linkedSetOf<suspend () -> Unit>()

        fun addObserver(observer: suspend () -> Unit) {
            observers.add(observer)
        }

        /**
         * The profile goes to CleverTap as the logged-in user, then every observer runs in order on
         * the main thread, and only then is Dart answered.
         */
        private fun syncUser(application: Application, profile: Map<String, Any>, result: MethodChannel.Result) {
            // When getDefaultInstance gives null the login is skipped, but the observers still run
            // and Dart still gets true.
            CleverTapAPI.getDefaultInstance(application)?.onUserLogin(profile)
            // A fresh main-thread scope per call lets suspending observers finish one after
            // another before the reply, so Dart waits for all of them.
            CoroutineScope(Dispatchers.Main).launch {
                observers.forEach { it() }
                result.success(true)
            }
        }

        /**
         * The arguments must be a map; anything else throws ClassCastException before CleverTap is
         * reached.
         */
        private fun handleMethodCall(application: Application, methodCall: MethodCall, result: MethodChannel.Result) {
            // Any other method is never answered.
            when (methodCall.method) {
                "syncUser" -> syncUser(application, methodCall.arguments as Map<String, Any>, result)
            }
        }

        fun registerChannel(application: Application, messenger: BinaryMessenger) {
            channel = MethodChannel(messenger, "push")
            channel.setMethodCallHandler { methodCall, result -> handleMethodCall(application, methodCall, result) }
        }
    }
}
