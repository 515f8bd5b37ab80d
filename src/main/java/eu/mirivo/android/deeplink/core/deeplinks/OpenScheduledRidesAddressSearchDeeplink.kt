/*
 * Deeplink with no payload, allowed during an active order; the remaining two flags are true.
 */
package eu.mirivo.android.deeplink.core.deeplinks

import eu.mirivo.android.deeplink.core.base.ConsumableDeeplink

class OpenScheduledRidesAddressSearchDeeplink : ConsumableDeeplink(
    isAllowedInActiveOrder = true,
    isRideHailingDeeplink = true,
    isCompleteFinishedOrder = true
)
