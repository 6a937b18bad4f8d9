package com.zaldavo.core

/** An enum of user profile actions type. */
enum class UserProfileAction : ActionNameProvider {
    /**
     * Action names are lowercase snake_case, separate from the uppercase constant names.
     */
    USER_CREATE_ACTION {
        override fun getActionName(): String = "user_create"
    },
    USER_UPDATE_ACTION {
        override fun getActionName(): String = "user_update"
    }
}
