/*
 * Serves the "nativeNavigation" channel, whose only recognized method, "inbox", opens the
 * CleverTap app inbox through a ClevertapInboxWrapper. setUpChannel builds the wrapper before it
 * installs the handler, so the wrapper exists before any call arrives.
 */
package com.quaritec

import android.content.Context
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class NativeNavigationPlugin {
    companion object {
        lateinit var clevertapInboxWrapper: ClevertapInboxWrapper
        lateinit var channel: MethodChannel

        private fun handleMethodCall(context: Context, methodCall: MethodCall, result: MethodChannel.Result)  {
            when (methodCall.method) {
                "inbox" -> clevertapInboxWrapper.showInbox(context)
            }
            // Replies true for every method name, including names that matched no branch.
            result.success(true)
        }

        fun setUpChannel(context: Context, messenger: BinaryMessenger) {
            clevertapInboxWrapper = ClevertapInboxWrapper(context)

            channel = MethodChannel(messenger, "nativeNavigation")
            channel.setMethodCallHandler { methodCall, result -> handleMethodCall(context, methodCall, result) }
        }
    }
}
