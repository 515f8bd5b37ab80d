/*
 * Models the waiting-time details action as either the contact-options singleton or a text
 * variant, each fixing its matching WaitingTimeDetailsActionType through the constructor.
 */
package eu.mirivo.ridehailing.core.domain.model

import java.io.Serializable

sealed class WaitingTimeDetailsAction(val type: WaitingTimeDetailsActionType) : Serializable {
    object WaitingTimeDetailsContactOptions : WaitingTimeDetailsAction(WaitingTimeDetailsActionType.ContactOptions) {
        // Keeps the singleton instance after deserialization
        private fun readResolve(): Any = WaitingTimeDetailsContactOptions
    }

    /**
     * Not a data class, so two instances with equal text are still unequal.
     */
    class WaitingTimeDetailsText(val text: String) : WaitingTimeDetailsAction(WaitingTimeDetailsActionType.Text)
}
