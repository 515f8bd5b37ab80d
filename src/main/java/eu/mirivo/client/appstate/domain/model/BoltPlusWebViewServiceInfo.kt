/*
 * Tells whether the subscription web view is offered and, when it is, holds the data for its pages
 * and menu entries.
 */
package eu.mirivo.client.appstate.domain.model

sealed class BoltPlusWebViewServiceInfo {
    data class Available(
        val baseUrl: String,
        val hasOffer: Boolean,
        val token: String,
        val sideMenu: Item,
        val profile: Item?,
    ) : BoltPlusWebViewServiceInfo() {
        /**
         * With baseUrl "b", id "p1", token "t" and true, this returns
         * "b/p1?token=t&mobile_wallet=true".
         */
        fun getUrlBySubscriptionId(id: String, isGooglePayAvailable: Boolean): String {
            return "$baseUrl/$id?token=$token&mobile_wallet=$isGooglePayAvailable"
        }

        data class Item(
            val title: String,
            val iconUrl: String,
        )
    }
    object Unavailable : BoltPlusWebViewServiceInfo()
}
