package eu.mirivo.uikit.components.image

import android.os.Parcelable
import eu.mirivo.android.theme.design.dimen.UiKitDimenName
import eu.mirivo.uikit.viewstate.BoltViewState
import kotlinx.parcelize.Parcelize

/**
 * Represents a view state for [BoltGraphicsView]:
 * - images through [BoltImageViewState]
 * - lottie animations through [BoltLottieViewState].
 */
sealed interface BoltGraphicsViewState : BoltViewState {

    /**
     * Represents the size of the image.
     */
    sealed interface Size : Parcelable {

        /**
         * Image size given in dp.
         */
        @Parcelize
        data class Dp(val heightDp: Float, val widthDp: Float) : Size

        /**
         * Image size given by dimen names.
         */
        @Parcelize
        data class Dimen(
            val heightDimen: UiKitDimenName,
            val widthDimen: UiKitDimenName,
        ) : Size
    }
}
