/*
 * Immutable badge holding HTML text, an optional icon URL, an Int colour and optional per-state
 * overrides.
 */
package eu.mirivo.ridehailing.core.domain.model.rideoptions

import java.io.Serializable

data class RideOptionsBadge(public val textHtml: String, public val leadingIconUrl: String?, public val backgroundColor: Int, public val badgeOverrides: RideOptionsBadgeOverrides?) : Serializable {
}
