/*
 * Names the screen-view report "screen_view" for Antifraud's reports.
 */
package com.zaldavo.core

/** An enum of screen actions type. */
enum class ScreenAction : ActionNameProvider {
    SCREEN_VIEW_ACTION {
        override fun getActionName(): String = "screen_view"
    }
}
