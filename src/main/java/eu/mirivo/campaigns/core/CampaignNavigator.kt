/*
 * Declares campaign navigation: activating a campaign within its set and service, or opening its
 * details either from a loaded campaign or from an id and type.
 */
package eu.mirivo.campaigns.core

import eu.mirivo.campaigns.core.domain.model.Campaign
import eu.mirivo.campaigns.core.domain.model.CampaignService
import eu.mirivo.campaigns.core.domain.model.CampaignSet

interface CampaignNavigator {

    fun openActivateCampaign(
        campaign: Campaign,
        campaignSet: CampaignSet,
        campaignService: CampaignService
    )

    fun openCampaignDetails(
        campaign: Campaign,
        isPaymentSwitchRequired: Boolean = false
    )

    /**
     * Unlike the Campaign overload, isPaymentSwitchRequired has no default here and must always be
     * passed.
     */
    fun openCampaignDetails(
        campaignId: String,
        campaignType: String,
        isPaymentSwitchRequired: Boolean
    )

    companion object {

        const val TYPE_OPT_IN_CAMPAIGN = "campaign"

    }
}
