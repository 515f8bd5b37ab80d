package eu.mirivo.campaigns.core.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Will accept campaign codes chosen by service type
 */
data class SelectedCampaignsCodes(
    @SerializedName("codes") val codes: MutableMap<String, SelectedCampaign> = mutableMapOf()
)
