/*
 * One entry of a campaign's details: an optional heading over its text.
 */
package eu.mirivo.campaigns.core.domain.model

import java.io.Serializable

data class CampaignDetailsInfo(
    val title: String?,
    val text: String,
) : Serializable
