/*
 * The tooltip shown over a smart pickup point.
 */
package eu.mirivo.ridehailing.core.data.network.model

import com.google.gson.annotations.SerializedName

data class TooltipNetworkModel(
    @SerializedName("text") val text: String?,
)
