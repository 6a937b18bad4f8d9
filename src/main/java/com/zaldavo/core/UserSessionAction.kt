package com.zaldavo.core

/** An enum of user session actions type. */
enum class UserSessionAction : ActionNameProvider {
    /**
     * Each constant overrides getActionName with a lowercase snake_case name.
     */
    USER_LOGIN_ACTION {
        override fun getActionName(): String = "user_login"
    },
    USER_LOGOUT_ACTION {
        override fun getActionName(): String = "user_logout"
    }
}
