/*
 * Explains why a campaign code can't be used, as a numeric code and message.
 */
package eu.mirivo.campaigns.core.domain.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CampaignCodeNotUsableReason(
    @SerializedName("code")
    val code: Int,
    @SerializedName("message")
    val message: String,
) : Serializable
