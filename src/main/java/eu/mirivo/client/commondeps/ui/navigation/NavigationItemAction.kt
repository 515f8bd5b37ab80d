/*
 * A sealed set of actions a navigation item can carry; its only case is a deeplink holding a URL
 * string.
 */
package eu.mirivo.client.commondeps.ui.navigation

sealed class NavigationItemAction {
    data class Deeplink(
        val url: String
    ) : NavigationItemAction()
}
