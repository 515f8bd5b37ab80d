/*
 * Places a design snackbar relative to a view inside a bottom sheet. For top gravity, the hidden
 * position is the anchor's current top. The shown position lifts the snackbar by its own height
 * plus a bottom inset. Bottom gravity defers to the DesignSnackbarViewAnchor base. Equality also
 * compares the top provider, so anchors built with different providers count as different.
 */
package eu.mirivo.client.design.snackbar

import android.view.View
import eu.mirivo.client.design.bottomsheet.decorations.snackbar.BottomSheetSnackbarDisplayStrategy

class BottomSheetSnackbarViewAnchor(
    viewAnchor: View,
    zOrderAnchor: View? = null,
    showAboveZAnchor: Boolean = false,
    gravity: Gravity = Gravity.Top,
    bottomInset: Int? = null,
    anchoringMode: AnchoringMode = AnchoringMode.Inside,
    private val viewTopProvider: () -> Int = { viewAnchor.top },
    val displayStrategy: BottomSheetSnackbarDisplayStrategy,
) : DesignSnackbarViewAnchor(
    viewAnchor = viewAnchor,
    zOrderAnchor = zOrderAnchor,
    showAboveZAnchor = showAboveZAnchor,
    gravity = gravity,
    anchoringMode = anchoringMode,
    extraBottomInset = bottomInset,
) {

    override fun getYTranslationForHiddenPosition(
        origin: DesignSnackbarNotification.Origin,
        snackbarHeight: Int,
        snackbarTop: Int,
        systemInsetBottom: Int,
        systemInsetTop: Int,
    ): Float {
        return when (gravity) {
            Gravity.Top -> viewTopProvider()
            Gravity.Bottom -> super.getYTranslationForHiddenPosition(origin, snackbarHeight, snackbarTop, systemInsetBottom, systemInsetTop)
        }.toFloat()
    }

    override fun getYTranslationForShownPosition(
        origin: DesignSnackbarNotification.Origin,
        hiddenTranslationY: Float,
        snackbarTop: Int,
        snackbarHeight: Int,
        systemInsetBottom: Int,
        systemInsetTop: Int,
    ): Float {
        return when (gravity) {
            // extraBottomInset replaces the system inset rather than adding to it. For example,
            // hidden 800, height 120 and a null extra inset with system inset 48 give 632.
            Gravity.Top -> hiddenTranslationY - snackbarHeight - (extraBottomInset ?: systemInsetBottom)
            Gravity.Bottom -> super.getYTranslationForShownPosition(origin, hiddenTranslationY, snackbarTop, snackbarHeight, systemInsetBottom, systemInsetTop)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BottomSheetSnackbarViewAnchor) return false
        // Kotlin lambdas compare by identity, and each instance gets its own default lambda, so
        // two otherwise equal anchors using the default provider are never equal.
        if (viewTopProvider != other.viewTopProvider) return false
        return super.equals(other)
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Hashes the provider too, so hashCode stays consistent with equals.
        result = 31 * result + viewTopProvider.hashCode()
        return result
    }
}
