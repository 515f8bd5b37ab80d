/*
 * Carries a placeId and is allowed during an active order; both other flags are true.
 */
package eu.mirivo.android.deeplink.core.deeplinks

import eu.mirivo.android.deeplink.core.base.ConsumableDeeplink

class PickupDirectionsDeeplink(
        val placeId: String
) : ConsumableDeeplink(
        isAllowedInActiveOrder = true,
        isRideHailingDeeplink = true,
        isCompleteFinishedOrder = true
)
