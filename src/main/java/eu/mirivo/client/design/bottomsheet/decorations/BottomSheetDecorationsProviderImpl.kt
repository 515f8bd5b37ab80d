/*
 * Creates, tracks and removes the decoration views that sit inside the bottom sheet panel: a top
 * sticky decoration that it builds itself, and a banner decoration that the caller passes in. Each
 * attach stores the view, hides it with GONE, and inserts it into the panel only if it has no
 * parent yet. A matching flag records whether this provider did the inserting. On detach, the view
 * is removed only when that flag is set. Detach then hides the view, notifies `detachCallback` and
 * clears the stored state, so the next attach starts fresh.
 */
package eu.mirivo.client.design.bottomsheet.decorations

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import eu.mirivo.client.design.bottomsheet.DesignBottomSheetPanel
import eu.mirivo.client.design.card.DesignCampaignBannerView
import eu.mirivo.client.extensions.dimenPx
import eu.mirivo.client.resources.R
import eu.mirivo.client.utils.throwInDebug
import javax.inject.Inject

class BottomSheetDecorationsProviderImpl @Inject constructor(private val bottomSheet: DesignBottomSheetPanel) :
    BottomSheetDecorationsProvider {

    /**
     * Called once per successful detach, after the view has been removed and hidden but before the
     * stored reference is cleared.
     */
    var detachCallback: DetachCallback? = null

    /**
     * True only when `addIfNoParent` inserted the view, so detach never removes a view that
     * another parent owns.
     */
    private var isTopDecorParent: Boolean = false
    private var isBannerParent: Boolean = false

    override var topStickyDecoration: BottomSheetTopStickyDecoration? = null
        private set
    override var bannerDecoration: BottomSheetBannerDecoration? = null
        private set

    override fun attachTopStickyDecoration() {
        // Callers must detach before attaching again; otherwise the old reference is overwritten
        // here and its view stays in the panel.
        if (topStickyDecoration != null) {
            throwInDebug("Previous topStickyDecoration has not been detached before attaching a new one")
        }
        // Starts as GONE, so the new view takes no space until something makes it visible.
        val newTopStickyDecoration: BottomSheetTopStickyDecoration = DesignCampaignBannerView(bottomSheet.context).apply { visibility = View.GONE }
        this.topStickyDecoration = newTopStickyDecoration
        isTopDecorParent = addIfNoParent(newTopStickyDecoration.view)
    }

    override fun detachTopStickyDecoration() {
        // Does nothing when no decoration is attached, so repeated detaches fire the callback only
        // once.
        topStickyDecoration?.let {
            removeIfParent(it.view, isTopDecorParent)
            // Hidden even when it was not removed, because another parent still holds it.
            it.view.visibility = View.GONE
            detachCallback?.onTopDecorationDetached()
            topStickyDecoration = null
            isTopDecorParent = false
        }
    }

    override fun attachBannerDecoration(bannerDecoration: BottomSheetBannerDecoration) {
        this.bannerDecoration = bannerDecoration
        // Unlike the top decoration, no check for an already attached banner is made before
        // replacing it.
        this.bannerDecoration?.view?.visibility = View.GONE
        isBannerParent = addIfNoParent(bannerDecoration.view)
    }

    override fun detachBannerDecoration() {
        bannerDecoration?.let {
            removeIfParent(it.view, isBannerParent)
            it.view.visibility = View.GONE
            detachCallback?.onBannerDetached()
            bannerDecoration = null
            isBannerParent = false
        }
    }

    /**
     * Returns true only when the view was inserted; a view that already has a parent is left as it
     * is and reported as not owned.
     */
    private fun addIfNoParent(view: View): Boolean {
        if (view.parent != null) {
            return false
        }
        val layoutParams = CoordinatorLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.BOTTOM
            topMargin = view.context.dimenPx(R.dimen.top_sticky_decoration_top_margin)
        }
        // Index 0 makes it the first child, so it draws beneath the panel's other children. It is
        // bottom-aligned, full width and wraps its content.
        bottomSheet.addView(view, 0, layoutParams)
        return true
    }

    private fun removeIfParent(view: View?, isParent: Boolean) {
        if (view == null || !isParent) {
            return
        }
        bottomSheet.removeView(view)
    }

    interface DetachCallback {
        fun onTopDecorationDetached()
        fun onBannerDetached()
    }
}
