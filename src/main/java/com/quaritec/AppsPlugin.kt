/*
 * Serves the "apps" method channel by turning calls from the Dart side into Android intents that
 * open a URL or launch an installed package, or by handing an APK name to ApkInstaller. register
 * stores one static channel and captures the given Context, which every handler then uses to start
 * activities. Each method expects its single argument to be a String, which onMethodCall casts,
 * and after the action returns it replies true for known and unknown method names alike.
 */
package com.quaritec

import android.content.Context
import android.content.Intent
import android.net.Uri
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class AppsPlugin {
    companion object {
        /**
         * Shared by the whole process; a second register call replaces it together with its
         * handler.
         */
        private lateinit var channel: MethodChannel

        fun register(context: Context, binaryMessenger: BinaryMessenger) {
            channel = MethodChannel(binaryMessenger, "apps")
            channel.setMethodCallHandler { call, result -> onMethodCall(context, call, result) }
        }

        private fun onMethodCall(context: Context, call: MethodCall, result: MethodChannel.Result) {
            when (call.method) {
                "openPlaystore" -> openPlaystore(context, call.arguments as String)
                "openAppLink" -> openAppLink(context, call.arguments as String)
                "open" -> openApp(context, call.arguments as String)
                "install" -> installApp(context, call.arguments as String)
            }

            // Skipped when the chosen action throws, for example when startActivity finds no app
            // for the URL.
            result.success(true)
        }

        private fun openPlaystore(context: Context, url: String) {
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(url)
            ).apply {
                // FLAG_ACTIVITY_NEW_TASK is required when startActivity is called from a Context
                // that is not an Activity, as the registered context may be.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }.also(context::startActivity)
        }

        private fun openAppLink(context: Context, url: String) {
            // Builds the same ACTION_VIEW intent as openPlaystore; the two differ only in the
            // channel method name that reaches them.
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(url)
            ).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }.also(context::startActivity)
        }

        private fun openApp(context: Context, bundleId: String) {
            // getLaunchIntentForPackage returns null when the package is not installed or has no
            // launcher entry, so the whole chain does nothing then.
            context.packageManager?.getLaunchIntentForPackage(bundleId).also {
                // The flag is added, and the activity started, only when a launch intent was found
                // for the package.
                it?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }?.also {
                context.startActivity(it)
            }
        }

        private fun installApp(context: Context, apkName: String) {
            ApkInstaller.installApk(context, apkName)
        }
    }
}
