/*
 * Builds the pin look for pickup and destination, as a circle part and a stick part for each. The
 * create factory maps optional server pin models into custom circle and stick configs, and falls
 * back to the regular pickup or destination config wherever a model or one of its fields is
 * missing.
 */
package eu.mirivo.client.design.pin

import android.graphics.Color
import eu.mirivo.client.design.image.ImageUiModel
import eu.mirivo.client.design.pin.model.CustomPinUiModel
import eu.mirivo.client.design.pin.view.PinCircle
import eu.mirivo.client.design.pin.view.PinStick

/**
 * The circle and stick config sets are internal, so they are read only inside this module.
 */
sealed class DesignPinConfig(
    internal val circle: PinCircle.ConfigSet,
    internal val stick: PinStick.ConfigSet,
) {

    object Regular : DesignPinConfig(
        circle = PinCircle.ConfigSet.Regular,
        stick = PinStick.ConfigSet.Regular,
    )

    class Custom(
        circle: PinCircle.ConfigSet,
        stick: PinStick.ConfigSet,
    ) : DesignPinConfig(
        circle = circle,
        stick = stick,
    )

    companion object {
        /**
         * Always returns Custom, even when both models are null; each side then holds its regular
         * fallback configs. For example, a null pickupModel and a Default destination pin give
         * RegularPickup for the pickup circle and a Custom config for the destination circle.
         */
        fun create(
            pickupModel: CustomPinUiModel?,
            destinationModel: CustomPinUiModel?,
        ): DesignPinConfig {
            val pickupCircleConfig = mapToCircleConfig(
                source = pickupModel,
                fallbackConfig = PinCircle.Config.RegularPickup,
            )
            val destinationCircleConfig = mapToCircleConfig(
                source = destinationModel,
                fallbackConfig = PinCircle.Config.RegularDestination,
            )
            val pickupStickConfig = mapToStickConfig(
                source = pickupModel,
                fallbackConfig = PinStick.Config.RegularPickup,
            )
            val destinationStickConfig = mapToStickConfig(
                source = destinationModel,
                fallbackConfig = PinStick.Config.RegularDestination,
            )
            return Custom(
                circle = PinCircle.ConfigSet.Custom(
                    pickupConfig = pickupCircleConfig,
                    destinationConfig = destinationCircleConfig,
                ),
                stick = PinStick.ConfigSet.Custom(
                    pickupConfig = pickupStickConfig,
                    destinationConfig = destinationStickConfig,
                ),
            )
        }

        /**
         * A null source returns the fallback unchanged. Otherwise the circle image is the Default
         * pin's image or the Custom pin's circle, and the fallback's circleModel is used when that
         * is null. Text color defaults to white. Loading and state-animation models exist only for
         * Custom pins and are null for Default ones.
         */
        private fun mapToCircleConfig(
            source: CustomPinUiModel?,
            fallbackConfig: PinCircle.Config,
        ): PinCircle.Config {
            source ?: return fallbackConfig
            return PinCircle.Config.Custom(
                model = when (val pin = source.pin) {
                    is CustomPinUiModel.Pin.Default -> pin.image
                    is CustomPinUiModel.Pin.Custom -> pin.circle
                } ?: fallbackConfig.circleModel,
                defaultCenterAnchorMarginVertical = source.pin.centerAnchorMarginVertical,
                centerAnchorMarginVertical = source.pin.circleMarginVertical,
                textColor = source.fontColor ?: Color.WHITE,
                loadingModel = (source.pin as? CustomPinUiModel.Pin.Custom)?.loading,
                stateAnimation = (source.pin as? CustomPinUiModel.Pin.Custom)?.defaultStateFrame,
            )
        }

        /**
         * A Default pin keeps the fallback stick image and takes its height from the pin image. A
         * Custom pin uses its own stick image, or the fallback when that is null, and takes its
         * height from its circle image.
         */
        private fun mapToStickConfig(
            source: CustomPinUiModel?,
            fallbackConfig: PinStick.Config,
        ): PinStick.Config {
            source ?: return fallbackConfig
            return when (val pin = source.pin) {
                is CustomPinUiModel.Pin.Default -> PinStick.Config.Custom(
                    stickModel = fallbackConfig.stickModel,
                    defaultHeightDp = pin.image.mapImageToSize()?.heightDp,
                )

                is CustomPinUiModel.Pin.Custom -> PinStick.Config.Custom(
                    stickModel = pin.stick ?: fallbackConfig.stickModel,
                    defaultHeightDp = pin.circle.mapImageToSize()?.heightDp,
                )
            }
        }

        /**
         * Only web and Lottie images carry a size. Any other image type, or null, gives null,
         * which leaves defaultHeightDp unset.
         */
        private fun ImageUiModel?.mapImageToSize(): ImageUiModel.Size? {
            return when (this) {
                is ImageUiModel.WebImage -> size
                is ImageUiModel.Lottie -> size
                else -> null
            }
        }
    }
}
