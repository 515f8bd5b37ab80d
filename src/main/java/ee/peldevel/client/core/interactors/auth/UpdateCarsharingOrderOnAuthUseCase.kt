/*
 * Declares a suspending use case that takes carsharing order arguments and returns Unit; the work
 * itself lives in implementations.
 */
package ee.peldevel.client.core.interactors.auth

import eu.mirivo.client.carsharing.domain.model.order.CarsharingOrderInfo
import eu.mirivo.client.carsharing.network.model.order.CarsharingOrderDetailsResponse
import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs

interface UpdateCarsharingOrderOnAuthUseCase : SuspendingUseCaseWithArgs<UpdateCarsharingOrderOnAuthUseCase.Args, Unit> {
    /**
     * Carries both the legacy order details response and the newer order info; the deprecation
     * asks callers to prefer orderInfo.
     */
    class Args(
        @Deprecated(
            message = "Use orderInfo if possible. " +
                "Remove this field after migration of regular carsharing to order_id."
        )
        val orderDetailsResponse: CarsharingOrderDetailsResponse?,
        val orderInfo: CarsharingOrderInfo?,
    )
}
