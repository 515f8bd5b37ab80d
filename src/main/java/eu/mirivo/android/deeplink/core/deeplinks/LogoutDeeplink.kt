/*
 * Carries the noSignoutCall flag; its base flags equal the no-arg defaults.
 */
package eu.mirivo.android.deeplink.core.deeplinks

import eu.mirivo.android.deeplink.core.base.ConsumableDeeplink

class LogoutDeeplink(
    val noSignoutCall: Boolean
) : ConsumableDeeplink(
    isAllowedInActiveOrder = false,
    isRideHailingDeeplink = true,
    isCompleteFinishedOrder = true
)
