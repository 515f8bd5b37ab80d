/*
 * A badge is either a bare dot or a text label, and both can be Java-serialized.
 */
package eu.mirivo.ridehailing.core.domain.model

import java.io.Serializable

sealed interface TripsBadge : Serializable {
    data object Dot : TripsBadge
    data class Label(val label: String) : TripsBadge
}
