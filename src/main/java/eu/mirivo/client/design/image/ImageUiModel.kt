/*
 * What a DesignImageView shows: a remote image or Lottie animation, a local Lottie file, a
 * drawable resource (optionally tinted by a colour resource or a theme colour), a plain colour or
 * a bitmap. Serializable, so screens can keep it in their arguments.
 */
package eu.mirivo.client.design.image

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import eu.mirivo.android.theme.UiKitColorName
import java.io.Serializable

sealed class ImageUiModel : Serializable {

    /**
     * A size in dp; [widthDp] and [heightDp] read the given width and height.
     */
    data class Size(
        val width: Float,
        val height: Float,
    ) : Serializable {
        val widthDp: Float get() = width
        val heightDp: Float get() = height
    }

    data class WebImage(
        val url: String,
        val size: Size? = null,
        val roundDrawable: Boolean = false,
        @DrawableRes val errorImage: Int? = null,
        @ColorInt val tintColor: Int? = null,
    ) : ImageUiModel()

    /**
     * A remote Lottie animation; a [repeatCount] of -1 (LottieDrawable.INFINITE) loops it.
     */
    data class Lottie(
        val url: String,
        val size: Size? = null,
        val repeatCount: Int = 0,
        val playAnimation: Boolean = true,
    ) : ImageUiModel()

    data class LottieLocal(
        val resource: Resource,
        val size: Size? = null,
        val repeat: Boolean = false,
        val playAnimation: Boolean = true,
    ) : ImageUiModel() {

        sealed class Resource : Serializable {
            data class Raw(@RawRes val rawRes: Int) : Resource()
            data class Asset(val assetName: String) : Resource()
        }
    }

    data class Drawable(
        @DrawableRes val drawableResId: Int,
        @ColorRes val tintRes: Int? = null,
    ) : ImageUiModel()

    data class TintedDrawable(
        @DrawableRes val drawableRes: Int,
        val tint: UiKitColorName,
    ) : ImageUiModel()

    data class Resources(
        @DrawableRes val drawableRes: Int,
        val size: Size? = null,
    ) : ImageUiModel()

    data class ColorDrawable(@ColorInt val color: Int) : ImageUiModel()

    data class BitmapDrawable(val bitmap: BitmapSerializableWrapper) : ImageUiModel()
}
