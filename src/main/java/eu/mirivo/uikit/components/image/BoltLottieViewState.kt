/*
 * View state of a Lottie animation in a BoltGraphicsView: from a raw resource, an asset file or a
 * url, with its size and whether it loops and plays.
 */
package eu.mirivo.uikit.components.image

import android.os.Parcelable
import androidx.annotation.RawRes
import kotlinx.parcelize.Parcelize

sealed class BoltLottieViewState(
    open val size: BoltGraphicsViewState.Size?,
    open val isLooped: Boolean,
    open val isAnimated: Boolean,
) : BoltGraphicsViewState, Parcelable {

    @Parcelize
    data class Resource(
        @RawRes val resId: Int,
        override val size: BoltGraphicsViewState.Size?,
        override val isLooped: Boolean,
        override val isAnimated: Boolean,
    ) : BoltLottieViewState(size, isLooped, isAnimated)

    @Parcelize
    data class Asset(
        val assetName: String,
        override val size: BoltGraphicsViewState.Size?,
        override val isLooped: Boolean,
        override val isAnimated: Boolean,
    ) : BoltLottieViewState(size, isLooped, isAnimated)

    @Parcelize
    data class Web(
        val url: String?,
        override val size: BoltGraphicsViewState.Size?,
        override val isLooped: Boolean,
        override val isAnimated: Boolean,
    ) : BoltLottieViewState(size, isLooped, isAnimated)
}
