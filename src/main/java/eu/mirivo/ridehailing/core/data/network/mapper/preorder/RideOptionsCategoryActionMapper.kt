/*
 * Converts each kind of ride-options category action from the network response into the matching
 * domain action. map branches on the response subtype. Confirmation details go to
 * CategoryConfirmationMapper, images go to ImageDataNetworkMapper, and a snack bar's button action
 * is mapped by calling map again.
 */
package eu.mirivo.ridehailing.core.data.network.mapper.preorder

import dagger.Reusable
import eu.mirivo.client.core.data.network.mapper.ImageDataNetworkMapper
import eu.mirivo.client.core.domain.model.ButtonDataModel
import eu.mirivo.ridehailing.core.data.network.model.preorder.RideOptionsCategoryActionResponse
import eu.mirivo.ridehailing.core.domain.model.rideoptions.RideOptionsCategoryAction
import javax.inject.Inject

@Reusable
class RideOptionsCategoryActionMapper @Inject constructor(
    private val imageDataNetworkMapper: ImageDataNetworkMapper,
    private val categoryConfirmationMapper: CategoryConfirmationMapper,
) {

    fun map(from: RideOptionsCategoryActionResponse): RideOptionsCategoryAction {
        // The when has no else branch, so a new response subtype needs a branch here. Each domain
        // action is built only from its same-named response subtype.
        return when (from) {
            is RideOptionsCategoryActionResponse.Order -> {
                // categoryConfirmation stays null when the response has no confirmation UI.
                // Otherwise the confirmation mapper picks the modal or dialog form.
                RideOptionsCategoryAction.Order(
                    showSurgeConfirmation = from.showSurgeConfirmation,
                    categoryConfirmation = from.categoryConfirmationUi?.let { categoryConfirmationMapper.map(it) }
                )
            }
            is RideOptionsCategoryActionResponse.WebView -> {
                RideOptionsCategoryAction.WebView(
                    informationLink = from.informationLink,
                    actionTitle = from.title,
                )
            }
            is RideOptionsCategoryActionResponse.SelectVehicle -> {
                // requireNotNull throws IllegalArgumentException when text is null, so a
                // select-vehicle action without text aborts the whole mapping. The upfront-pricing
                // branch below behaves the same way.
                RideOptionsCategoryAction.SelectVehicle(
                    text = requireNotNull(from.text),
                    vehicleId = from.vehicleId,
                    context = from.context,
                )
            }
            is RideOptionsCategoryActionResponse.UpfrontPricing -> {
                RideOptionsCategoryAction.UpfrontPricing(
                    text = requireNotNull(from.text),
                    context = from.context,
                )
            }
            is RideOptionsCategoryActionResponse.VerificationRequired -> {
                RideOptionsCategoryAction.VerificationRequired(
                    requiredFlowUuids = from.requiredFlowUuids,
                    analytics = from.analytics,
                )
            }
            is RideOptionsCategoryActionResponse.BottomSheet -> {
                RideOptionsCategoryAction.BottomSheet(
                    titleHtml = from.titleHtml,
                    descriptionHtml = from.descriptionHtml,
                    image = imageDataNetworkMapper.map(from.image),
                    button = ButtonDataModel(from.button.text, from.button.type),
                    analyticsType = from.analyticsType,
                )
            }
            is RideOptionsCategoryActionResponse.SnackBar -> {
                // The button action is itself a category action, so this recursion lets a snack
                // bar button lead to any action handled here, including another snack bar.
                RideOptionsCategoryAction.SnackBar(
                    text = from.text,
                    buttonText = from.button.text,
                    buttonAction = map(from.button.action),
                    analyticsType = from.analyticsType,
                )
            }
            is RideOptionsCategoryActionResponse.CategoryDetails -> {
                RideOptionsCategoryAction.CategoryDetails
            }
            is RideOptionsCategoryActionResponse.Schedule -> {
                // A missing allowed period yields a null minimum rather than an error.
                RideOptionsCategoryAction.Schedule(from.allowedPeriod?.min)
            }
            is RideOptionsCategoryActionResponse.CampaignDetails -> {
                RideOptionsCategoryAction.CampaignDetails(from.deepLink)
            }
        }
    }
}
