/*
 * Chosen campaign code plus its auto-selected flag, persisted by Gson as code and auto_selected.
 */
package eu.mirivo.campaigns.core.domain.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SelectedCampaign(
    @SerializedName("code")
    val code: String,
    @SerializedName("auto_selected")
    val isAutoSelected: Boolean
): Serializable
