/*
 * A module-internal exception that carries only a message.
 */
package com.zaldavo.core

internal class ActionFailureException(message: String) : Exception(message)
