/*
 * Picks what the menu button shows: a menu with an optional indicator, a back action, or nothing.
 */
package eu.mirivo.client.commondeps.ui.model

sealed class MenuButtonMode {
    data class Menu(val isIndicatorVisible: Boolean = true) : MenuButtonMode()
    data object Back : MenuButtonMode()
    data object None : MenuButtonMode()
}
