/*
 * Gson model of the safety toolkit reply. Only the title is required; the description, the
 * disclaimer and the list of items may each be missing, and so may an item's image, body and
 * payload.
 */
package eu.mirivo.rhsafety.core.data.network.model

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.network.model.image.ImageDataResponse

data class SafetyToolkitResponse(
    @SerializedName("title_html")
    val title: String,
    @SerializedName("description_html")
    val description: String?,
    @SerializedName("items")
    val items: List<Item>?,
    @SerializedName("disclaimer_html")
    val disclaimer: String?
) {

    /**
     * Its title and body are read from the title_html and body_html keys, not from title and body.
     */
    data class Item(
        @SerializedName("image")
        val image: ImageDataResponse?,
        @SerializedName("title_html")
        val title: String,
        @SerializedName("body_html")
        val body: String?,
        @SerializedName("payload")
        val payload: SafetyToolkitPayloadResponse?
    )

    data class Label(
        @SerializedName("text")
        val text: String
    )
}
