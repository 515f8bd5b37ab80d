/*
 * Holds one carsharing user message: text is required, while id, title and button may be null.
 * Every nested type is Serializable too, so the whole message serializes as one object.
 */
package eu.mirivo.client.carsharing.domain.model.usermessage

import eu.mirivo.client.carsharing.domain.model.action.backend.UserMessageAction
import java.io.Serializable

data class CarsharingUserMessage(
    val id: String?,
    val title: String?,
    val text: String,
    val dismissPolicy: DismissPolicy,
    val button: Button?,
) : Serializable {

    /**
     * Closed set of two singletons, so code branching on the policy can be exhaustive.
     */
    sealed class DismissPolicy : Serializable {
        object Auto : DismissPolicy() {
            // Keeps the singleton identity after deserialization
            private fun readResolve(): Any = Auto
        }

        object NoDismiss : DismissPolicy() {
            // Keeps the singleton identity after deserialization
            private fun readResolve(): Any = NoDismiss
        }
    }

    data class Button(
        val text: String,
        val action: UserMessageAction,
    ) : Serializable
}
