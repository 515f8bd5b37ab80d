/*
 * Describes an image as a remote drawable, a remote Lottie animation or a bundled Lottie resource,
 * each with an optional Size. The hierarchy is sealed, so callers can branch over it exhaustively.
 */
package eu.mirivo.client.core.domain.model

import java.io.Serializable

/**
 * Models for loading images
 * with optional size to set precise dimensions.
 */
sealed interface ImageDataModel : Serializable {
    val size: Size?

    data class Drawable(
        val url: String,
        val placeholderRes: Int? = null,
        val errorRes: Int? = null,
        override val size: Size? = null,
        val roundDrawable: Boolean = false,
        val hasNotch: Boolean = false,
    ) : ImageDataModel

    data class Lottie(
        val url: String,
        override val size: Size? = null,
        val repeatCount: Int = 0,
        val playAnimation: Boolean = true,
    ) : ImageDataModel {
        /**
         * Maps repeat to repeatCount: true gives -1 and false gives 0. For example, repeat = true
         * with url "a" builds the same value as the primary constructor with repeatCount = -1.
         */
        constructor(
            url: String,
            size: Size? = null,
            repeat: Boolean = false,
            playAnimation: Boolean = true,
        ) : this(
            url = url,
            size = size,
            repeatCount = if (repeat) -1 else 0,
            playAnimation = playAnimation,
        )
    }

    data class LottieLocal(
        val resource: Resource,
        override val size: Size? = null,
        val repeat: Boolean = false,
        val playAnimation: Boolean = false,
    ) : ImageDataModel {
        /**
         * A local animation source, given either by asset file name or by raw resource id.
         */
        sealed interface Resource : Serializable {
            data class Asset(val assetName: String) : Resource
            data class Raw(val rawResourceId: Int) : Resource
        }
    }

    /**
     * Height comes before width, so positional arguments must follow that order.
     */
    data class Size(
        val height: Int,
        val width: Int,
    ) : Serializable
}
