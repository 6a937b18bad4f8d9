package com.quaritec

import android.content.Context
import com.clevertap.android.sdk.CTInboxListener
import com.clevertap.android.sdk.CTInboxStyleConfig
import com.clevertap.android.sdk.CleverTapAPI

class ClevertapInboxWrapper(context: Context) : CTInboxListener {
    init {
        // Every call is null-safe. When T returns null, no listener is set and r0 is not called.
        val api = CleverTapAPI.T(context)

        api?.setCTNotificationInboxListener(this)
        api?.r0()
    }

    fun showInbox(context: Context) {
        val style = CTInboxStyleConfig()
        style.w("Não há mensagens no momento.")
        style.t("Inbox")

        // Fetched again rather than kept. A null result shows nothing.
        val api = CleverTapAPI.T(context)

        api?.showAppInbox(style)
    }

    override fun f() {}
    override fun i() {}
}
