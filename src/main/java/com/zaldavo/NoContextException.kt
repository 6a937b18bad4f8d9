package com.zaldavo

/**
 * Thrown by the SDK while it has no context yet: the caller hands one over with
 * setContext(context).
 */
class NoContextException(message: String) : Exception(message)
