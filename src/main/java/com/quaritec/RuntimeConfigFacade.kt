/*
 * Holds one process-wide RuntimeConfigPlugin and forwards sync and register to it; register must
 * run before sync.
 */
package com.quaritec

import io.flutter.plugin.common.BinaryMessenger

/**
 * Thin wrapper for [RuntimeConfigPlugin] singleton.
 */
class RuntimeConfigFacade {
    companion object {
        val runtimeConfigPlugin = RuntimeConfigPlugin()

        suspend fun sync() = runtimeConfigPlugin.sync()
        fun register(messenger: BinaryMessenger) = runtimeConfigPlugin.register(messenger)
    }
}
