// Stand-in for Flutter's embedding (the host engine, not served): an activity that creates its engine
// in onCreate, as Flutter's does. No Dart runs; whoever plays Dart uses the engine's messenger.
package io.flutter.embedding.android

import android.app.Activity
import android.content.Context
import android.os.Bundle
import io.flutter.embedding.engine.FlutterEngine

open class FlutterActivity : Activity() {
    var flutterEngine: FlutterEngine? = null
        private set

    fun getContext(): Context = this

    /**
     * Unlike Flutter's activity, this one never calls configureFlutterEngine and shows no Flutter
     * view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        flutterEngine = FlutterEngine()
        super.onCreate(savedInstanceState)
    }
}
