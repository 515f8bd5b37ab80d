/*
 * Bundles a place id, coordinates and two address strings; it is allowed during an active order,
 * and the other two flags are true.
 */
package eu.mirivo.android.deeplink.core.deeplinks

import eu.mirivo.android.deeplink.core.base.ConsumableDeeplink

class SaveFavAddressPredictionDeeplink(
    val placeId: String,
    val lat: Double,
    val lng: Double,
    val address: String,
    val fullAddress: String
) : ConsumableDeeplink(
    isAllowedInActiveOrder = true,
    isRideHailingDeeplink = true,
    isCompleteFinishedOrder = true
)
