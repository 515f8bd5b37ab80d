/*
 * Describes a Lottie animation source as a named asset, a raw resource id or a pair of web URLs,
 * each with animation, looping and optional size values.
 */
package eu.mirivo.uikit.asset

import androidx.annotation.RawRes
import kotlinx.parcelize.Parcelize

/**
 * Subclasses pass only the two flags up and override size themselves, so reading size returns the
 * subclass value, not this null default.
 */
sealed class BoltLottieAsset(
    override val isAnimated: Boolean,
    override val isLooped: Boolean,
    override val size: BoltGraphicsAsset.Size? = null,
) : BoltGraphicsAsset {

    /**
     * Both flags default to true, so Asset("x") plays and loops.
     */
    @Parcelize
    data class Asset(
        val assetName: String,
        override val isAnimated: Boolean = true,
        override val isLooped: Boolean = true,
        override val size: BoltGraphicsAsset.Size? = null,
    ) : BoltLottieAsset(isAnimated, isLooped)

    @Parcelize
    data class Resource(
        @RawRes val resId: Int,
        override val isAnimated: Boolean = true,
        override val isLooped: Boolean = true,
        override val size: BoltGraphicsAsset.Size? = null,
    ) : BoltLottieAsset(isAnimated, isLooped)

    /**
     * The single-URL constructor has no flag defaults, so its callers must pass both.
     */
    @Parcelize
    data class Web(
        val lightUrl: String,
        val darkUrl: String,
        override val isAnimated: Boolean = true,
        override val isLooped: Boolean = true,
        override val size: BoltGraphicsAsset.Size? = null,
    ) : BoltLottieAsset(
        isAnimated = isAnimated,
        isLooped = isLooped,
    ) {

        // Uses the same URL for both light and dark themes.
        constructor(url: String, isAnimated: Boolean, isLooped: Boolean, size: BoltGraphicsAsset.Size? = null) : this(
            lightUrl = url,
            darkUrl = url,
            isAnimated = isAnimated,
            isLooped = isLooped,
            size = size,
        )
    }
}
