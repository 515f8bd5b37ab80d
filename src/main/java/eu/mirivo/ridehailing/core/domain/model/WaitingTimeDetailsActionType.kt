/*
 * Tags the two waiting-time action kinds as serializable singletons; readResolve returns the
 * object so identity checks and when branches still match after deserialization.
 */
package eu.mirivo.ridehailing.core.domain.model

import java.io.Serializable

sealed class WaitingTimeDetailsActionType : Serializable {

    object ContactOptions : WaitingTimeDetailsActionType() {
        // Keeps the singleton instance after deserialization
        private fun readResolve(): Any = ContactOptions
    }

    object Text : WaitingTimeDetailsActionType() {
        // Keeps the singleton instance after deserialization
        private fun readResolve(): Any = Text
    }
}
