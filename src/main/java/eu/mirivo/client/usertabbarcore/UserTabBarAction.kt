/*
 * Commands for the tab bar: clear the selection, or select a given tab.
 */
package eu.mirivo.client.usertabbarcore

sealed interface UserTabBarAction {
    data object Unselect : UserTabBarAction

    data class Select(val userTab: UserTab) : UserTabBarAction
}
