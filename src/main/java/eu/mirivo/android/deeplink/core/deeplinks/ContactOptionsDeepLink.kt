/*
 * Deeplink with no payload, allowed during an active order, with isCompleteFinishedOrder set to
 * false.
 */
package eu.mirivo.android.deeplink.core.deeplinks

import eu.mirivo.android.deeplink.core.base.ConsumableDeeplink

class ContactOptionsDeepLink : ConsumableDeeplink(
    isAllowedInActiveOrder = true,
    isRideHailingDeeplink = true,
    isCompleteFinishedOrder = false
)
