/*
 * Holds food delivery availability together with optional link strings for several entry points.
 */
package eu.mirivo.client.appstate.domain.model

data class FoodDeliveryServiceInfo(
    val isAvailable: Boolean,
    val links: Links,
) {
    /**
     * Every link defaults to null, so callers can supply any subset by name.
     */
    data class Links(
        val rideHailingMapFab: String? = null,
        val rideHailingActiveOrderFab: String? = null,
        val scootersMapFab: String? = null,
        val sideMenu: String? = null,
        val marketSideMenu: String? = null
    )
}
