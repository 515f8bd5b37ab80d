/*
 * Maps network haptic feedback variants one to one onto the domain HapticFeedbackType enum.
 */
package eu.mirivo.client.rentals.common.data.network.mapper

import eu.mirivo.client.rentals.common.data.network.model.HapticFeedbackNetworkModel
import eu.mirivo.client.rentals.common.domain.model.HapticFeedbackType
import javax.inject.Inject

internal class HapticFeedbackTypeMapper @Inject constructor() {

    /**
     * Unknown yields null rather than throwing, so callers can skip feedback for values this
     * client does not recognise.
     */
    fun map(from: HapticFeedbackNetworkModel): HapticFeedbackType? = when (from) {
        is HapticFeedbackNetworkModel.Light -> HapticFeedbackType.LIGHT
        is HapticFeedbackNetworkModel.Medium -> HapticFeedbackType.MEDIUM
        is HapticFeedbackNetworkModel.Success -> HapticFeedbackType.SUCCESS
        is HapticFeedbackNetworkModel.Failure -> HapticFeedbackType.FAILURE
        is HapticFeedbackNetworkModel.Unknown -> null
    }
}
