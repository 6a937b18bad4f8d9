package com.quaritec

import i.a.d.a.c

/**
 * Thin wrapper for [RuntimeConfigPlugin] singleton.
 */
class RuntimeConfigFacade {
    companion object {
        /**
         * One shared instance, so sync uses the channel that register set.
         */
        val runtimeConfigPlugin = RuntimeConfigPlugin()

        suspend fun sync() = runtimeConfigPlugin.sync()
        fun register(messenger: c) = runtimeConfigPlugin.register(messenger)
    }
}
