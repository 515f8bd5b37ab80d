/*
 * Builds the domain cancellation result from a cancel-ride response. The reasons, the return
 * screen and the notification are each mapped once. They are shared between the returned entity
 * and, when the ride was not yet driving to the destination, the ClientCanceled error inside the
 * Cancelled state. When it was already driving to the destination, the order state comes from the
 * server response instead, mapped by the order state mapper with the previous state and the
 * reasons as fallbacks.
 */
package eu.mirivo.ridehailing.core.data.network.mapper

import eu.mirivo.client.core.data.network.mapper.DynamicModalParamsBottomSheetNetworkMapper
import eu.mirivo.client.core.data.network.mapper.DynamicModalParamsPageNetworkMapper
import eu.mirivo.client.scheduledrides.core.data.network.mapper.CancelRideReasonsMapper
import eu.mirivo.client.scheduledrides.core.data.network.model.cancellation.CancelRideResponse
import eu.mirivo.ridehailing.core.domain.model.CancelRideEntity
import eu.mirivo.ridehailing.core.domain.model.CancelRideNotification
import eu.mirivo.ridehailing.core.domain.model.OrderError
import eu.mirivo.ridehailing.core.domain.model.OrderState
import eu.mirivo.ridehailing.core.domain.model.preorder.PreOrderConfig
import javax.inject.Inject

class CancelRideResponseMapper @Inject constructor(
    private val snackBarMapper: SnackBarMapper,
    private val cancelRideReasonsMapper: CancelRideReasonsMapper,
    private val orderResponseStateMapper: OrderResponseStateMapper,
    private val cancelRideNavigationScreenMapper: CancelRideNavigationScreenMapper,
    private val dynamicModalParamsBottomSheetNetworkMapper: DynamicModalParamsBottomSheetNetworkMapper,
    private val dynamicModalParamsPageNetworkMapper: DynamicModalParamsPageNetworkMapper,
) {
    fun map(
        from: CancelRideResponse,
        drivingToDestination: Boolean,
        previousOrderState: OrderState?,
        preOrderConfig: PreOrderConfig?,
    ): CancelRideEntity {

        // A missing reasons list becomes an empty list, so the error and the entity never receive
        // null reasons.
        val cancellationReasons = from.cancellationReasons?.let {
            cancelRideReasonsMapper.mapReasons(it)
        }.orEmpty()

        val navigationScreen = cancelRideNavigationScreenMapper.map(
            navigationScreen = from.navigationScreen,
            preOrderConfig = preOrderConfig
        )

        val notification = mapNotification(from)

        // For example, drivingToDestination = false gives Cancelled(ClientCanceled(...)) whatever
        // state the response holds, while true with a null response state leaves the entity's
        // state null.
        val state = if (!drivingToDestination) {
            val errorType = OrderError.ClientCanceled(
                cancelReasons = cancellationReasons,
                navigationScreen = navigationScreen,
                notification = notification
            )

            OrderState.Cancelled(errorType)
        } else {
            from.state?.let {
                orderResponseStateMapper.mapState(
                    state = it,
                    cancelReasons = cancellationReasons,
                    previousOrderState = previousOrderState,
                )
            }
        }

        return CancelRideEntity(
            state = state,
            notification = notification,
            navigationScreen = navigationScreen,
            reason = cancellationReasons
        )
    }

    /**
     * The when has no else branch, so a new CancelRideResponse subtype needs a branch here; each
     * variant's payload goes to its own mapper.
     */
    private fun mapNotification(from: CancelRideResponse) = when (from) {
        is CancelRideResponse.SnackBar -> snackBarMapper.map(from.data)
        is CancelRideResponse.BottomSheetModal -> mapBottomSheetModal(from)
        is CancelRideResponse.DynamicModal -> mapDynamicModal(from)
    }

    /**
     * Bottom sheet and dynamic modal payloads are converted by their matching modal params mapper
     * and then wrapped in the corresponding notification type.
     */
    private fun mapBottomSheetModal(modal: CancelRideResponse.BottomSheetModal) = CancelRideNotification.BottomSheetModal(
        dynamicModalParamsBottomSheetNetworkMapper.mapNotNull(modal.data)
    )

    private fun mapDynamicModal(modal: CancelRideResponse.DynamicModal) = CancelRideNotification.DynamicModal(
        dynamicModalParamsPageNetworkMapper.mapNotNull(modal.data)
    )
}
