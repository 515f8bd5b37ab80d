/*
 * Deeplink with no payload, using the same flag values as the no-arg base constructor.
 */
package eu.mirivo.android.deeplink.core.deeplinks

import eu.mirivo.android.deeplink.core.base.ConsumableDeeplink

class ChangePaymentMethodDeeplink : ConsumableDeeplink(
    isAllowedInActiveOrder = false,
    isRideHailingDeeplink = true,
    isCompleteFinishedOrder = true
)
