/*
 * Holds an optional primary campaign code for each service, each flagged with whether it should be
 * applied automatically.
 */
package eu.mirivo.campaigns.core.domain.model

import java.io.Serializable

data class PrimaryCampaigns(
    val rideHailing: PrimaryCampaignCode?,
    val scooter: PrimaryCampaignCode?,
    val carSharing: PrimaryCampaignCode?
) : Serializable {

    data class PrimaryCampaignCode(val code: String, val shouldAutoApply: Boolean) : Serializable
}
