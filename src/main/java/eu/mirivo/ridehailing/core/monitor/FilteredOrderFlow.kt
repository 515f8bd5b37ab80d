/*
 * Wraps an order flow so each collection subscribes upstream afresh, routing every emitted order
 * through FilteredOrderCollector, which reads the monitor's state on each emission.
 */
package eu.mirivo.ridehailing.core.monitor

import eu.mirivo.ridehailing.core.domain.model.Order
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FilteredOrderFlow(
    private val monitor: SessionEndMonitor,
    private val upstream: Flow<Order>
) : Flow<Order> {

    override suspend fun collect(collector: FlowCollector<Order>) {
        upstream.collect(
            FilteredOrderCollector(
                collector = collector,
                monitor = monitor
            )
        )
    }
}
