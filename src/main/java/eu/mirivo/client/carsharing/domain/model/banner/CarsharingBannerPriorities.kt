/*
 * Holds priority values for carsharing banners; only the in-app banner level is defined.
 */
package eu.mirivo.client.carsharing.domain.model.banner

object CarsharingBannerPriorities {

    const val INAPP_BANNER = 100

}
