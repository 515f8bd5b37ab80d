/*
 * Holds one shared on/off switch for network status messages. enableMessages and disableMessages
 * publish into a BehaviorFlow, and observers read that same flow as a plain Flow.
 */
package eu.mirivo.client.commondeps.ui.networkstatus

import eu.mirivo.coroutines.flows.BehaviorFlow
import kotlinx.coroutines.flow.Flow

/**
 * A tiny helper to enable/disable network status messages
 */
class NetworkStatusMessagesSwitcher {
    /**
     * Starts as true, so messages count as enabled until disableMessages is called.
     */
    private val areMessagesEnabledFlow = BehaviorFlow(true)

    fun enableMessages() {
        areMessagesEnabledFlow.publish(true)
    }

    fun disableMessages() {
        areMessagesEnabledFlow.publish(false)
    }

    fun observeAreMessagesEnabled(): Flow<Boolean> {
        // Returned as Flow, so observers see only the values and not publish.
        return areMessagesEnabledFlow
    }
}
