package eu.mirivo.android.deeplink.core.deeplinks

import eu.mirivo.android.deeplink.core.base.RibDeeplink
import eu.mirivo.android.rib.StateInfo

/**
 * A RibDeeplink that passes its StateInfo through; it is allowed during an active order, and the
 * other two flags are true.
 */
class FamilyProfileJoinDeeplink(
    stateInfo: StateInfo,
) : RibDeeplink(
    stateInfo = stateInfo,
    isAllowedInActiveOrder = true,
    isRideHailingDeeplink = true,
    isCompleteFinishedOrder = true,
)
