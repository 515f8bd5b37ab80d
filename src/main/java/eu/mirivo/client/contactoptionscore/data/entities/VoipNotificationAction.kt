/*
 * Two serializable singleton actions that a notification can trigger.
 */
package eu.mirivo.client.contactoptionscore.data.entities

import java.io.Serializable

sealed class VoipNotificationAction : Serializable {
    object AcceptCallClick : VoipNotificationAction() {
        /**
         * Returns the existing object, so deserialization keeps one instance.
         */
        private fun readResolve(): Any = AcceptCallClick
    }

    object CallBackClick : VoipNotificationAction() {
        private fun readResolve(): Any = CallBackClick
    }
}
