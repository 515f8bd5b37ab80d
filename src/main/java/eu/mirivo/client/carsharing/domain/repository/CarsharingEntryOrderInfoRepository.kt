/*
 * Keeps the order info a carsharing flow was entered with in a BehaviorFlow, exposed as a plain
 * read/write property.
 */
package eu.mirivo.client.carsharing.domain.repository

import kotlinx.coroutines.flow.Flow
import eu.mirivo.client.carsharing.domain.model.order.CarsharingOrderInfo
import eu.mirivo.client.logoutcleanable.LogoutCleanable
import eu.mirivo.coroutines.flows.BehaviorFlow
import javax.inject.Inject

/**
 * Stores the carsharing entry order information. Cleared on logout.
 */
class CarsharingEntryOrderInfoRepository @Inject constructor() : LogoutCleanable() {
    override val tag: String = "CarsharingEntryOrderInfoRepository"

    /**
     * Starts as null until an order info is set.
     */
    private val entryOrderInfoFlow = BehaviorFlow<CarsharingOrderInfo?>(null)

    /**
     * The getter reads the flow's current value; the setter publishes, so both stay in step.
     */
    var entryOrderInfo: CarsharingOrderInfo?
        get() = entryOrderInfoFlow.value
        set(value) {
            entryOrderInfoFlow.publish(value)
        }

    /**
     * Clearing goes through the property setter, which publishes null.
     */
    /** The entry order info now and at each change (null: no active carsharing order). */
    fun observeEntryOrderInfo(): Flow<CarsharingOrderInfo?> = entryOrderInfoFlow

    override suspend fun clean() {
        entryOrderInfo = null
    }
}
