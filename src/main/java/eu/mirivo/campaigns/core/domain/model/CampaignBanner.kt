/*
 * Bundles one campaign with its set, service, optional background, apply mode and banner flags
 * into a Serializable value.
 */
package eu.mirivo.campaigns.core.domain.model

import java.io.Serializable

/**
 * The three flags default to false; campaignBackgroundData may be null but has no default, so
 * callers must pass it.
 */
data class CampaignBanner(
    val campaign: Campaign,
    val selected: Boolean = false,
    val hasBeenShown: Boolean = false,
    val campaignSet: CampaignSet,
    val campaignService: CampaignService,
    val openDetailsOnClick: Boolean = false,
    val campaignBackgroundData: CampaignBackgroundData?,
    val campaignApplyMode: CampaignApplyMode,
): Serializable
