/*
 * Runs the app as an interactive script: each input line becomes one Host action, and everything
 * new is printed after it. It runs as a JUnit test so that HostTest's runner and stub servers set
 * up Robolectric; main only names the input file and runs that test. An exception from one line is
 * printed, and the script goes on with the next.
 */
package com.quaritec

import android.app.NotificationManager
import android.content.Context
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener
import org.junit.Test
import org.junit.runner.JUnitCore
import org.robolectric.Shadows.shadowOf
import java.io.File
import kotlin.system.exitProcess

/**
 * The start: the stub servers run, Robolectric creates the real MainApplication, and each line of
 * standard input (or of the file named as the argument) is one host event:
 * `launch [JSON extras]`, `<channel> <method> [JSON argument]`, `message <JSON data>`, `token <text>`.
 * After each line it prints what a person or the Dart side would see. Not a test.
 */
class Start : HostTest() {
    /**
     * Each counter is how many entries of a growing record were already printed. report drops that
     * many entries, prints the rest, then stores the new size.
     */
    private var seenNotifications = 0
    private var seenToDart = 0
    private var seenEvents = 0
    private var seenAntifraud = 0
    private var seenStatsig = 0
    /**
     * Printed only when it changes, since a later token replaces the stored value.
     */
    private var seenUninstallToken: String? = null

    @Test
    fun run() {
        // main passes the file name as the start.input property, because JUnit calls run with no
        // arguments.
        val input = System.getProperty("start.input")?.let { File(it).bufferedReader() } ?: System.`in`.bufferedReader()
        listOf("com.example.partner", "com.example.wallet").forEach(host::install)
        println("ready: MainApplication created, stub servers running, com.example.partner and com.example.wallet installed, " +
            "{files} stands for ${host.app.filesDir}")
        input.lineSequence().map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }.forEach { line ->
            println("> $line")
            try {
                // Example: "apps install {files}/update.apk" has {files} replaced by the app's
                // files directory before it is handled.
                handle(line.replace("{files}", host.app.filesDir.path))
            } catch (e: Exception) {
                println("error: $e")
            }
            report()
        }
    }

    private fun handle(line: String) {
        // Example: "apps open com.example.partner" splits into word "apps" and rest "open
        // com.example.partner"; a one-word line gets an empty rest.
        val (word, rest) = line.split(Regex("\\s+"), 2).let { it[0] to it.getOrElse(1) { "" } }
        when (word) {
            "launch" -> host.launch(parse(rest.ifEmpty { "{}" }) as Map<String, Any?>)
            "message" -> host.message((parse(rest) as Map<String, Any?>).mapValues { it.value.toString() })
            "token" -> host.token(rest)
            else -> {
                // Any other word names a channel. rest is split again into a method and an
                // optional JSON argument, so "notifications areAllChannelsEnabled" sends null.
                val (method, argument) = rest.split(Regex("\\s+"), 2).let { it[0] to it.getOrNull(1) }
                val reply = host.call(word, method, argument?.let { parse(it) })
                println(if (reply === Host.NO_REPLY) "no reply" else "reply: ${json(reply)}")
            }
        }
    }

    private fun report() {
        // Half a second on the main looper lets the work started by the line finish before
        // anything is read.
        host.settle(500)
        val app = host.app
        while (true) {
            // Drains Robolectric's queue of started activities, so each is printed once without a
            // counter.
            val intent = shadowOf(app).nextStartedActivity ?: break
            println("activity started: action=${intent.action} data=${intent.data} type=${intent.type} " +
                "component=${intent.component?.className} flags=0x${Integer.toHexString(intent.flags)}")
        }
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        notifications.drop(seenNotifications).forEach {
            println("notification posted: title=${it.extras.getCharSequence("android.title")} text=${it.extras.getCharSequence("android.text")}")
        }
        seenNotifications = notifications.size
        host.toDart.drop(seenToDart).forEach { (channel, call) -> println("to Dart: $channel ${call.method} ${json(call.arguments)}") }
        seenToDart = host.toDart.size
        val events = host.cleverTapEvents()
        events.drop(seenEvents).forEach { println("CleverTap event: $it") }
        seenEvents = events.size
        Host.antifraud.received.drop(seenAntifraud).forEach { println("antifraud server received: ${it.path} ${it.body}") }
        seenAntifraud = Host.antifraud.received.size
        Host.statsig.received.drop(seenStatsig).forEach { println("Statsig server received: ${it.path}") }
        seenStatsig = Host.statsig.received.size
        val uninstallToken = app.getSharedPreferences("appsflyer-data", Context.MODE_PRIVATE).getString("afUninstallToken", null)
        if (uninstallToken != seenUninstallToken) println("AppsFlyer uninstall token: $uninstallToken")
        seenUninstallToken = uninstallToken
    }

    companion object {
        /** JSON to the plain maps, lists and values that Dart's codec would hand over. */
        fun parse(text: String): Any? = plain(JSONTokener(text).nextValue())

        /**
         * Recursive, so nested objects and arrays are converted too. Numbers stay as JSONTokener
         * parsed them: 7 as Int and 1.5 as Double.
         */
        private fun plain(value: Any?): Any? = when (value) {
            is JSONObject -> value.keys().asSequence().associateWith { plain(value.get(it)) }
            is JSONArray -> (0 until value.length()).map { plain(value.get(it)) }
            JSONObject.NULL -> null
            else -> value
        }

        /**
         * wrap turns maps and lists into JSON but hands a string back unquoted, so strings are
         * quoted here; a null from wrap prints as null.
         */
        fun json(value: Any?): String = when (val wrapped = JSONObject.wrap(value)) {
            null -> "null"
            is String -> JSONObject.quote(wrapped)
            else -> wrapped.toString()
        }

        @JvmStatic
        fun main(args: Array<String>) {
            args.firstOrNull()?.let { System.setProperty("start.input", it) }
            // JUnitCore runs Start as a test class so the Robolectric runner builds the sandbox;
            // the exit code is 1 when run fails.
            val result = JUnitCore.runClasses(Start::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
