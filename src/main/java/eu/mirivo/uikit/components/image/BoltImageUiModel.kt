/*
 * What a BoltImageView shows: a remote image (optionally tinted), a remote or local Lottie
 * animation, or a drawable resource, each with an optional size in dp.
 */
package eu.mirivo.uikit.components.image

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import java.io.Serializable

sealed class BoltImageUiModel : Serializable {

    data class Size(
        val widthDp: Float,
        val heightDp: Float,
    ) : Serializable

    /**
     * A null [tint] leaves the loaded image in its own colours.
     */
    data class WebImage(
        val url: String?,
        @ColorInt val tint: Int? = null,
        val size: Size? = null,
        @DrawableRes val errorRes: Int? = null,
    ) : BoltImageUiModel()

    data class Lottie(
        val url: String?,
        val size: Size? = null,
        val isLooped: Boolean = true,
        val isAnimated: Boolean = true,
    ) : BoltImageUiModel()

    data class LottieLocal(
        @RawRes val resId: Int,
        val size: Size? = null,
        val isLooped: Boolean = true,
        val isAnimated: Boolean = true,
    ) : BoltImageUiModel()

    data class Drawable(
        @DrawableRes val drawableRes: Int,
        @ColorInt val tint: Int? = null,
        val size: Size? = null,
    ) : BoltImageUiModel()
}
