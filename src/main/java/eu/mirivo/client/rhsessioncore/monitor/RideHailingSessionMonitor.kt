/*
 * Feeds the ride-hailing session repository while started: the signed-in user's id and the
 * active order's id (or its end, cancelled or finished) decide when the session identifier is
 * kept and when it is regenerated.
 */
package eu.mirivo.client.rhsessioncore.monitor

import eu.mirivo.client.core.base.monitor.Monitor
import eu.mirivo.client.rhsessioncore.OrderIdEvent
import eu.mirivo.client.rhsessioncore.RideHailingSessionRepository
import eu.mirivo.client.rhsessioncore.interactor.ObserveOrderIdUseCase
import eu.mirivo.client.rhsessioncore.interactor.ObserveUserIdentifierUseCase
import javax.inject.Inject

internal class RideHailingSessionMonitor @Inject constructor(
    private val rideHailingSessionRepository: RideHailingSessionRepository,
    private val observeUserIdentifierUseCase: ObserveUserIdentifierUseCase,
    private val observeOrderIdUseCase: ObserveOrderIdUseCase,
) : Monitor() {

    override fun doStart() {
        observe(observeUserIdentifierUseCase.execute()) { userId ->
            rideHailingSessionRepository.setUserId(userId)
        }
        observe(observeOrderIdUseCase.execute()) { event ->
            when (event) {
                is OrderIdEvent.HasOrder -> rideHailingSessionRepository.setOrderId(event.id)
                is OrderIdEvent.Gone -> rideHailingSessionRepository.onOrderCleared(event.wasCancelled)
            }
        }
    }
}
