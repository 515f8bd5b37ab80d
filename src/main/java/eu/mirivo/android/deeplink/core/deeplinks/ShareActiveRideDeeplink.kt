/*
 * Exposes StateInfo directly rather than through RibDeeplink, is allowed in active orders, and
 * sets isRideHailingDeeplink to false.
 */
package eu.mirivo.android.deeplink.core.deeplinks

import eu.mirivo.android.deeplink.core.base.ConsumableDeeplink
import eu.mirivo.android.rib.StateInfo

class ShareActiveRideDeeplink(
    val stateInfo: StateInfo
) : ConsumableDeeplink(
    isAllowedInActiveOrder = true,
    isRideHailingDeeplink = false,
    isCompleteFinishedOrder = true
)
