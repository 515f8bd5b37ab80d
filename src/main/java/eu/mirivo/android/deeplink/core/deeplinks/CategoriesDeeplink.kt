/*
 * Deeplink with no payload, allowed during an active order; the other two flags are set to true.
 */
package eu.mirivo.android.deeplink.core.deeplinks

import eu.mirivo.android.deeplink.core.base.ConsumableDeeplink

class CategoriesDeeplink : ConsumableDeeplink(
    isAllowedInActiveOrder = true,
    isRideHailingDeeplink = true,
    isCompleteFinishedOrder = true
)
