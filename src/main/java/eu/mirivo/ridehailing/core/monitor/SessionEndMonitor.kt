/*
 * Revokes the session when a ride order finishes, collecting the repository's order flow through
 * FilteredOrderFlow once started.
 */
package eu.mirivo.ridehailing.core.monitor

import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle
import eu.mirivo.client.core.base.monitor.Monitor
import eu.mirivo.client.user.data.SessionRepository
import eu.mirivo.ridehailing.core.data.repo.OrderRepository
import javax.inject.Inject

class SessionEndMonitor @Inject constructor(
    private val orderRepository: OrderRepository,
    private val sessionRepository: SessionRepository,
) : Monitor() {
    /**
     * Null until the first finished order passes the filter.
     */
    internal var previousOrderHandle: OrderHandle? = null

    override fun doStart() {
        // Each order that passes first has its handle stored, so later emissions of that same
        // finished order are dropped, and then the session is revoked.
        observe(
            FilteredOrderFlow(
                monitor = this,
                upstream = orderRepository.orderFlow(),
            ),
        ) { order ->
            previousOrderHandle = order.orderHandle
            sessionRepository.revokeSession()
        }
    }
}
