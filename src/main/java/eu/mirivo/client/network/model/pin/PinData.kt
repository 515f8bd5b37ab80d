/*
 * Describes how a map pin looks, as read by Gson: a required Pin, plus an optional pad and font
 * colour. Pin is sealed, with two variants that share two vertical margins.
 */
package eu.mirivo.client.network.model.pin

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import eu.mirivo.client.network.model.common.RGBAColorResponse
import eu.mirivo.client.network.model.image.ImageDataResponse
import eu.mirivo.client.network.model.image.ImageSizeResponse
import eu.mirivo.client.network.model.pin.adapter.CustomPinJsonAdapter

class PinData(
    @SerializedName("font_color") val fontColor: RGBAColorResponse?,
    @SerializedName("pin") val pin: Pin,
    @SerializedName("pad") val pad: Pad?,
) {

    @JsonAdapter(CustomPinJsonAdapter::class)
    sealed class Pin(
        @SerializedName("center_anchor_margin_vertical") val centerAnchorMarginVertical: Int?,
        @SerializedName("circle_margin_vertical") val circleMarginVertical: Int?,
    ) {

        /**
         * Custom builds the pin from separate circle and stick images and an optional loading
         * animation with a default frame; all of its own fields are nullable.
         */
        class Custom(
            centerAnchorMarginVertical: Int?,
            circleMarginVertical: Int?,
            @SerializedName("circle") val circle: Image?,
            @SerializedName("stick") val stick: Image?,
            @SerializedName("loading_lottie") val loadingLottie: LoadingLottie?,
            @SerializedName("loading_default_state_frame") val loadingDefaultStateFrame: Int?,
        ) : Pin(
            centerAnchorMarginVertical = centerAnchorMarginVertical,
            circleMarginVertical = circleMarginVertical
        )

        /**
         * Default needs only a single non-null image and no animation data.
         */
        class Default(
            centerAnchorMarginVertical: Int?,
            circleMarginVertical: Int?,
            @SerializedName("image") val image: ImageDataResponse,
        ) : Pin(
            centerAnchorMarginVertical = centerAnchorMarginVertical,
            circleMarginVertical = circleMarginVertical
        )
    }

    /**
     * Wraps one image under an "image" key, so circle and stick each arrive as {"image": ...}
     * rather than as a bare image.
     */
    class Image(
        @SerializedName("image") val image: ImageDataResponse
    )

    class LoadingLottie(
        @SerializedName("url") val url: String?,
        @SerializedName("size") val size: ImageSizeResponse?,
    )

    /**
     * The pad, when present, always carries exactly one non-null image.
     */
    class Pad(
        @SerializedName("image") val image: ImageDataResponse,
    )
}
