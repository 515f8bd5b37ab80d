/*
 * Serializable sealed hierarchy of cancellation reasons that share a type and a title. Empty
 * defaults both to empty strings, Input adds a hint, and Select carries only the shared fields.
 */
package eu.mirivo.client.scheduledrides.core.domain.model

import java.io.Serializable

sealed class CancelRideReason(
    open val type: String,
    open val title: String,
) : Serializable {
    data class Empty(
        override val type: String = "",
        override val title: String = "",
    ) : CancelRideReason(type = type, title = title)

    data class Input(
        override val type: String,
        override val title: String,
        val hint: String,
    ) : CancelRideReason(type = type, title = title)

    data class Select(
        override val type: String,
        override val title: String,
    ) : CancelRideReason(type = type, title = title)
}
