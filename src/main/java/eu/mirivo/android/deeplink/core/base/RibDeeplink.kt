/*
 * A deeplink carrying a StateInfo, with the same flag defaults as the no-arg base constructor.
 * Reading the state marks the deeplink consumed.
 */
package eu.mirivo.android.deeplink.core.base

import eu.mirivo.android.rib.StateInfo

open class RibDeeplink(
    private val stateInfo: StateInfo,
    isAllowedInActiveOrder: Boolean = false,
    isRideHailingDeeplink: Boolean = true,
    isCompleteFinishedOrder: Boolean = true,
) : ConsumableDeeplink(
    isAllowedInActiveOrder = isAllowedInActiveOrder,
    isRideHailingDeeplink = isRideHailingDeeplink,
    isCompleteFinishedOrder = isCompleteFinishedOrder,
) {

    fun getStateInfoAndConsume(): StateInfo {
        // Consumes before returning, so the main-thread check also applies to this read.
        consume()
        return stateInfo
    }
}
