/*
 * Gson-mapped response holding one popup: HTML title and subtitle, an image and a button given
 * only by its text, with nested classes mirroring the JSON nesting under "popup".
 */
package eu.mirivo.client.payments.data.network.model.v2.response

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.network.model.image.ImageDataResponse

data class GetAddWorkProfileResponse(
    @SerializedName("popup") val popup: PopupAsset,
) {

    data class PopupAsset(
        @SerializedName("title_html") val titleHtml: String,
        @SerializedName("image") val image: ImageDataResponse,
        @SerializedName("subtitle_html") val subtitleHtml: String,
        @SerializedName("button") val button: Button,
    ) {

        /**
         * Only a label is carried, so what the button does is left to the code showing the popup.
         */
        data class Button(
            @SerializedName("text") val text: String,
        )
    }
}
