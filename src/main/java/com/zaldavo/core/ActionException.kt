/*
 * A public exception that only this module can construct, carrying just a message.
 */
package com.zaldavo.core

class ActionException internal constructor(message: String) : Exception(message)
