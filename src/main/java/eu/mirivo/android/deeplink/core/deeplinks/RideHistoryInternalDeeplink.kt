/*
 * Deeplink with no payload and the default flag set, so it is not allowed during active orders.
 */
package eu.mirivo.android.deeplink.core.deeplinks

import eu.mirivo.android.deeplink.core.base.ConsumableDeeplink

class RideHistoryInternalDeeplink : ConsumableDeeplink(
    isAllowedInActiveOrder = false,
    isRideHailingDeeplink = true,
    isCompleteFinishedOrder = true
)
