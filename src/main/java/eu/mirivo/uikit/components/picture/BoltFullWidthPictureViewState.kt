/*
 * Immutable, parcelable description of a full-width picture: a static image or a Lottie animation,
 * how it is laid out, its background color and which top inset it respects, defaulting to the
 * status bar.
 */
package eu.mirivo.uikit.components.picture

import android.os.Parcelable
import eu.mirivo.uikit.asset.BoltColor
import eu.mirivo.uikit.asset.BoltImageAsset
import eu.mirivo.uikit.asset.BoltLottieAsset
import eu.mirivo.uikit.viewstate.BoltViewState
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BoltFullWidthPictureViewState(
    val asset: Asset,
    val layout: Layout,
    val backgroundColor: BoltColor,
    val topInset: InsetType = InsetType.STATUS_BAR,
) : BoltViewState {

    /**
     * Sealed, so a when over an asset must cover both Image and Lottie; it is Serializable as well
     * as Parcelable.
     */
    sealed interface Asset : Parcelable, Serializable {

        @Parcelize
        data class Image(val image: BoltImageAsset) : Asset

        @Parcelize
        data class Lottie(val lottie: BoltLottieAsset) : Asset
    }

    /**
     * Each layout carries a fixed integer, 0 to 2, that does not depend on declaration order.
     */
    enum class Layout(val xmlId: Int) {
        CENTERED(0),
        FILL_WITH_SAFE_AREA(1),
        FILL_WITHOUT_SAFE_AREA(2),
    }

    enum class InsetType {
        NONE,

        STATUS_BAR,

        BOTTOM_SHEET,
    }
}
