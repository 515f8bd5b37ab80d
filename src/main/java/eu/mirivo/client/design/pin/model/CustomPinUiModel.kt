/*
 * Describes what a map pin and its pad should show: an optional font color, a pin shape, and an
 * optional pad image drawn over the pin. The pin is one of two sealed variants. Custom builds it
 * from an optional circle background, stick, Lottie loading animation and default frame. Default
 * uses one required image. Both variants pass their vertical margins up to the shared base.
 */
package eu.mirivo.client.design.pin.model

import androidx.annotation.ColorInt
import eu.mirivo.client.design.image.ImageUiModel

/**
 * @param fontColor Font color for pin center
 * @param pin Model containing information for the pin itself
 * @param pad Pin center image, displayed on top of the pin
 */
data class CustomPinUiModel(
    @ColorInt val fontColor: Int?,
    val pin: Pin,
    val pad: ImageUiModel?,
) {
    /**
     * Both vertical margins sit in the base class, so a renderer can read them from any Pin
     * without first checking whether it is Custom or Default.
     */
    sealed class Pin(
        val centerAnchorMarginVertical: Float,
        val circleMarginVertical: Float,
    ) {
        /**
         * @param circle Pin circle, displayed as the background of the pin
         * @param stick Pin stick, displayed at the bottom center of the pin
         * @param loading Loading animation
         * @param defaultStateFrame Default frame of the pin
         */
        class Custom(
            centerAnchorMarginVertical: Float,
            circleMarginVertical: Float,
            val circle: ImageUiModel?,
            val stick: ImageUiModel?,
            val loading: ImageUiModel.Lottie?,
            val defaultStateFrame: Int?,
        ) : Pin(
            centerAnchorMarginVertical = centerAnchorMarginVertical,
            circleMarginVertical = circleMarginVertical,
        )

        /**
         * @param image Pin image
         */
        class Default(
            centerAnchorMarginVertical: Float,
            circleMarginVertical: Float,
            val image: ImageUiModel,
        ) : Pin(
            centerAnchorMarginVertical = centerAnchorMarginVertical,
            circleMarginVertical = circleMarginVertical,
        )
    }
}
