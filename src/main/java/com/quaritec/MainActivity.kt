/*
 * Flutter host activity that, in onCreate, connects every native plugin channel to the engine's
 * binary messenger. It then passes the launching intent's extras to
 * NotificationsPlugin.onPushClicked as a push click.
 */
package com.quaritec

import android.os.Bundle
import io.flutter.embedding.android.FlutterActivity

class MainActivity: FlutterActivity() {
    private fun handleIntent() {
        // The extras may be null and are passed on unchanged.
        intent?.let { NotificationsPlugin.onPushClicked(this.applicationContext, it.extras) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // flutterEngine is set up by super.onCreate, so this assertion depends on that call coming
        // first and throws if the engine is null.
        val messenger = flutterEngine!!.dartExecutor.binaryMessenger

        PushPlugin.registerChannel(this.application, messenger)
        PushPlugin.addObserver(RuntimeConfigFacade.Companion::sync)

        AntifraudPlugin.setUpChannel(this.getContext(), messenger)
        RuntimeConfigFacade.register(messenger)
        MessagingPlugin.registerChannel(this.getContext(), messenger)
        NativeNavigationPlugin.setUpChannel(this.getContext(), messenger)
        AppsPlugin.register(this.getContext(), messenger)
        FirebaseAnalyticsPlugin.setUpChannel(this.getContext(), messenger)
        NotificationsPlugin.register(this.getContext(), messenger)

        // Runs last, after NotificationsPlugin.register has been called.
        handleIntent()
    }
}
