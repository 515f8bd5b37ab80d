/*
 * Carries an Int rating; it is allowed during an active order, and isCompleteFinishedOrder is
 * false.
 */
package eu.mirivo.android.deeplink.core.deeplinks

import eu.mirivo.android.deeplink.core.base.ConsumableDeeplink

class RateOrderDeeplink(
    val rating: Int
) : ConsumableDeeplink(
    isAllowedInActiveOrder = true,
    isRideHailingDeeplink = true,
    isCompleteFinishedOrder = false
)
