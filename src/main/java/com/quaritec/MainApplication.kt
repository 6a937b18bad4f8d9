/*
 * Application class that registers CleverTap's activity lifecycle callback and itself as a
 * lifecycle listener, then starts Statsig in the background. Every lifecycle callback it
 * implements is empty.
 */
package com.quaritec

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.clevertap.android.sdk.ActivityLifecycleCallback
import com.statsig.androidsdk.Statsig
import com.statsig.androidsdk.StatsigOptions
import com.statsig.androidsdk.StatsigUser
import io.flutter.app.FlutterApplication

class MainApplication : FlutterApplication(), Application.ActivityLifecycleCallbacks {
    override fun onCreate() {
        ActivityLifecycleCallback.register(this)
        registerActivityLifecycleCallbacks(this)
        // Both registrations run before super.onCreate(), and Statsig starts only after it.
        super.onCreate()
        startStatsig()
    }

    /**
     * RuntimeConfigPlugin reads Statsig, which answers with its fallbacks until this has finished.
     */
    private fun startStatsig() {
        val api = getString(R.string.statsig_api)
        // One endpoint serves both the initialization requests and event logging.
        val options = StatsigOptions(api = api, eventLoggingAPI = api)
        // The StatsigUser has no fields set, and the null callback means completion is not
        // observed here. The call returns without waiting.
        Statsig.initializeAsync(this, getString(R.string.statsig_sdk_key), StatsigUser(), null, options)
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}
}
