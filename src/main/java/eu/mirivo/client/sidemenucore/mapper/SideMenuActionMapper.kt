/*
 * Turns a nullable network side-menu action into its domain counterpart: a deeplink keeps its url,
 * and null stays null.
 */
package eu.mirivo.client.sidemenucore.mapper

import eu.mirivo.client.sidemenucore.data.SideMenu
import eu.mirivo.client.sidemenucore.network.SideMenuResponse
import javax.inject.Inject

class SideMenuActionMapper @Inject constructor() {

    /**
     * The when has no else branch, so every new network action subtype needs its own branch here.
     */
    fun map(from: SideMenuResponse.SideMenuActionBase?): SideMenu.SideMenuActionBase? = when (from) {
        is SideMenuResponse.SideMenuActionBase.SideMenuDeeplink -> SideMenu.SideMenuActionBase.Deeplink(from.url)
        null -> null
    }
}
