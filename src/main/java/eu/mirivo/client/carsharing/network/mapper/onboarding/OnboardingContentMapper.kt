/*
 * Turns onboarding network models into domain OnboardingContent by choosing on the sealed subtype
 * and handing each bottom sheet body to the info or action bottom sheet mapper. The same class
 * also acts as a FlexibleButtonMapper.ActionMapper. It passes itself to ActionBottomSheetMapper as
 * the action mapper, so action JSON inside action bottom sheets comes back through the JsonObject
 * map method. That method sends the JSON to BackendActionMapper.
 */
package eu.mirivo.client.carsharing.network.mapper.onboarding

import com.google.gson.JsonObject
import eu.mirivo.client.carsharing.domain.model.action.backend.OnboardingContentAction
import eu.mirivo.client.carsharing.domain.model.onboarding.OnboardingContent
import eu.mirivo.client.carsharing.domain.model.overlay.CarsharingOverlayContent
import eu.mirivo.client.carsharing.network.mapper.action.BackendActionMapper
import eu.mirivo.client.carsharing.network.mapper.actionbottomsheet.ActionBottomSheetMapper
import eu.mirivo.client.carsharing.network.mapper.button.FlexibleButtonMapper
import eu.mirivo.client.carsharing.network.mapper.infobottomsheet.InfoBottomSheetMapper
import eu.mirivo.client.carsharing.network.model.onboarding.OnboardingContentNetworkModel
import eu.mirivo.client.displaycontent.domain.model.DisplayContent
import javax.inject.Inject

class OnboardingContentMapper @Inject constructor(
    private val infoBottomSheetMapper: InfoBottomSheetMapper,
    private val actionBottomSheetMapper: ActionBottomSheetMapper,
    private val backendActionMapper: BackendActionMapper,
) : FlexibleButtonMapper.ActionMapper<OnboardingContentAction> {

    /**
     * Only the JSON is used here; the pre-action, post-action and offline overlay arguments are
     * ignored for onboarding actions.
     */
    override fun map(
        jsonObject: JsonObject,
        preActionDisplayContent: DisplayContent?,
        postActionDisplayContent: DisplayContent?,
        offlineOverlayContent: CarsharingOverlayContent?,
    ): OnboardingContentAction {
        // The cast throws ClassCastException if BackendActionMapper returns any action that is not
        // an OnboardingContentAction.
        return backendActionMapper.map(jsonObject) as OnboardingContentAction
    }

    fun map(from: OnboardingContentNetworkModel): OnboardingContent {
        // The when has no else branch, so adding a new network subtype stops this from compiling
        // until it is given its own branch.
        return when (from) {
            is OnboardingContentNetworkModel.InfoBottomSheet -> mapInfoBottomSheetContent(from)
            is OnboardingContentNetworkModel.ActionBottomSheet -> mapActionBottomSheetContent(from)
        }
    }

    private fun mapInfoBottomSheetContent(
        from: OnboardingContentNetworkModel.InfoBottomSheet,
    ): OnboardingContent.InfoBottomSheet {
        return OnboardingContent.InfoBottomSheet(
            id = from.id,
            bottomSheet = infoBottomSheetMapper.map(
                from = from.bottomSheet,
            ),
        )
    }

    private fun mapActionBottomSheetContent(
        from: OnboardingContentNetworkModel.ActionBottomSheet,
    ): OnboardingContent.ActionBottomSheet {
        // The id is copied unchanged, as it is for the info sheet.
        return OnboardingContent.ActionBottomSheet(
            id = from.id,
            bottomSheet = actionBottomSheetMapper.map(
                from = from.bottomSheet,
                actionMapper = this,
            ),
        )
    }
}
