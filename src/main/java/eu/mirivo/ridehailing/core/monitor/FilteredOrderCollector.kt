/*
 * Forwards an order downstream only when it is inactive and its handle differs from the one the
 * monitor last recorded.
 */
package eu.mirivo.ridehailing.core.monitor

import eu.mirivo.ridehailing.core.domain.model.Order
import kotlinx.coroutines.flow.FlowCollector

internal class FilteredOrderCollector(
    private val monitor: SessionEndMonitor,
    private val collector: FlowCollector<Order>
) : FlowCollector<Order> {

    /**
     * An inactive order H passes once, and repeats of H are dropped until another handle is
     * recorded.
     */
    override suspend fun emit(value: Order) {
        // Pass on only finished orders that have not already ended the session
        if (!value.state.isActive && value.orderHandle != monitor.previousOrderHandle) {
            collector.emit(value)
        }
    }
}
