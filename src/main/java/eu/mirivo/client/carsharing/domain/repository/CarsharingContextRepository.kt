/*
 * Keeps one global carsharing context string in a BehaviorFlow. Callers can observe it as a flow,
 * read it once or replace it, and logout clears it by publishing null.
 */
package eu.mirivo.client.carsharing.domain.repository

import eu.mirivo.client.logoutcleanable.LogoutCleanable
import eu.mirivo.coroutines.flows.BehaviorFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class CarsharingContextRepository @Inject constructor() : LogoutCleanable() {

    override val tag: String = TAG

    private val contextFlow: BehaviorFlow<String?> = BehaviorFlow<String?>()

    fun observeGlobalContext(): Flow<String?> = contextFlow

    /**
     * Takes the first value the flow delivers to a new collector, so the caller waits until the
     * flow has a value.
     */
    suspend fun getGlobalContext(): String? = contextFlow.first()

    fun setGlobalContext(context: String?) = contextFlow.publish(context)

    /**
     * Logout goes through the same publish path as setGlobalContext(null).
     */
    override suspend fun clean() = contextFlow.publish(null)

    private companion object {
        const val TAG = "CarsharingContextRepository"
    }

}
