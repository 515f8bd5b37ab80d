/*
 * Turns the optional web view entry of the location config into availability info. A null entry
 * gives Unavailable; otherwise the base URL, offer flag, token and menu items are carried into
 * Available.
 */
package eu.mirivo.client.appstate.data.network.mapper

import eu.mirivo.client.appstate.data.network.model.GetLocationConfigResponse
import eu.mirivo.client.appstate.domain.model.BoltPlusWebViewServiceInfo
import javax.inject.Inject

class BoltPlusWebViewServiceInfoMapper @Inject constructor() {
    fun map(from: GetLocationConfigResponse.AvailableServiceResponse.BoltPlusWebView?): BoltPlusWebViewServiceInfo {
        return if (from == null) {
            BoltPlusWebViewServiceInfo.Unavailable
        } else {
            BoltPlusWebViewServiceInfo.Available(
                baseUrl = from.baseUrl,
                hasOffer = from.hasOffer,
                token = from.token,
                sideMenu = from.sideMenu.mapItem(),
                profile = from.profile?.mapItem()
            )
        }
    }

    /**
     * Copies only the title and icon URL into the domain item.
     */
    private fun GetLocationConfigResponse.AvailableServiceResponse.BoltPlusWebView.Item.mapItem(): BoltPlusWebViewServiceInfo.Available.Item {
        return BoltPlusWebViewServiceInfo.Available.Item(
            title = title,
            iconUrl = iconUrl
        )
    }
}
