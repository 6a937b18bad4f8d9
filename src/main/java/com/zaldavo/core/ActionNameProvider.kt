package com.zaldavo.core

/**
 * An action type is a high-level representation of the user actions and represents a user engagement activity.
 */
interface ActionNameProvider {
    /** @return The action name corresponding to this action type */
    fun getActionName(): String
}
