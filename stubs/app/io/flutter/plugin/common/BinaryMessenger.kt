// Stand-in for Flutter's embedding (the host engine, not served): the messenger between native code
// and Dart, carrying method calls as they are.
package io.flutter.plugin.common

/**
 * Flutter's messenger sends ByteBuffers and takes BinaryMessageHandlers, not MethodCalls and
 * MethodCallHandlers.
 */
interface BinaryMessenger {
    fun setMessageHandler(channel: String, handler: MethodChannel.MethodCallHandler?)

    fun send(channel: String, call: MethodCall)
}
