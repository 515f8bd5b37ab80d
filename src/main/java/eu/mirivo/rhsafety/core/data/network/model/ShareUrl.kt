/*
 * The link under which the rider's trip can be followed by the people they share it with.
 */
package eu.mirivo.rhsafety.core.data.network.model

import com.google.gson.annotations.SerializedName

data class ShareUrl(
    @SerializedName("url") val url: String,
)
