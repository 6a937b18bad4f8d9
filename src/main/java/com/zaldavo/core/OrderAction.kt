package com.zaldavo.core

/** An enum of order actions type. */
enum class OrderAction : ActionNameProvider {
    /**
     * Any new constant must override getActionName, since the interface declares it abstract.
     */
    ORDER_CREATE_ACTION {
        override fun getActionName(): String = "order_create"
    }
}
