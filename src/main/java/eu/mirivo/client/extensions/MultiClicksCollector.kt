/*
 * Counts Unit events that arrive within timeoutMillis of the previous one. It sends a Unit to the
 * producer scope each time clicksCount such events build up. The last event time and the running
 * count live in Ref holders passed in, so the state persists across emit calls.
 */
package eu.mirivo.client.extensions

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

private class MultiClicksCollector<T>(
    private val previousEventTime: Ref.LongRef,
    private val timeoutMillis: Long,
    private val count: Ref.IntRef,
    private val clicksCount: Int,
    private val scope: ProducerScope<Unit>,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        val currentEventTime = System.currentTimeMillis()
        // A gap shorter than timeoutMillis extends the series: with clicksCount 3, a 500 ms
        // timeout and taps 200 ms apart, a count of 1 becomes 2, then 3, which sends once.
        val isWithinTimeout = currentEventTime - previousEventTime.element < timeoutMillis
        if (isWithinTimeout) {
            ++count.element
            if (count.element == clicksCount) {
                scope.send(Unit)
                // After a send the count restarts at 0, so the next quick tap counts as 1.
                count.element = 0
            }
        } else {
            // A slow event starts a new series and counts itself as the first click.
            count.element = 1
        }
        previousEventTime.element = currentEventTime
    }
}
