/*
 * Builds vehicle details by combining a driver's car details with order-level fields such as the
 * car type icon URL and the presentation subtitle. The car info text joins color and model, and
 * blank subtitle HTML is turned into null so that callers see either real text or nothing.
 */
package ee.peldevel.client.core.data.network.mappers.order

import eu.mirivo.ridehailing.core.data.network.model.activeorder.DriverSummaryNetwork
import eu.mirivo.ridehailing.core.data.network.model.activeorder.OrderPresentationNetworkModel
import eu.mirivo.ridehailing.core.data.network.model.activeorder.OrderResponse
import eu.mirivo.ridehailing.core.domain.model.VehicleDetails
import javax.inject.Inject

class OrderResponseVehicleDetailsMapper @Inject constructor() {
    fun map(
        from: OrderResponse,
        cardDetails: DriverSummaryNetwork.CarDetails
    ): VehicleDetails {
        return VehicleDetails(
            plateNumber = cardDetails.carRegNumber,
            carInfo = mapCarInfo(cardDetails),
            carModel = cardDetails.model,
            carColor = cardDetails.carColorName,
            imageUrl = from.carIconUrl,
            presentation = mapPresentation(from)
        )
    }

    private fun mapPresentation(from: OrderResponse): VehicleDetails.Presentation {
        // The presentation is used only when it is an OrderPresentationNetworkModel. Any other
        // type, or null, leaves both subtitle fields null.
        val presentation = from.presentation as? OrderPresentationNetworkModel
        return VehicleDetails.Presentation(
            plateNumberHtml = presentation?.subtitle?.tagHtml?.ifBlank { null },
            carInfoHtml = presentation?.subtitle?.textHtml?.ifBlank { null }
        )
    }

    /**
     * With a color the text is color, separator, model, so "Black" and "Prius" give "Black ·
     * Prius". Without a color it is just the model.
     */
    private fun mapCarInfo(carDetails: DriverSummaryNetwork.CarDetails) =
        if (carDetails.carColorName == null) {
            carDetails.model
        } else {
            carDetails.carColorName + CAR_INFO_SEPARATOR + carDetails.model
        }

    companion object {
        private const val CAR_INFO_SEPARATOR = " · "
    }
}
