// Stand-in for Flutter's embedding (the host engine, not served): plain and in-memory, no codec and
// no Dart. It keeps each channel's native handler, for whoever plays Dart to call, and hands the
// native side's calls to [dart].
package io.flutter.embedding.engine.dart

import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class DartExecutor : BinaryMessenger {
    val handlers = mutableMapOf<String, MethodChannel.MethodCallHandler>()
    var dart: (channel: String, call: MethodCall) -> Unit = { _, _ -> }

    /**
     * Flutter's binaryMessenger is a separate wrapper object; here it is the executor itself.
     */
    val binaryMessenger: BinaryMessenger get() = this

    override fun setMessageHandler(channel: String, handler: MethodChannel.MethodCallHandler?) {
        if (handler == null) handlers.remove(channel) else handlers[channel] = handler
    }

    override fun send(channel: String, call: MethodCall) = dart(channel, call)
}
