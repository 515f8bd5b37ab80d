/*
 * Tracks which user message event one screen area should react to, keeping the last event as the
 * current value of a flow that starts at DoNothing. Each setter reads that value, chooses the next
 * event from it and the message's dismiss policy, and publishes it under a lock on the instance,
 * so the read and the publish happen together.
 */
package eu.mirivo.client.carsharing.domain.repository.usermessage

import eu.mirivo.client.carsharing.domain.model.usermessage.CarsharingUserMessage
import eu.mirivo.client.carsharing.domain.model.usermessage.CarsharingUserMessageEvent
import eu.mirivo.coroutines.flows.BehaviorFlow
import kotlinx.coroutines.flow.Flow

class CarsharingUserMessageDataSource {

    private val userMessageEventFlow = BehaviorFlow<CarsharingUserMessageEvent>(
        CarsharingUserMessageEvent.DoNothing,
    )

    fun observeUserMessageEvents(): Flow<CarsharingUserMessageEvent> {
        return userMessageEventFlow
    }

    fun setUserMessage(userMessage: CarsharingUserMessage?) {
        synchronized(this) {
            val prevUserMessageEvent = userMessageEventFlow.value

            val prevUserMessage = prevUserMessageEvent?.toUserMessage()

            if (userMessage != null) {
                // Skips republishing a message whose id matches the one already shown, while a
                // null id always publishes. Example: shown id A and new id A give no event, and
                // new id B gives Show.
                if (prevUserMessage?.id != userMessage.id || userMessage.id == null) {
                    userMessageEventFlow.publish(CarsharingUserMessageEvent.Show(userMessage))
                }

                return
            }

            // A null message matters only while a message is shown. With the Auto policy,
            // DoNothing drops tracking quietly. With NoDismiss, HidePrevious is published so that
            // the shown message is taken down. After DoNothing or HidePrevious, nothing is
            // published.
            if (prevUserMessage != null) {
                val userMessageEvent = when (prevUserMessage.dismissPolicy) {
                    CarsharingUserMessage.DismissPolicy.Auto -> CarsharingUserMessageEvent.DoNothing
                    CarsharingUserMessage.DismissPolicy.NoDismiss -> CarsharingUserMessageEvent.HidePrevious
                }

                userMessageEventFlow.publish(userMessageEvent)
            }
        }
    }

    /**
     * Only a shown message with the NoDismiss policy is reset to DoNothing. Calling
     * resetUserMessageTracking inside the lock works because JVM monitors are reentrant.
     */
    fun handleUserMessageAction() {
        synchronized(this) {
            val prevUserMessageEvent = userMessageEventFlow.value

            val prevUserMessage = prevUserMessageEvent?.toUserMessage() ?: return

            when (prevUserMessage.dismissPolicy) {
                CarsharingUserMessage.DismissPolicy.Auto -> return
                CarsharingUserMessage.DismissPolicy.NoDismiss -> resetUserMessageTracking()
            }
        }
    }

    fun resetUserMessageTracking() {
        synchronized(this) {
            userMessageEventFlow.publish(CarsharingUserMessageEvent.DoNothing)
        }
    }

    /**
     * Publishes DoNothing like resetUserMessageTracking, but without taking the lock.
     */
    fun clean() {
        userMessageEventFlow.publish(CarsharingUserMessageEvent.DoNothing)
    }

    /**
     * Only Show carries a message, and the other events count as nothing shown.
     */
    private fun CarsharingUserMessageEvent.toUserMessage(): CarsharingUserMessage? {
        return when (this) {
            CarsharingUserMessageEvent.DoNothing,
            CarsharingUserMessageEvent.HidePrevious,
            -> null

            is CarsharingUserMessageEvent.Show -> userMessage
        }
    }
}
