/*
 * Models the pickup and destination pin setup for an experiment, with each pin read by Gson from
 * its own JSON key. The experiment counts as enabled when either pin is present, and toString
 * reports only that flag. The companion builds two fixed instances: a disabled one with no pins
 * and an enabled one filled from hardcoded colour and image values.
 */
package eu.mirivo.client.targeting.experiment.customdata

import android.graphics.Color
import com.google.gson.annotations.SerializedName
import eu.mirivo.client.network.model.common.RGBAColorResponse
import eu.mirivo.client.network.model.image.ImageDataResponse
import eu.mirivo.client.network.model.image.ImageSizeResponse
import eu.mirivo.client.network.model.pin.PinData

/**
 * Neither a data class nor Serializable, so equality is by reference and instances cannot be put
 * into Intent extras the way the sibling configs can.
 */
class CustomPinExperimentData(
    @SerializedName(value = "pickup")
    val pickup: PinData?,
    @SerializedName(value = "destination")
    val destination: PinData?
) {

    /**
     * One pin is enough: pickup set with destination null gives true, and only both null gives
     * false.
     */
    val isEnabled: Boolean
        get() = pickup != null || destination != null

    /**
     * Prints "true" or "false" only, so logs never show the pin contents.
     */
    override fun toString(): String = isEnabled.toString()

    companion object {
        // Both pins are null, so isEnabled is false.
        fun createDisabled() = CustomPinExperimentData(null, null)
        // Pickup gets a Custom pin with two images and destination gets a Default pin with one,
        // while both share the same colour and pad. Color.parseColor comes from android.graphics,
        // so calling this needs the Android runtime.
        fun createEnabled() = CustomPinExperimentData(
            pickup = PinData(
                RGBAColorResponse(Color.parseColor("#585A68")),
                PinData.Pin.Custom(
                    8,
                    4,
                    PinData.Image(
                        ImageDataResponse(
                            "lottie",
                            "https://assets4.lottiefiles.com/packages/lf20_5dbf6say.json",
                            ImageSizeResponse(64, 64),
                            null
                        )
                    ),
                    PinData.Image(
                        ImageDataResponse(
                            "image",
                            "https://previews.123rf.com/images/welcomia/welcomia1204/welcomia120400540/13242488-wood-background-verticale-in-legno-sticks-sfondo.jpg",
                            ImageSizeResponse(40, 4),
                            null
                        )
                    ),
                    null,
                    null
                ),
                PinData.Pad(
                    ImageDataResponse(
                        "lottie",
                        "https://assets3.lottiefiles.com/private_files/lf30_KlZDSB.json",
                        ImageSizeResponse(64, 64),
                        null
                    )
                )
            ),
            destination = PinData(
                RGBAColorResponse(Color.parseColor("#585A68")),
                PinData.Pin.Default(
                    8,
                    4,
                    ImageDataResponse(
                        "lottie",
                        "https://assets4.lottiefiles.com/packages/lf20_5dbf6say.json",
                        ImageSizeResponse(64, 64),
                        null
                    )
                ),
                PinData.Pad(
                    ImageDataResponse(
                        "lottie",
                        "https://assets3.lottiefiles.com/private_files/lf30_KlZDSB.json",
                        ImageSizeResponse(64, 64),
                        null
                    )
                )
            )
        )
    }
}
