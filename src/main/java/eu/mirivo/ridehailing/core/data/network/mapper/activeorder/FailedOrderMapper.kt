/*
 * Builds the failed order summary. The public map unwraps the response. The Presentation overload
 * copies the order handle, turns the presentation data into a snackbar or bottom-sheet
 * notification, and resolves the navigation screen using the optional pre-order config. Each kind
 * of notification goes to its own injected mapper.
 */
package eu.mirivo.ridehailing.core.data.network.mapper.activeorder

import eu.mirivo.client.core.data.network.mapper.DynamicModalParamsBottomSheetNetworkMapper
import eu.mirivo.ridehailing.core.data.network.mapper.CancelRideNavigationScreenMapper
import eu.mirivo.ridehailing.core.data.network.mapper.SnackBarMapper
import eu.mirivo.ridehailing.core.data.network.model.activeorder.FailedOrderSummaryResponse
import eu.mirivo.ridehailing.core.domain.model.CancelRideNotification
import eu.mirivo.ridehailing.core.domain.model.order.FailedOrderSummary
import eu.mirivo.ridehailing.core.domain.model.preorder.PreOrderConfig
import javax.inject.Inject

class FailedOrderMapper @Inject constructor(
    private val snackBarMapper: SnackBarMapper,
    private val cancelRideNavigationScreenMapper: CancelRideNavigationScreenMapper,
    private val dynamicModalParamsBottomSheetNetworkMapper: DynamicModalParamsBottomSheetNetworkMapper,
) {

    /**
     * The when lists only Presentation and has no else, so a new response subtype must be handled
     * here before this compiles. The inner call does not recurse: because from is smart-cast, it
     * resolves to the private Presentation overload.
     */
    fun map(from: FailedOrderSummaryResponse, preOrderConfig: PreOrderConfig?) =
        when (from) {
            is FailedOrderSummaryResponse.Presentation ->
                map(from, preOrderConfig)
        }

    private fun map(
        from: FailedOrderSummaryResponse.Presentation,
        preOrderConfig: PreOrderConfig?
    ): FailedOrderSummary {
        return FailedOrderSummary(
            orderHandle = from.orderHandle,
            notification = mapNotification(from.data),
            navigationScreen = cancelRideNavigationScreenMapper.map(
                from.navigationScreen,
                preOrderConfig
            )
        )
    }

    private fun mapNotification(from: FailedOrderSummaryResponse.Presentation.PresentationData?): CancelRideNotification? {
        // Null presentation data, and any subtype other than SnackBar or BottomSheetModal, produce
        // no notification.
        return when (from) {
            is FailedOrderSummaryResponse.Presentation.PresentationData.SnackBar -> {
                snackBarMapper.map(from.data)
            }

            is FailedOrderSummaryResponse.Presentation.PresentationData.BottomSheetModal -> {
                mapBottomSheetModal(from)
            }

            else -> null
        }
    }

    private fun mapBottomSheetModal(modal: FailedOrderSummaryResponse.Presentation.PresentationData.BottomSheetModal): CancelRideNotification.BottomSheetModal =
        CancelRideNotification.BottomSheetModal(
            modal = dynamicModalParamsBottomSheetNetworkMapper.mapNotNull(modal.data)
        )
}
