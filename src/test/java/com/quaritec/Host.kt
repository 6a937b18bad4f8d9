/*
 * Drives the app under Robolectric the way Android, FCM and Dart would, for the tests and for
 * Start. Creating a Host resets CleverTap's static state, grants the manifest's permissions,
 * creates its providers and binds the measurement service. launch must then create MainActivity
 * before call can reach any channel. Every action runs the main looper through settle, so work
 * posted there has finished before the caller looks at toDart, CleverTap's logged events or the
 * stub servers in the companion.
 */
package com.quaritec

import android.content.ComponentName
import android.content.ContentProvider
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Looper
import com.clevertap.android.sdk.ActivityLifecycleCallback
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.gms.measurement.AppMeasurementService
import com.google.firebase.messaging.RemoteMessage
import com.quaritec.stubs.StatsigServer
import com.quaritec.stubs.StubServer
import io.flutter.plugin.common.MethodCall
import org.json.JSONObject
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.io.File
import java.net.URI
import java.util.concurrent.atomic.AtomicReference

/**
 * The host's part, for the tests and the start: Android (Robolectric) creates the activity, FCM
 * delivers messages and tokens, and Dart calls the channels on the engine's messenger.
 */
class Host {
    // Each test's application starts as in a new process (before it is created, lazily, here):
    // CleverTap keeps its instances and lifecycle registration in static fields Robolectric keeps.
    val app = run {
        ActivityLifecycleCallback.registered = false
        CleverTapAPI.setInstances(null)
        RuntimeEnvironment.getApplication()!!
    }
    var activity: MainActivity? = null

    /** What the native side sent to Dart: channel and call. */
    val toDart = mutableListOf<Pair<String, MethodCall>>()

    init {
        CleverTapAPI.setDebugLevel(CleverTapAPI.LogLevel.VERBOSE)
        // As Android does on install and start: the manifest's permissions granted, its providers created.
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS or PackageManager.GET_PROVIDERS)
        shadowOf(app).grantPermissions(*info.requestedPermissions!!)
        for (provider in info.providers!!) {
            Robolectric.buildContentProvider(Class.forName(provider.name) as Class<ContentProvider>).create(provider)
        }
        // Android binds the app's own measurement service when Firebase Analytics asks for it.
        val measurement = Intent("com.google.android.gms.measurement.START").setClassName(app, AppMeasurementService::class.java.name)
        val binder = Robolectric.setupService(AppMeasurementService::class.java).onBind(measurement)
        // Later bindService calls with this intent get this binder, so Firebase Analytics binds to
        // a real service.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(measurement, measurement.component, binder)
    }

    /** Installs a package with a launcher activity, as another app on the device. */
    fun install(packageName: String) {
        val component = ComponentName(packageName, "$packageName.MainActivity")
        val packages = shadowOf(app.packageManager)
        packages.installPackage(PackageInfo().apply { this.packageName = packageName })
        packages.addActivityIfNotPresent(component)
        // A MAIN/LAUNCHER filter is what launch-intent lookups match, which lets "apps open" start
        // this activity.
        packages.addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    fun launch(extras: Map<String, Any?> = emptyMap()): MainActivity {
        val intent = Intent(Intent.ACTION_MAIN).setClassName(app, MainActivity::class.java.name)
        // Every extra is stored as a string or null: true arrives as "true" and 7 as "7".
        for ((key, value) in extras) intent.putExtra(key, value?.toString())
        val created = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // The hook is set after setup, so anything the activity sends to Dart while it is being
        // created goes to the executor's default and is not recorded.
        created.flutterEngine!!.dartExecutor.dart = { channel, call -> toDart += channel to call }
        activity = created
        settle()
        return created
    }

    /** Dart's call: the reply, or [NO_REPLY] when none comes. */
    fun call(channel: String, method: String, arguments: Any? = null): Any? {
        val reply = AtomicReference<Any?>(NO_REPLY)
        // With no launched activity, or with a channel that has no handler, the call returns
        // NO_REPLY at once.
        val handler = activity?.flutterEngine?.dartExecutor?.handlers?.get(channel) ?: return NO_REPLY
        handler.onMethodCall(MethodCall(method, arguments)) { reply.set(it) }
        // The wait ends as soon as the handler answers, or after three seconds if it never does.
        settle(3000) { reply.get() !== NO_REPLY }
        return reply.get()
    }

    fun message(data: Map<String, String>) {
        service().onMessageReceived(RemoteMessage.Builder("fcm@quaritec").setData(data).build())
        settle()
    }

    fun token(token: String) {
        service().onNewToken(token)
        settle()
    }

    /**
     * A new service is created for every message and token, so nothing it keeps in fields carries
     * over from one delivery to the next.
     */
    private fun service() = Robolectric.setupService(NotificationListenerService::class.java)

    /** The events handed to CleverTap, as CleverTap queued them. */
    fun cleverTapEvents(): List<JSONObject> = ShadowLog.getLogs()
        .filter { it.tag.startsWith("CleverTap") && it.msg.startsWith("Queued event: ") }
        .map { JSONObject(it.msg.removePrefix("Queued event: ")) }

    /** Runs the main thread's tasks until [done], or for at most [millis]. */
    fun settle(millis: Long = 1500, done: () -> Boolean = { false }) {
        // Example: settle(500) idles the looper and then checks done and the clock about every 50
        // ms. It always idles at least once and returns shortly after 500 ms.
        val end = System.currentTimeMillis() + millis
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done() || System.currentTimeMillis() > end) return
            Thread.sleep(50)
        }
    }

    companion object {
        /**
         * Compared by identity, so a handler that replies null is told apart from one that never
         * replies.
         */
        val NO_REPLY = Any()

        /**
         * A setting's port, read from the app's strings.xml, since the servers must run before
         * Robolectric creates the application, which starts Statsig.
         */
        private fun port(setting: String) = URI(
            Regex("""name="$setting"[^>]*>([^<]+)<""").find(File("src/main/res/values/strings.xml").readText())!!.groupValues[1]
        ).port

        /** The stub servers, on the ports the app's settings name; one each for the whole run. */
        val antifraud by lazy { StubServer(port("antifraud_endpoint")) }
        /**
         * Each server starts on first use, on the port of the first strings.xml entry with that
         * name. A value without a port gives -1, and a missing entry makes !! throw.
         */
        val statsig by lazy { StatsigServer(port("statsig_api"), File("stubs/statsig.json")) }
    }
}

/** Base of the tests and the start: the stub servers run before Robolectric creates the application. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
abstract class HostTest {
    /**
     * Lazy, so the application is created only when a test first touches host.
     */
    val host by lazy { Host() }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServers() {
            // The first touch starts each server, and clearing means each test class sees only its
            // own requests.
            Host.antifraud.received.clear()
            Host.statsig.received.clear()
        }
    }
}
