/*
 * Base type for deeplinks that carry three handling flags and a one-way consumed state kept in a
 * StateFlow.
 */
package eu.mirivo.android.deeplink.core.base

import eu.mirivo.client.helper.Preconditions
import eu.mirivo.coroutines.extensions.takeUntil
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A deeplink that can be consumed once; after [consume] it stays consumed.
 *
 * All state changes for these deeplinks MUST happen on main thread.
 *
 * @property isAllowedInActiveOrder specifies whether the deeplink is allowed to be handled
 * while the user is in an active order.
 */
abstract class ConsumableDeeplink(
        open val isAllowedInActiveOrder: Boolean,
        val isRideHailingDeeplink: Boolean,
        val isCompleteFinishedOrder: Boolean
) {

    /**
     * The no-arg form sets isAllowedInActiveOrder to false and the other two flags to true.
     */
    constructor() : this(isAllowedInActiveOrder = false, isRideHailingDeeplink = true, isCompleteFinishedOrder = true)

    /**
     * Starts false. consume sets it to true and nothing in this class resets it, so the state only
     * moves one way.
     */
    private val consumedFlow = MutableStateFlow(false)

    /**
     * Uses takeUntil with the consumed value as its predicate, so the stream ends once the
     * deeplink is consumed.
     */
    fun isConsumedFlow(): Flow<Boolean> = consumedFlow.takeUntil { it }
    val isConsumed: Boolean get() = consumedFlow.value

    fun consume() {
        Preconditions.checkOnMainThread()
        consumedFlow.value = true
    }
}
