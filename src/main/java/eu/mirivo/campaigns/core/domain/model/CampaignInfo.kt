/*
 * Serializable snapshot of campaign availability and the chosen code; an auto-selected code is
 * reported as no manual choice.
 */
package eu.mirivo.campaigns.core.domain.model

import java.io.Serializable

data class CampaignInfo(
    val selectedCampaignCode: String?,
    val isAutoSelected: Boolean,
    val hasCampaigns: Boolean,
    val hasActiveCampaigns: Boolean
) : Serializable {

    fun getManuallySelectedCampaignCode(): String? {
        return if (isAutoSelected) null else selectedCampaignCode
    }
}
