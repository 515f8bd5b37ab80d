/*
 * Network model holding one font scale factor from JSON field scale.
 */
package eu.mirivo.client.core.data.network.model

import com.google.gson.annotations.SerializedName

data class FontSize(
    @SerializedName("scale")
    val scale: Float,
)
