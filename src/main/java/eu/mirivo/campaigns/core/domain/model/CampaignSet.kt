/*
 * Holds campaigns and the current selection per service, plus optional primary codes.
 */
package eu.mirivo.campaigns.core.domain.model

import java.io.Serializable

data class CampaignSet(
    val campaigns: Map<CampaignService, List<Campaign>>,
    val selected: Map<CampaignService, Campaign>,
    val primaryCampaigns: PrimaryCampaigns?
) : Serializable {

    /**
     * Returns the first code match across all services' lists, or null.
     */
    fun getCampaignByCode(code: String): Campaign? =
        campaigns.values.flatten().firstOrNull { it.code == code }
}
