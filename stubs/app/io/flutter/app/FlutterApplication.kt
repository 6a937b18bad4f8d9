// Stand-in for Flutter's embedding (the host engine, not served): FlutterApplication.
package io.flutter.app

import android.app.Application

/**
 * Flutter's FlutterApplication starts the Flutter loader in onCreate; this one adds nothing to
 * Application.
 */
open class FlutterApplication : Application()
