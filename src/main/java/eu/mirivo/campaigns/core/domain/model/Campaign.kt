package eu.mirivo.campaigns.core.domain.model

import eu.mirivo.client.core.domain.model.ImageDataModel
import java.io.Serializable

/**
 * Domain model for campaigns
 */
data class Campaign(
    val code: String,
    val isAutoSelected: Boolean,
    val title: String,
    val message: String,
    val icon: ImageDataModel?,
    val status: CampaignStatus,
    val details: CampaignDetails,
    val statusDescription: String,
    val selectionMessage: SelectionMessage,
    val supportedServices: Set<CampaignService>,
    val activationExplanation: ActivationExplanation,
    val allowedBillingProfiles: List<AllowedBillingProfile>
) : Serializable
