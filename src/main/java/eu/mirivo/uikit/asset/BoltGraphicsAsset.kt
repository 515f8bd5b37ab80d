/*
 * A graphic the uikit views can show: an image (BoltImageAsset) or a Lottie animation
 * (BoltLottieAsset), with an optional size in dp. Only animations play or loop. A view state like the text asset,
 * so a slot can hold it (BoltSlotResolver shows it in a BoltGraphicsView).
 */
package eu.mirivo.uikit.asset

import android.os.Parcelable
import eu.mirivo.uikit.viewstate.BoltViewState
import kotlinx.parcelize.Parcelize

sealed interface BoltGraphicsAsset : BoltViewState {

    val size: Size?

    val isAnimated: Boolean
        get() = false

    val isLooped: Boolean
        get() = false

    @Parcelize
    data class Size(
        val widthDp: Float,
        val heightDp: Float,
    ) : Parcelable
}
