/*
 * Sends user, order, screen and password events as JSON requests to an endpoint read from the
 * app's string resources. setContext must come first, since it loads the endpoint and starts the
 * device-id lookup; setToken then keeps the token. Each report builds its body on the caller's
 * thread from the token and whatever device id is cached at that moment. A single worker thread
 * sends the reports one at a time, in the order they were made, and logs any exception instead of
 * passing it on.
 */
package com.zaldavo

import android.content.Context
import android.util.Log
import com.zaldavo.core.ActionDefaults
import com.zaldavo.core.ActionException
import com.zaldavo.core.ActionFailureException
import com.zaldavo.core.ActionNameProvider
import com.zaldavo.core.DeviceIdProvider
import com.zaldavo.core.OrderAction
import com.zaldavo.core.PasswordAction
import com.zaldavo.core.ScreenAction
import com.zaldavo.core.UserProfileAction
import com.zaldavo.core.UserSessionAction
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors

/**
 * The antifraud SDK's entry: one instance, set up with a token (setToken) and a context
 * (setContext). Each report goes off the main thread as one request to the endpoint setting.
 */
class Antifraud private constructor() {
    private var token: String? = null
    private var context: Context? = null
    private var endpoint: String? = null
    private var deviceIdProvider: DeviceIdProvider? = null
    private val executor = Executors.newSingleThreadExecutor()

    /** True once set up with a token and a context. */
    fun isInitialized(): Boolean = token != null && context != null

    fun setContext(context: Context) {
        val app = context.applicationContext
        this.context = app
        // getIdentifier gives 0 when the resource is missing, and getString(0) then throws
        // Resources.NotFoundException, so the app must define antifraud_endpoint.
        endpoint = app.getString(app.resources.getIdentifier("antifraud_endpoint", "string", app.packageName))
        // Reports made before cachedId is set carry deviceId as JSON null.
        deviceIdProvider = DeviceIdProvider().also { it.requestDeviceId() }
    }

    fun setToken(token: String) {
        if (token.isBlank()) throw ActionException("The token is blank")
        this.token = token
        // The token is kept even when this throws, so a later setContext completes initialization
        // without another setToken.
        if (context == null) throw NoContextException("No context yet")
    }

    fun reportUserLogin(email: String, id: String?) = report(UserSessionAction.USER_LOGIN_ACTION, "email" to email, "id" to id)

    fun reportUserLogout(email: String, id: String) = report(UserSessionAction.USER_LOGOUT_ACTION, "email" to email, "id" to id)

    fun reportOrderCreate(orderId: String) = report(OrderAction.ORDER_CREATE_ACTION, "orderId" to orderId)

    fun reportScreenView(screenId: String) = report(ScreenAction.SCREEN_VIEW_ACTION, "screenId" to screenId)

    fun reportPasswordRecovery(email: String) = report(PasswordAction.PASSWORD_RECOVERY_ACTION, "email" to email)

    fun reportUserCreate(id: String) = report(UserProfileAction.USER_CREATE_ACTION, "id" to id)

    fun reportUserUpdate(id: String) = report(UserProfileAction.USER_UPDATE_ACTION, "id" to id)

    private fun report(action: ActionNameProvider, vararg fields: Pair<String, String?>) {
        val body = JSONObject()
            .put("action", action.getActionName())
            .put("type", ActionDefaults.defaultType.name)
            .put("token", token)
            .put("deviceId", deviceIdProvider?.cachedId ?: JSONObject.NULL)
        for ((key, value) in fields) body.put(key, value ?: JSONObject.NULL)
        // The endpoint is read now, so each report keeps the one that was current when it was
        // made. A null endpoint makes url!! throw inside the try, and the failure is only logged.
        val url = endpoint
        executor.execute {
            try {
                send(url!!, body.toString())
            } catch (e: Exception) {
                Log.w("Antifraud", "Report ${action.getActionName()} failed", e)
            }
        }
    }

    private fun send(url: String, body: String) {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = ActionDefaults.defaultMethod.name
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toByteArray()) }
            val status = connection.responseCode
            // A status outside 2xx becomes an exception and is logged like a network error. The
            // response body is never read.
            if (status !in 200..299) throw ActionFailureException("The server answered $status")
        } finally {
            connection.disconnect()
        }
    }

    companion object {
        private val instance = Antifraud()

        fun getInstance(): Antifraud = instance
    }
}
