/*
 * Keeps three context slots as separate flows of an optional wrapper and merges them into one
 * stream. The order slot outranks the pre-order vehicle slot, which outranks the overview slot.
 * Setters mark a slot present, even with a null context, and clear methods mark it absent so that
 * lower slots show through.
 */
package eu.mirivo.client.carsharing.domain.repository.context

import eu.mirivo.client.carsharing.domain.model.context.MapObjectContext
import eu.mirivo.client.logoutcleanable.NoOpLogoutCleanable
import eu.mirivo.coroutines.flows.BehaviorFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

internal class MapObjectContextRepositoryImpl @Inject constructor() : NoOpLogoutCleanable(), MapObjectContextRepository {

    override val tag = TAG

    /**
     * All three slots start absent, so the combined stream emits null until some setter is called.
     */
    private val orderContextFlow = BehaviorFlow<OptionalValue<MapObjectContext?>>(OptionalValue.absent())
    private val preOrderVehicleContextFlow = BehaviorFlow<OptionalValue<MapObjectContext?>>(OptionalValue.absent())
    private val overviewContextFlow = BehaviorFlow<OptionalValue<MapObjectContext?>>(OptionalValue.absent())

    override fun observeMapObjectContext(): Flow<MapObjectContext?> {
        // Emits whenever any slot changes and picks the first present slot in priority order.
        // Example: order absent, pre-order vehicle set to null and overview set to X gives null,
        // because a present null still wins over X.
        return combine(
            orderContextFlow,
            preOrderVehicleContextFlow,
            overviewContextFlow
        ) { orderContext, preOrderVehicleContext, overviewContext ->

            orderContext.ifAbsentTake(preOrderVehicleContext)
                .ifAbsentTake(overviewContext)
                .valueOrNull()
        }
    }

    override fun setOrderContext(context: MapObjectContext?) {
        // Setting a null context is not the same as clearing. It hides the lower-priority slots
        // instead of exposing them.
        orderContextFlow.publish(OptionalValue.of(context))
    }

    override fun clearOrderContext() {
        orderContextFlow.publish(OptionalValue.absent())
    }

    override fun setPreOrderVehicleContext(context: MapObjectContext?) {
        preOrderVehicleContextFlow.publish(OptionalValue.of(context))
    }

    override fun clearPreOrderVehicleContext() {
        preOrderVehicleContextFlow.publish(OptionalValue.absent())
    }

    override fun setOverviewContext(context: MapObjectContext?) {
        overviewContextFlow.publish(OptionalValue.of(context))
    }

    override fun clearOverviewContext() {
        overviewContextFlow.publish(OptionalValue.absent())
    }

    /**
     * Separates a slot that holds null from a slot that holds nothing, which a plain nullable
     * value could not express.
     */
    private class OptionalValue<T> private constructor(
        private val value: T?,
        val isPresent: Boolean,
    ) {
        fun ifAbsentTake(other: OptionalValue<T>): OptionalValue<T> {
            return if (isPresent) this else other
        }

        fun valueOrNull(): T? {
            // Yields null both for an absent value and for a present null. The distinction matters
            // only before this call, in ifAbsentTake.
            return value.takeIf { isPresent }
        }

        companion object {
            fun <T> absent() = OptionalValue<T>(value = null, isPresent = false)
            fun <T> of(value: T) = OptionalValue<T>(value = value, isPresent = true)
        }
    }

    private companion object {
        const val TAG = "MapObjectContextRepository"
    }
}
