// Stand-in for Flutter's embedding (the host engine, not served): the engine and its one executor.
package io.flutter.embedding.engine

import io.flutter.embedding.engine.dart.DartExecutor

/**
 * Flutter's engine needs a Context to be built; this one takes none.
 */
class FlutterEngine {
    val dartExecutor = DartExecutor()
}
