/*
 * Converts an optional side-menu action into a navigation action, carrying a deeplink's url across
 * unchanged.
 */
package eu.mirivo.client.commondeps.ui.mapper

import eu.mirivo.client.commondeps.ui.navigation.NavigationItemAction
import eu.mirivo.client.sidemenucore.data.SideMenu
import javax.inject.Inject

class NavigationItemActionMapper @Inject constructor() {

    fun map(from: SideMenu.SideMenuActionBase?): NavigationItemAction? =
        when (from) {
            is SideMenu.SideMenuActionBase.Deeplink -> {
                NavigationItemAction.Deeplink(from.url)
            }
            // A missing (or unknown) action maps to no navigation action rather than failing.
            else -> {
                null
            }
        }
}
