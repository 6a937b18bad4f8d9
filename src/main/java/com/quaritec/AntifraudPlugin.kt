/*
 * Bridges a Flutter method channel named "antifraud" to the Antifraud singleton, which every
 * handler reaches through Antifraud.getInstance(). setUpChannel creates the channel and routes
 * each incoming call through handleMethodCall. That method dispatches by method name to initialize
 * or to one of the report handlers. Initialize has to run first with a token: until the singleton
 * says it is initialized, report calls are answered false and nothing is reported. Initialize
 * takes a bare string argument, while every report takes a map keyed by "id", "email", "orderId"
 * or "screenId".
 */
package com.quaritec

import android.content.Context
import com.zaldavo.Antifraud
import com.zaldavo.NoContextException
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class AntifraudPlugin {
    companion object {
        /**
         * Only setUpChannel assigns this. Reading it earlier throws
         * UninitializedPropertyAccessException, and a second setUpChannel call replaces it.
         */
        lateinit var channel: MethodChannel

        /**
         * Always replies true, even if setToken(token) throws. Only a NoContextException leads to
         * the setContext(context) call. Any other exception is swallowed.
         */
        private fun initialize(context: Context, token: String, result: MethodChannel.Result) {
            try {
                Antifraud.getInstance().setToken(token)
            } catch (e: Exception) {
                if (e is NoContextException) {
                    // The context here is the one captured when setUpChannel was called, so every
                    // initialize call hands over that same context.
                    Antifraud.getInstance().setContext(context)
                }
            }
            result.success(true)
        }

        private fun handleUserCreated(arguments: Map<Any, Any>, result: MethodChannel.Result) {
            // Each report handler follows this pattern. When isInitialized() is false, it replies
            // false and reports nothing. Otherwise it replies true after reporting.
            if (!Antifraud.getInstance().isInitialized()) {
                result.success(false)
                return
            }
            // If the key is missing or holds a non-string, this cast throws, and the handler
            // leaves before any reply is sent.
            Antifraud.getInstance().reportUserCreate(arguments["id"] as String)
            result.success(true)
        }

        private fun handleUserInfoChanged(arguments: Map<Any, Any>, result: MethodChannel.Result) {
            if (!Antifraud.getInstance().isInitialized()) {
                result.success(false)
                return
            }
            Antifraud.getInstance().reportUserUpdate(arguments["id"] as String)
            result.success(true)
        }

        private fun handleUserLoginError(arguments: Map<Any, Any>, result: MethodChannel.Result) {
            if (!Antifraud.getInstance().isInitialized()) {
                result.success(false)
                return
            }
            // Uses the same reportUserLogin call as a login, with null in place of the id.
            Antifraud.getInstance().reportUserLogin(arguments["email"] as String, null)
            result.success(true)
        }

        private fun handleUserLogin(arguments: Map<Any, Any>, result: MethodChannel.Result) {
            if (!Antifraud.getInstance().isInitialized()) {
                result.success(false)
                return
            }

            // Both "email" and "id" must be present strings here. Logout below needs the same two
            // keys.
            Antifraud.getInstance().reportUserLogin(arguments["email"] as String, arguments["id"] as String)
            result.success(true)
        }

        private fun handleUserLogout(arguments: Map<Any, Any>, result: MethodChannel.Result) {
            if (!Antifraud.getInstance().isInitialized()) {
                result.success(false)
                return
            }

            Antifraud.getInstance().reportUserLogout(arguments["email"] as String, arguments["id"] as String)
            result.success(true)
        }

        private fun handleDepositFinished(arguments: Map<Any, Any>, result: MethodChannel.Result) {
            if (!Antifraud.getInstance().isInitialized()) {
                result.success(false)
                return
            }
            // A finished deposit is reported as an order creation, keyed by "orderId" rather than
            // "id".
            Antifraud.getInstance().reportOrderCreate(arguments["orderId"] as String)
            result.success(true)
        }

        private fun handleRecoverPassword(arguments: Map<Any, Any>, result: MethodChannel.Result) {
            if (!Antifraud.getInstance().isInitialized()) {
                result.success(false)
                return
            }
            Antifraud.getInstance().reportPasswordRecovery(arguments["email"] as String)
            result.success(true)
        }

        private fun handleScreenView(arguments: Map<Any, Any>, result: MethodChannel.Result) {
            if (!Antifraud.getInstance().isInitialized()) {
                result.success(false)
                return
            }
            Antifraud.getInstance().reportScreenView(arguments["screenId"] as String)
            result.success(true)
        }

        private fun handleMethodCall(context: Context, methodCall: MethodCall, result: MethodChannel.Result) {
            // Arrives untyped, and each branch casts it to what its handler reads. The Map cast is
            // unchecked, so a wrong value type only fails later, at the handler's "as String".
            val arguments = methodCall.arguments

            // A method name that matches no branch here gets no reply at all.
            when (methodCall.method) {
                "initialize" -> initialize(context, arguments as String, result)
                "reportScreenView" -> handleScreenView(arguments as Map<Any, Any>, result)
                "reportUserCreated" -> handleUserCreated(arguments as Map<Any, Any>, result)
                "reportUserInfoChanged" -> handleUserInfoChanged(arguments as Map<Any, Any>, result)
                "reportUserLogin" -> handleUserLogin(arguments as Map<Any, Any>, result)
                "reportUserLogout" -> handleUserLogout(arguments as Map<Any, Any>, result)
                "reportDepositFinished" -> handleDepositFinished(arguments as Map<Any, Any>, result)
                "reportRecoverPassword" -> handleRecoverPassword(arguments as Map<Any, Any>, result)
                "reportUserLoginError" -> handleUserLoginError(arguments as Map<Any, Any>, result)
            }
        }

        fun setUpChannel(context: Context, messenger: BinaryMessenger) {
            channel = MethodChannel(messenger, "antifraud")
            // The lambda keeps this context for every later call on the channel.
            channel.setMethodCallHandler { methodCall, result -> handleMethodCall(context, methodCall, result) }
        }
    }
}
