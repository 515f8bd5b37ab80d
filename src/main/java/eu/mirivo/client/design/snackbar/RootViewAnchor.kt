/*
 * Anchors snackbars directly to a given root ViewGroup: the snackbar becomes a child of that
 * group, and its hidden and shown vertical offsets come from the root's height, the snackbar's
 * height and the system insets.
 */
package eu.mirivo.client.design.snackbar

import android.view.ViewGroup
import eu.mirivo.client.design.snackbar.DesignSnackbarNotification.Anchor
import eu.mirivo.client.design.snackbar.DesignSnackbarNotification.Origin

data class RootViewAnchor(private val rootView: ViewGroup) : Anchor {

    override val anchorParent: ViewGroup = rootView

    override fun hasAnchorParent(): Boolean = true

    override fun getYTranslationForHiddenPosition(origin: Origin, snackbarHeight: Int, snackbarTop: Int, systemInsetBottom: Int, systemInsetTop: Int): Float = when (origin) {
        Origin.Top -> -(snackbarHeight.toFloat())
        // A bottom snackbar hides just below the root. For example, a root 2000 tall gives 2000.
        Origin.Bottom -> rootView.height.toFloat()
    }

    override fun getYTranslationForShownPosition(
        origin: Origin,
        hiddenTranslationY: Float,
        snackbarTop: Int,
        snackbarHeight: Int,
        systemInsetBottom: Int,
        systemInsetTop: Int
    ): Float = when (origin) {
        Origin.Top -> hiddenTranslationY + snackbarHeight + systemInsetTop
        // This moves up from the hidden offset by the snackbar height plus the bottom inset. For
        // example, 2000 - 150 - 48 gives a shown offset of 1802.
        Origin.Bottom -> hiddenTranslationY - snackbarHeight - systemInsetBottom
    }

    override fun attachSnackbar(snackbar: DesignSnackbarView) {
        // The child check makes repeated attach calls harmless, and the detach check does the same
        // for a view that is not attached.
        if (rootView.indexOfChild(snackbar) == -1) {
            rootView.addView(snackbar)
        }
    }

    override fun detachSnackbar(snackbar: DesignSnackbarView) {
        if (rootView.indexOfChild(snackbar) != -1) {
            rootView.removeView(snackbar)
        }
    }

    override fun trackLayoutChanges(): Boolean = false
}
