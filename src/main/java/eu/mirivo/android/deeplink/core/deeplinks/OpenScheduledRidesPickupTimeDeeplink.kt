/*
 * Deeplink with no payload, not allowed during an active order; the other flags are true.
 */
package eu.mirivo.android.deeplink.core.deeplinks

import eu.mirivo.android.deeplink.core.base.ConsumableDeeplink

class OpenScheduledRidesPickupTimeDeeplink : ConsumableDeeplink(
    isAllowedInActiveOrder = false,
    isRideHailingDeeplink = true,
    isCompleteFinishedOrder = true
)
