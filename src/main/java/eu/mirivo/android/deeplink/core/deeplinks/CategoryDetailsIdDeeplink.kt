/*
 * Carries a categoryId; not allowed during an active order, and the other two flags are true.
 */
package eu.mirivo.android.deeplink.core.deeplinks

import eu.mirivo.android.deeplink.core.base.ConsumableDeeplink

class CategoryDetailsIdDeeplink(val categoryId: String) : ConsumableDeeplink(
    isAllowedInActiveOrder = false,
    isRideHailingDeeplink = true,
    isCompleteFinishedOrder = true
)
