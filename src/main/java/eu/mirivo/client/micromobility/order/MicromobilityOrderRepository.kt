/*
 * Keeps the user's current micromobility order, as the server last sent it, in a BehaviorFlow
 * exposed as a plain read/write property. Cleared on logout.
 */
package eu.mirivo.client.micromobility.order

import kotlinx.coroutines.flow.Flow
import eu.mirivo.client.logoutcleanable.LogoutCleanable
import eu.mirivo.coroutines.flows.BehaviorFlow
import eu.mirivo.micromobility.networkshared.data.network.model.response.MicromobilityOrderV3Response
import javax.inject.Inject

class MicromobilityOrderRepository @Inject constructor() : LogoutCleanable() {
    override val tag: String = "MicromobilityOrderRepository"

    private val orderFlow = BehaviorFlow<MicromobilityOrderV3Response?>(null)

    var order: MicromobilityOrderV3Response?
        get() = orderFlow.value
        set(value) {
            orderFlow.publish(value)
        }

    /** The order now and at each change (null: no active rentals order). */
    fun observeOrder(): Flow<MicromobilityOrderV3Response?> = orderFlow

    override suspend fun clean() {
        order = null
    }
}
