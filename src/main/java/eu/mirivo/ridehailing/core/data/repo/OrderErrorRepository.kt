/*
 * Publishes errors for cancelled orders to a shared flow that observers collect, wrapping each
 * order id and its error in a consumable record.
 */
package eu.mirivo.ridehailing.core.data.repo

import eu.mirivo.coroutines.flows.BehaviorFlow
import eu.mirivo.ridehailing.core.domain.model.ConsumableOrderError
import eu.mirivo.ridehailing.core.domain.model.OrderError
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class OrderErrorRepository @Inject constructor() {

    private var errorRelay = BehaviorFlow<ConsumableOrderError>()

    fun observeOrderErrors(): Flow<ConsumableOrderError> = errorRelay

    fun updateLastCancelledOrder(id: Long, error: OrderError) {
        errorRelay.publish(ConsumableOrderError(ConsumableOrderError.Data(id, error)))
    }
}
