/*
 * A button the backend attaches to an error response: its text and style, and what it does
 * (type "close", "story" or "url", with the story or url in typed_content).
 */
package eu.mirivo.client.network.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ErrorAction(
    @SerializedName("text")
    val text: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("typed_content")
    val typedContent: TypedContent? = null,
    @SerializedName("ui_type")
    val uiType: String? = null,
) : Serializable {

    data class TypedContent(
        @SerializedName("story")
        val story: String? = null,
        @SerializedName("url")
        val url: String? = null,
    ) : Serializable
}
