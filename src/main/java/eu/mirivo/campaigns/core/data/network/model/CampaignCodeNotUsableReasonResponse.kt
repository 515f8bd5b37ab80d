/*
 * Gson-mapped, Serializable response that pairs a numeric code with a message, each read from the
 * JSON field of the same name.
 */
package eu.mirivo.campaigns.core.data.network.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

internal data class CampaignCodeNotUsableReasonResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("message")
    val message: String,
) : Serializable
