package com.quaritec

import android.content.Context
import android.content.Intent
import android.net.Uri
import i.a.d.a.c
import i.a.d.a.j_2
import i.a.d.a.k_2

class AppsPlugin {
    companion object {
        private lateinit var channel: k_2

        fun register(context: Context, binaryMessenger: c) {
            channel = k_2(binaryMessenger, "apps")
            channel.e { call, result -> onMethodCall(context, call, result) }
        }

        private fun onMethodCall(context: Context, call: j_2, result: k_2.d_2) {
            // Each branch needs a String argument, and the cast throws otherwise. Unknown names
            // are ignored.
            when (call.a) {
                "openPlaystore" -> openPlaystore(context, call.b as String)
                "openAppLink" -> openAppLink(context, call.b as String)
                "open" -> openApp(context, call.b as String)
                "install" -> installApp(context, call.b as String)
            }

            // Replies true for any method that did not throw, including unknown ones.
            result.a(true)
        }

        private fun openPlaystore(context: Context, url: String) {
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(url)
            ).apply {
                // Needed to start an activity from a non-Activity context.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }.also(context::startActivity)
        }

        private fun openAppLink(context: Context, url: String) {
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(url)
            ).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }.also(context::startActivity)
        }

        private fun openApp(context: Context, bundleId: String) {
            context.packageManager?.getLaunchIntentForPackage(bundleId).also {
                // The flag is added only when a launch intent was found for the package.
                it?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }.also {
                context.startActivity(it)
            }
        }

        private fun installApp(context: Context, apkName: String) {
            ApkInstaller.installApk(context, apkName)
        }
    }
}
