/*
 * Describes a Lottie animation node that Gson reads under node type "bolt.lottie" and that points
 * at remote animation files rather than embedding them. Only the animation is required, while loop
 * mode, autoplay and both dimensions may be absent from the JSON.
 */
package eu.mirivo.client.backenddrivenuicore.network.node

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.backenddrivenuicore.network.common.DimensionsNetworkModel
import eu.mirivo.client.serialization.FallbackEnumValue

data class LottieNodeNetworkModel(
    @SerializedName("animation") val animation: LottieAnimation,
    @SerializedName("loop_mode") val loopMode: LottieLoopMode?,
    @SerializedName("auto_play") val autoPlay: Boolean?,
    @SerializedName("width") val width: DimensionsNetworkModel?,
    @SerializedName("height") val height: DimensionsNetworkModel?,
) : NodeNetworkModel(type = "bolt.lottie") {

    /**
     * The light URL is required, while the dark URL may be null.
     */
    data class LottieAnimation(
        @SerializedName("light_url") val lightUrl: String,
        @SerializedName("dark_url") val darkUrl: String?,
    )

    enum class LottieLoopMode {
        @SerializedName("play_once")
        @FallbackEnumValue
        PLAY_ONCE,

        @SerializedName("loop")
        LOOP,
    }
}
