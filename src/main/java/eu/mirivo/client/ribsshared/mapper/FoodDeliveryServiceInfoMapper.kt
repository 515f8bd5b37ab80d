/*
 * Decides whether a food-delivery floating button is shown, using the service-availability result.
 * Each public method picks the web link for one screen, and both share a single visibility rule.
 */
package eu.mirivo.client.ribsshared.mapper

import dagger.Reusable

import ee.peldevel.client.core.interactors.servicestatus.GetServicesAvailabilityUseCase

import eu.mirivo.android.theme.UiKitColorName
import eu.mirivo.client.commondeps.ui.model.FoodDeliveryButtonUiModel
import eu.mirivo.client.resources.R

import javax.inject.Inject

/**
 * Marked reusable because the mapper holds no state, so the injector may reuse one instance.
 */
@Reusable
class FoodDeliveryServiceInfoMapper @Inject constructor() {

    fun mapToRideHailingActiveOrderFab(from: GetServicesAvailabilityUseCase.Result): FoodDeliveryButtonUiModel = from.food.links.rideHailingActiveOrderFab.let {
        mapToUiModel(from.food.isAvailable, it)
    }

    fun mapToScootersMapFab(from: GetServicesAvailabilityUseCase.Result): FoodDeliveryButtonUiModel = from.food.links.scootersMapFab.let {
        mapToUiModel(from.food.isAvailable, it)
    }

    /**
     * Hidden wins when either condition fails. For example, an available service with a link of
     * spaces or null is still hidden. Visible buttons always use the food icon with the primary
     * content tint and pass the link on as the URL.
     */
    private fun mapToUiModel(isServiceAvailable: Boolean, webLink: String?): FoodDeliveryButtonUiModel = when {
        isServiceAvailable.not() || webLink.isNullOrBlank() -> FoodDeliveryButtonUiModel.Hidden()
        else -> {
            FoodDeliveryButtonUiModel.Visible(
                drawableResId = R.drawable.ic_food,
                tint = UiKitColorName.CONTENT_PRIMARY,
                webLink = webLink
            )
        }
    }
}
