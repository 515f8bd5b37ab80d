/*
 * Describes the image shown with a place suggestion, read by Gson from the url, type and
 * tinting_enabled keys.
 */
package eu.mirivo.searchaddress.core.data.network.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PlaceSuggestionImage(
    @SerializedName("url")
    val url: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("tinting_enabled")
    val tintingEnabled: Boolean,
) : Serializable
