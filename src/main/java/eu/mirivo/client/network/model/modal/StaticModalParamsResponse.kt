/*
 * Identifies a modal by id, with a string-to-string parameter map that may be null.
 */
package eu.mirivo.client.network.model.modal

import com.google.gson.annotations.SerializedName

data class StaticModalParamsResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("parameters")
    val parameters: Map<String, String>?,
)
