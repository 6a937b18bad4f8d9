package com.quaritec

import android.content.Context
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class AntifraudPlugin {
    companion object {
        /**
         * lateinit, so reading it before setUpChannel throws.
         */
        lateinit var channel: MethodChannel

        /**
         * Always replies true, even if i(token) throws. Only a com.zaldavo.e.b exception leads to
         * the g(context) call. Any other exception is swallowed.
         */
        private fun initialize(context: Context, token: String, result: MethodChannel.Result) {
            try {
                com.zaldavo.a.b.a().i(token)
            } catch (e: Exception) {
                if (e is com.zaldavo.e.b) {
                    com.zaldavo.a.b.a().g(context)
                }
            }
            result.success(true)
        }

        private fun handleUserCreated(`object`: Map<Any, Any>, result: MethodChannel.Result) {
            val anti = com.zaldavo.a.b
            // Each report handler follows this pattern. When a().f() is false, it replies false
            // and reports nothing. Otherwise it replies true after reporting.
            if (!anti.a().f()) {
                result.success(false)
                return
            }
            // The cast throws if "id" is absent or not a String. The exception leaves the handler
            // before any reply is sent.
            anti.a().o(`object`["id"] as String)
            result.success(true)
        }

        private fun handleUserInfoChanged(`object`: Map<Any, Any>, result: MethodChannel.Result) {
            val anti = com.zaldavo.a.b
            if (!anti.a().f()) {
                result.success(false)
                return
            }
            anti.a().p(`object`["id"] as String)
            result.success(true)
        }

        private fun handleUserLoginError(`object`: Map<Any, Any>, result: MethodChannel.Result) {
            val anti = com.zaldavo.a.b
            if (!anti.a().f()) {
                result.success(false)
                return
            }
            // Uses the same j call as a login, with null in place of the id.
            anti.a().j(`object`["email"] as String, null)
            result.success(true)
        }

        private fun handleUserLogin(`object`: Map<Any, Any>, result: MethodChannel.Result) {
            val anti = com.zaldavo.a.b
            if (!anti.a().f()) {
                result.success(false)
                return
            }

            anti.a().j(`object`["email"] as String, `object`["id"] as String)
            result.success(true)
        }

        private fun handleUserLogout(`object`: Map<Any, Any>, result: MethodChannel.Result) {
            val anti = com.zaldavo.a.b
            if (!anti.a().f()) {
                result.success(false)
                return
            }

            anti.a().k(`object`["email"] as String, `object`["id"] as String)
            result.success(true)
        }

        private fun handleDepositFinished(`object`: Map<Any, Any>, result: MethodChannel.Result) {
            val anti = com.zaldavo.a.b
            if (!anti.a().f()) {
                result.success(false)
                return
            }
            anti.a().l(`object`["orderId"] as String)
            result.success(true)
        }

        private fun handleRecoverPassword(`object`: Map<Any, Any>, result: MethodChannel.Result) {
            val anti = com.zaldavo.a.b
            if (!anti.a().f()) {
                result.success(false)
                return
            }
            anti.a().n(`object`["email"] as String)
            result.success(true)
        }

        private fun handleScreenView(`object`: Map<Any, Any>, result: MethodChannel.Result) {
            val anti = com.zaldavo.a.b
            if (!anti.a().f()) {
                result.success(false)
                return
            }
            anti.a().m(`object`["screenId"] as String)
            result.success(true)
        }

        private fun handleMethodCall(context: Context, methodCall: MethodCall, result: MethodChannel.Result) {
            // "initialize" expects a bare String. Every other method expects a map whose values
            // are String.
            val `object` = methodCall.arguments

            // Methods not listed here are never answered, with neither success nor notImplemented.
            when (methodCall.method) {
                "initialize" -> initialize(context, `object` as String, result)
                "reportScreenView" -> handleScreenView(`object` as Map<Any, Any>, result)
                "reportUserCreated" -> handleUserCreated(`object` as Map<Any, Any>, result)
                "reportUserInfoChanged" -> handleUserInfoChanged(`object` as Map<Any, Any>, result)
                "reportUserLogin" -> handleUserLogin(`object` as Map<Any, Any>, result)
                "reportUserLogout" -> handleUserLogout(`object` as Map<Any, Any>, result)
                "reportDepositFinished" -> handleDepositFinished(`object` as Map<Any, Any>, result)
                "reportRecoverPassword" -> handleRecoverPassword(`object` as Map<Any, Any>, result)
                "reportUserLoginError" -> handleUserLoginError(`object` as Map<Any, Any>, result)
            }
        }

        fun setUpChannel(context: Context, messenger: BinaryMessenger) {
            // Calling this again replaces the channel and its handler.
            channel = MethodChannel(messenger, "antifraud")
            channel.setMethodCallHandler { methodCall, result -> handleMethodCall(context, methodCall, result) }
        }
    }
}
