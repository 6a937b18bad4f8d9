package com.quaritec

import android.content.Context
import com.clevertap.android.sdk.CTInboxListener
import com.clevertap.android.sdk.CTInboxStyleConfig
import com.clevertap.android.sdk.CleverTapAPI

class ClevertapInboxWrapper(context: Context) : CTInboxListener {
    init {
        // Every call is null-safe. When getDefaultInstance returns null, no listener is set and
        // initializeInbox is not called.
        val api = CleverTapAPI.getDefaultInstance(context)

        api?.setCTNotificationInboxListener(this)
        api?.initializeInbox()
    }

    fun showInbox(context: Context) {
        val style = CTInboxStyleConfig()
        style.setNoMessageViewText("Não há mensagens no momento.")
        style.setNavBarTitle("Inbox")

        // Fetched again rather than kept. A null result shows nothing.
        val api = CleverTapAPI.getDefaultInstance(context)

        api?.showAppInbox(style)
    }

    override fun inboxDidInitialize() {}
    override fun inboxMessagesDidUpdate() {}
}
