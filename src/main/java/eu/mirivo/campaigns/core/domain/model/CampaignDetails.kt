/*
 * Groups an optional image with a list of campaign info entries.
 */
package eu.mirivo.campaigns.core.domain.model

import eu.mirivo.client.core.domain.model.ImageDataModel
import java.io.Serializable

data class CampaignDetails(
    val image: ImageDataModel?,
    val info: List<CampaignDetailsInfo>
) : Serializable
