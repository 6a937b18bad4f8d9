// Stand-in for Flutter's embedding (the host engine, not served): one call, its method and arguments.
package io.flutter.plugin.common

/**
 * Unlike Flutter's MethodCall, it has no argument(key) or hasArgument(key).
 */
class MethodCall(val method: String, val arguments: Any?)
