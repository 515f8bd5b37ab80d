/*
 * Merges several flows into one channel-backed flow, so values are emitted in the order they
 * arrive from any source.
 */
package eu.mirivo.coroutines.flows

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * Merges the given flows, starting collection of each one undispatched on the unconfined dispatcher.
 */
fun <T> undispatchedMerge(vararg flows: Flow<T>): Flow<T> =
    channelFlow {
        flows.forEach {
            // With UNDISPATCHED, each collector starts running at once in the current thread until
            // its first suspension, so collection begins in array order.
            launch(start = CoroutineStart.UNDISPATCHED) {
                it.collect { value -> send(value) }
            }
        }
    }.flowOn(Dispatchers.Unconfined)
