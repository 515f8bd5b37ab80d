/*
 * The stick of a map pin: the image under the circle that points at the location. Its image comes
 * from a config (the regular pickup or destination stick, or a server-given one) and its height,
 * when the config gives one, from defaultHeightDp.
 */
package eu.mirivo.client.design.pin.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import eu.mirivo.client.design.R
import eu.mirivo.client.design.image.DesignImageView
import eu.mirivo.client.design.image.ImageUiModel
import eu.mirivo.client.design.pin.DesignPinView
import eu.mirivo.client.extensions.dpToPx
import eu.mirivo.client.helper.image.ImageLoadingListener

class PinStick @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : DesignImageView(context, attrs) {

    private var stickLoadingListener: ImageLoadingListener? = null

    fun setStickLoadingListener(listener: ImageLoadingListener) {
        stickLoadingListener = listener
    }

    fun setConfig(config: Config) {
        val heightDp = (config as? Config.Custom)?.defaultHeightDp
        layoutParams?.let { params ->
            params.height = heightDp?.let { context.dpToPx(it) } ?: ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams = params
        }
        setImage(config.stickModel, stickLoadingListener)
    }

    /**
     * The stick to use for each pin type; a type missing from [configs] gets its regular stick.
     */
    sealed class ConfigSet(val configs: Map<DesignPinView.Type, Config>) {

        object Regular : ConfigSet(
            mapOf(
                DesignPinView.Type.Pickup to Config.RegularPickup,
                DesignPinView.Type.Destination to Config.RegularDestination,
            )
        )

        class Custom(pickupConfig: Config, destinationConfig: Config) : ConfigSet(
            mapOf(
                DesignPinView.Type.Pickup to pickupConfig,
                DesignPinView.Type.Destination to destinationConfig,
            )
        )
    }

    sealed class Config(val stickModel: ImageUiModel) {
        object RegularPickup : Config(ImageUiModel.Drawable(R.drawable.design_pin_stick_pickup))
        object RegularDestination : Config(ImageUiModel.Drawable(R.drawable.design_pin_stick_destination))
        class Custom(stickModel: ImageUiModel, val defaultHeightDp: Float?) : Config(stickModel)
    }
}
