/*
 * Holds splash screen settings read by Gson: a logo URL, a minimum display time and an optional
 * size and footer. isEnabled requires both a usable URL and a positive duration, and Serializable
 * lets the object travel in Intent extras.
 */
package eu.mirivo.client.targeting.experiment.customdata

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.network.model.image.ImageSizeResponse
import java.io.Serializable

data class CustomSplashScreenExperimentData(
    @SerializedName("logo_url")
    val logoUrl: String,
    @SerializedName("min_duration_ms")
    val minDurationMs: Int,
    @SerializedName("size")
    val size: ImageSizeResponse?,
    @SerializedName("footer")
    val footer: String?,
) : Serializable {

    /**
     * createDisabled gives "" and 0, so false. A URL with 0 ms is also false, and whitespace-only
     * URLs count as blank.
     */
    val isEnabled: Boolean
        get() = logoUrl.isNotBlank() && minDurationMs > 0

    override fun toString(): String = "$isEnabled"

    companion object {
        fun createDisabled(): CustomSplashScreenExperimentData = CustomSplashScreenExperimentData(
            logoUrl = "",
            minDurationMs = 0,
            size = null,
            footer = null
        )

        /**
         * Enabled because the URL is non-blank and 1500 > 0, with size and footer left null.
         */
        fun createEnabled(): CustomSplashScreenExperimentData = CustomSplashScreenExperimentData(
            logoUrl = "https://i.ibb.co/WBPm2gw/logo-ooo-4x.png",
            minDurationMs = 1500,
            size = null,
            footer = null
        )
    }
}
