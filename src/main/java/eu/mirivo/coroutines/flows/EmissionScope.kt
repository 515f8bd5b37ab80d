package eu.mirivo.coroutines.flows

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Helper scope responsible for emitting flows' values in unconfined manner, similar to BehaviorSubject/PublishSubject behavior
 */
val emissionScope = CoroutineScope(Dispatchers.Unconfined)
