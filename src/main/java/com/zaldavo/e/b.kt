package com.zaldavo.e

/**
 * Thrown by the SDK while it has no context yet: the caller hands one over with g(context).
 */
class b(message: String) : Exception(message)
