/*
 * Maps refuel session onboarding network content to its domain form. InfoBottomSheet is the only
 * subtype handled. Its id and maxShowCount are copied unchanged, and the sheet body goes through
 * InfoBottomSheetMapper.
 */
package eu.mirivo.client.carsharing.network.mapper.onboarding

import eu.mirivo.client.carsharing.domain.model.onboarding.RefuelSessionOnboardingContent
import eu.mirivo.client.carsharing.network.mapper.infobottomsheet.InfoBottomSheetMapper
import eu.mirivo.client.carsharing.network.model.onboarding.RefuelSessionOnboardingContentNetworkModel
import javax.inject.Inject

class RefuelSessionOnboardingContentMapper @Inject constructor(
    private val infoBottomSheetMapper: InfoBottomSheetMapper,
) {
    fun map(from: RefuelSessionOnboardingContentNetworkModel): RefuelSessionOnboardingContent {
        // The single-branch when has no else, so a new network subtype must get its own branch
        // before this compiles.
        return when (from) {
            is RefuelSessionOnboardingContentNetworkModel.InfoBottomSheet -> mapInfoBottomSheetContent(from)
        }
    }

    private fun mapInfoBottomSheetContent(
        from: RefuelSessionOnboardingContentNetworkModel.InfoBottomSheet,
    ): RefuelSessionOnboardingContent.InfoBottomSheet {
        return RefuelSessionOnboardingContent.InfoBottomSheet(
            id = from.id,
            maxShowCount = from.maxShowCount,
            bottomSheet = infoBottomSheetMapper.map(
                from = from.bottomSheet,
            ),
        )
    }
}
