/*
 * Holds one shared request method, POST, and request type, Single.
 */
package com.zaldavo.core

internal object ActionDefaults {
    val defaultMethod: RequestMethod = RequestMethod.POST
    val defaultType: RequestType = RequestType.Single
}
