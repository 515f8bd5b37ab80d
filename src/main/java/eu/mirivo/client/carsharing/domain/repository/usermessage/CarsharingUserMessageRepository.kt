/*
 * Routes user message calls to one of six independent CarsharingUserMessageDataSource instances
 * chosen by CarsharingUserMessageScope, so each scope keeps its own current event and its own
 * duplicate-id check. Every public method looks up a data source and makes the same call on it.
 * clean resets all of them at once.
 */
package eu.mirivo.client.carsharing.domain.repository.usermessage

import eu.mirivo.client.carsharing.domain.model.usermessage.CarsharingUserMessage
import eu.mirivo.client.carsharing.domain.model.usermessage.CarsharingUserMessageEvent
import eu.mirivo.client.carsharing.domain.model.usermessage.CarsharingUserMessageScope
import eu.mirivo.client.logoutcleanable.LogoutCleanable
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class CarsharingUserMessageRepository @Inject constructor() : LogoutCleanable() {

    override val tag = TAG

    /**
     * Each data source is created here and owned by this repository, and none is shared between
     * scopes.
     */
    private val preOrderVehicleDetailsDataSource = CarsharingUserMessageDataSource()
    private val activeOrderDataSource = CarsharingUserMessageDataSource()
    private val mapObjectsDataSource = CarsharingUserMessageDataSource()
    private val scheduledOptionsDataSource = CarsharingUserMessageDataSource()
    private val selectedOptionDetailsDataSource = CarsharingUserMessageDataSource()
    private val scheduledOrderDetailsDataSource = CarsharingUserMessageDataSource()

    fun observeUserMessageEvents(scope: CarsharingUserMessageScope): Flow<CarsharingUserMessageEvent> {
        return getDataSource(scope).observeUserMessageEvents()
    }

    /**
     * The duplicate check works per scope, so the same message id set in two scopes is shown in
     * both.
     */
    fun setUserMessage(scope: CarsharingUserMessageScope, userMessage: CarsharingUserMessage?) {
        getDataSource(scope).setUserMessage(userMessage)
    }

    /**
     * Clears a shown NoDismiss message in the given scope only, and leaves other scopes untouched.
     */
    fun handleUserMessageAction(scope: CarsharingUserMessageScope) {
        getDataSource(scope).handleUserMessageAction()
    }

    fun resetUserMessageTracking(scope: CarsharingUserMessageScope) {
        getDataSource(scope).resetUserMessageTracking()
    }

    /**
     * Resets every scope to DoNothing, one after another. A data source left out of this list
     * would keep its last event after clean.
     */
    override suspend fun clean() {
        preOrderVehicleDetailsDataSource.clean()
        activeOrderDataSource.clean()
        mapObjectsDataSource.clean()
        scheduledOptionsDataSource.clean()
        selectedOptionDetailsDataSource.clean()
        scheduledOrderDetailsDataSource.clean()
    }

    /**
     * The when covers every scope value, so adding a scope fails to compile until it is given a
     * data source. SCHEDULED_OFFERS maps to scheduledOptionsDataSource.
     */
    private fun getDataSource(scope: CarsharingUserMessageScope): CarsharingUserMessageDataSource {
        return when (scope) {
            CarsharingUserMessageScope.PRE_ORDER_VEHICLE_DETAILS -> preOrderVehicleDetailsDataSource
            CarsharingUserMessageScope.ACTIVE_ORDER -> activeOrderDataSource
            CarsharingUserMessageScope.MAP_OBJECTS -> mapObjectsDataSource
            CarsharingUserMessageScope.SCHEDULED_OFFERS -> scheduledOptionsDataSource
            CarsharingUserMessageScope.SELECTED_OPTION_DETAILS -> selectedOptionDetailsDataSource
            CarsharingUserMessageScope.SCHEDULED_ORDER_DETAILS -> scheduledOrderDetailsDataSource
        }
    }

    private companion object {
        const val TAG = "CarsharingUserMessageRepository"
    }
}
