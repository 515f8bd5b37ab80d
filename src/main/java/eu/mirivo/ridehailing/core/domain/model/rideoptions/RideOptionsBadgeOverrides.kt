/*
 * Optional replacement badges for the selected and unselected states; both default to null, and
 * the class is Serializable so a whole badge can be serialized.
 */
package eu.mirivo.ridehailing.core.domain.model.rideoptions

import java.io.Serializable

data class RideOptionsBadgeOverrides(public val selected: RideOptionsBadge? = null, public val unselected: RideOptionsBadge? = null) : Serializable {
}
