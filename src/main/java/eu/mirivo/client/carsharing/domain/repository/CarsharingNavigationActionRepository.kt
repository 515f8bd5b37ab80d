/*
 * Passes carsharing navigation actions from whoever triggers them to whoever observes them.
 * Actions are not stored as a current value; each one is pushed through a PublishFlow as an event.
 */
package eu.mirivo.client.carsharing.domain.repository

import eu.mirivo.client.carsharing.domain.model.navigation.CarsharingNavigationAction
import eu.mirivo.client.logoutcleanable.NoOpLogoutCleanable
import eu.mirivo.coroutines.flows.PublishFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Handles carsharing navigation actions through a flow. This repository is designed to observe
 * navigation actions and propagate them to observers by publishing to an internal PublishFlow.
 */
class CarsharingNavigationActionRepository @Inject constructor() : NoOpLogoutCleanable() {

    /**
     * Unlike the BehaviorFlow-backed repositories, this flow is created with no initial value.
     */
    private val navigationActionFlow = PublishFlow<CarsharingNavigationAction>()

    /**
     * Returns a flow of [CarsharingNavigationAction].
     */
    fun observeActions(): Flow<CarsharingNavigationAction> {
        // The same flow instance is returned to every caller, so all observers share one stream.
        return navigationActionFlow
    }

    /**
     * Triggers the provided [CarsharingNavigationAction] by publishing it to the internal flow.
     *
     * @param action The navigation action to be triggered.
     */
    fun performAction(action: CarsharingNavigationAction) {
        navigationActionFlow.publish(action)
    }
}
