package com.zaldavo.core

/** An enum of password actions type. */
enum class PasswordAction : ActionNameProvider {
    /**
     * Callers get action names from getActionName, not from the uppercase constant names.
     */
    PASSWORD_RESET_ACTION {
        override fun getActionName(): String = "password_reset"
    },
    PASSWORD_RECOVERY_ACTION {
        override fun getActionName(): String = "password_recovery"
    }
}
