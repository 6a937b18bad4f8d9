package com.zaldavo.core

import e.f.a.d.a
import e.f.a.h.b

/**
 * Shared defaults: POST as the method and Single as the type.
 */
internal object ActionDefaults {
    val defaultMethod: b = b.POST
    val defaultType: a = a.Single
}
