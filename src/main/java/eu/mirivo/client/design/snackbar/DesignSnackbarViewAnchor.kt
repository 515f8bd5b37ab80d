/*
 * Anchors a snackbar to a given view by inserting it as a sibling in that view's parent, then
 * places it vertically from that view's position. attachSnackbar and detachSnackbar do nothing
 * while the anchor view has no parent. The hidden translation combines the anchor's y, gravity,
 * anchoring mode and optional system insets. The shown translation then moves that value by one
 * snackbar height, down for Top origin and up for Bottom, less any extra bottom inset.
 */
package eu.mirivo.client.design.snackbar

import android.view.View
import android.view.ViewGroup

open class DesignSnackbarViewAnchor(
    protected val viewAnchor: View,
    private val zOrderAnchor: View? = null,
    private val showAboveZAnchor: Boolean = false,
    protected val gravity: Gravity = Gravity.Top,
    protected val anchoringMode: AnchoringMode = AnchoringMode.Inside,
    protected val extraBottomInset: Int? = null,
    protected val useSystemInsets: Boolean = true,
    private val trackLayoutChanges: Boolean = false
) : DesignSnackbarNotification.Anchor {

    override val view: View get() = viewAnchor

    companion object {
        private const val NO_OFFSET = 0
        private const val ABOVE_OFFSET = 1
    }

    override fun attachSnackbar(snackbar: DesignSnackbarView) {
        // Nothing to attach to while the anchor has no parent
        val parent = anchorParent ?: return

        // Insert the snackbar at the z-order anchor's index, one above it when showAboveZAnchor is set
        val anchorView = zOrderAnchor ?: viewAnchor
        val offset = if (showAboveZAnchor) ABOVE_OFFSET else NO_OFFSET
        // Example: a z-order anchor at index 2 with showAboveZAnchor set gives index 3, so the
        // snackbar is drawn right after, and over, that view.
        val childIndex = parent.indexOfChild(anchorView) + offset
        // Adding only when the snackbar is absent makes repeated attach calls harmless.
        if (parent.indexOfChild(snackbar) == -1) {
            parent.addView(snackbar, childIndex)
        }
    }

    override fun detachSnackbar(snackbar: DesignSnackbarView) {
        // Nothing to detach from while the anchor has no parent
        val parent = anchorParent ?: return

        if (parent.indexOfChild(snackbar) != -1) {
            parent.removeView(snackbar)
        }
    }

    /**
     * Read from the anchor view's current parent on every access, so it becomes null once the view
     * is detached.
     */
    override val anchorParent: ViewGroup?
        get() = viewAnchor.parent as? ViewGroup

    override fun hasAnchorParent() = anchorParent != null

    override fun trackLayoutChanges() = trackLayoutChanges

    override fun getYTranslationForHiddenPosition(
        origin: DesignSnackbarNotification.Origin,
        snackbarHeight: Int,
        snackbarTop: Int,
        systemInsetBottom: Int,
        systemInsetTop: Int
    ): Float {
        // Anchor position measured from the snackbar's own layout top, since the result is a
        // translation applied to the snackbar.
        val relativeAnchorY = viewAnchor.y - snackbarTop
        val outsideOffset = if (anchoringMode == AnchoringMode.Outside) snackbarHeight else 0
        val topInset = if (useSystemInsets) systemInsetTop else 0
        val bottomInset = if (useSystemInsets) systemInsetBottom else 0
        val topFromAnchor = when (origin) {
            DesignSnackbarNotification.Origin.Top -> -snackbarHeight - outsideOffset
            DesignSnackbarNotification.Origin.Bottom -> snackbarHeight - outsideOffset
        }

        val bottomFromTop = when (origin) {
            DesignSnackbarNotification.Origin.Top -> viewAnchor.height - (snackbarHeight * 2)
            DesignSnackbarNotification.Origin.Bottom -> viewAnchor.height
        }

        // Example with Top gravity, Top origin and Inside mode: anchor y 100, snackbar top 0,
        // height 50 and top inset 24 give 100 - 50 + 24 = 74, one height above where it shows.
        // With Bottom gravity, Bottom origin and Inside mode, an anchor height of 600 and a bottom
        // inset of 30 give 100 + 600 - 30 = 670.
        val translationY = when (gravity) {
            Gravity.Top -> relativeAnchorY + topFromAnchor + topInset
            Gravity.Bottom -> relativeAnchorY + bottomFromTop + outsideOffset - bottomInset
        }

        return translationY
    }

    override fun getYTranslationForShownPosition(
        origin: DesignSnackbarNotification.Origin,
        hiddenTranslationY: Float,
        snackbarTop: Int,
        snackbarHeight: Int,
        systemInsetBottom: Int,
        systemInsetTop: Int
    ): Float = when (origin) {
        // Continuing the examples: 74 + 50 = 124 and 670 - 50 = 620 when extraBottomInset is null;
        // that inset is subtracted for both origins.
        DesignSnackbarNotification.Origin.Top -> hiddenTranslationY + snackbarHeight - (extraBottomInset ?: 0)
        DesignSnackbarNotification.Origin.Bottom -> hiddenTranslationY - snackbarHeight - (extraBottomInset ?: 0)
    }

    /**
     * Compares every constructor parameter, so two anchors on the same view with different options
     * are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DesignSnackbarViewAnchor) return false
        if (viewAnchor != other.viewAnchor) return false
        if (zOrderAnchor != other.zOrderAnchor) return false
        if (showAboveZAnchor != other.showAboveZAnchor) return false
        if (anchoringMode != other.anchoringMode) return false
        if (useSystemInsets != other.useSystemInsets) return false
        if (gravity != other.gravity) return false
        if (extraBottomInset != other.extraBottomInset) return false
        if (trackLayoutChanges != other.trackLayoutChanges) return false
        return true
    }

    override fun hashCode(): Int {
        var result = viewAnchor.hashCode()
        result = 31 * result + (zOrderAnchor?.hashCode() ?: 0)
        result = 31 * result + showAboveZAnchor.hashCode()
        result = 31 * result + anchoringMode.hashCode()
        result = 31 * result + useSystemInsets.hashCode()
        result = 31 * result + gravity.hashCode()
        result = 31 * result + (extraBottomInset?.hashCode() ?: 0)
        result = 31 * result + trackLayoutChanges.hashCode()
        return result
    }

    enum class Gravity {
        Top, Bottom
    }

    enum class AnchoringMode {
        Inside, Outside
    }
}
