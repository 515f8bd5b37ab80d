/*
 * Groups state colors for the sticky banner, list item and details views.
 */
package eu.mirivo.campaigns.core.domain.model

import java.io.Serializable

data class CampaignBackgroundData(
    val stickyBanner: StateColor,
    val listItem: StateColor,
    val details: StateColor
) : Serializable {
    /**
     * Each state's semantic name may be null, but the Int fallback is always present.
     */
    data class StateColor(
        val appliedSemantic: String?,
        val notAppliedSemantic: String?,
        val expiredSemantic: String?,
        val fallbackSemantic: String?,
        val fallback: Int
    ) : Serializable
}
