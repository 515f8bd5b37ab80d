/*
 * Applies the active orders carried by the auth info: the ride-hailing order is stored and its
 * polling started, then the micromobility and carsharing orders go to their own use cases. The
 * steps run in that fixed sequence. An error in any step stops the later ones.
 */
package ee.peldevel.client.core.interactors.auth

import ee.peldevel.client.core.providers.order.OrderPollingStateRepository
import eu.mirivo.client.appstate.domain.model.AuthInfo
import eu.mirivo.client.core.base.usecase.CompletableUseCaseWithArgs
import eu.mirivo.ridehailing.core.data.repo.OrderRepository
import io.reactivex.Completable
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxCompletable

class UpdateOrderOnAuthUseCase @Inject constructor(
    private val orderRepository: OrderRepository,
    private val orderPollingStateRepository: OrderPollingStateRepository,
    private val updateMicromobilityOrderOnAuthUseCase: UpdateMicromobilityOrderOnAuthUseCase,
    private val updateCarsharingOrderOnAuthUseCase: UpdateCarsharingOrderOnAuthUseCase,
) : CompletableUseCaseWithArgs<AuthInfo> {
    override fun execute(args: AuthInfo): Completable = Completable
        .fromAction {
            // With no active order info, this step completes without storing anything or starting
            // polling.
            args.activeOrderInfo?.let { activeOrder ->
                orderRepository.updateActiveOrderInfo(activeOrder.order)
                // Polling starts only after the order has been written to the repository, using
                // the server URL that came with that order.
                orderPollingStateRepository.startOrderPolling(activeOrder.serverUrl)
            }
        }
        .andThen(
            rxCompletable {
                // The suspend call is wrapped so that it runs only on subscription, once the
                // ride-hailing step has completed.
                updateMicromobilityOrderOnAuthUseCase.execute(args.micromobilityOrderV3)
            }
        ).andThen(
            rxCompletable {
                // Both carsharing order fields are passed together in a single Args object.
                updateCarsharingOrderOnAuthUseCase.execute(
                    UpdateCarsharingOrderOnAuthUseCase.Args(
                        orderDetailsResponse = args.carsharingOrder,
                        orderInfo = args.carsharingOrderV2
                    )
                )
            }
        )
}
