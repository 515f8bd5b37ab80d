/*
 * Replaces RecyclerView's default removal animation with directional slides for a horizontal list.
 * animateDisappearance reads the adapter's item count and picks a strategy: a fade or downward
 * slide when no items remain, a right slide for the final position, and a left slide otherwise.
 * Each strategy moves the view with a ViewPropertyAnimator, then resets the view and reports the
 * removal finished. The optional listener fires after the animations that handle a final item.
 */
package eu.mirivo.client.design.banner.horizontallist

import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

/**
 * An animator for a horizontal banner list when items are hidden.
 *
 * A hidden recycler view item, which is not the last in the recycler view will move out to the left.
 *
 * A hidden item, which is the last in the recycler view will be animated with slide right.
 *
 * The last item disappearance animation can be customized to slide down or fade out with a listener for when
 * the final animation has been finished.
 */
class DesignBannerHorizontalListItemAnimator : DefaultItemAnimator() {

    init {
        // Slide animations read this value, so every slide runs 200 ms; only the fade uses its own
        // fixed 100 ms.
        removeDuration = DISMISS_ANIMATION_DURATION_MILLIS
    }

    /**
     * Only one listener is kept, and setting another replaces it; it is never invoked by the left
     * slide.
     */
    private var lastItemRemoveAnimationFinishedListener: (() -> Unit)? = null

    var lastItemDisappearanceAnimation: LastItemDisappearanceAnimation = LastItemDisappearanceAnimation.SLIDE_DOWN

    override fun animateDisappearance(
        viewHolder: RecyclerView.ViewHolder,
        preLayoutInfo: ItemHolderInfo,
        postLayoutInfo: ItemHolderInfo?
    ): Boolean {
        // The count is read after the removal, so zero means the list is now empty; with no bound
        // adapter, the default animation runs.
        val itemCount = viewHolder.bindingAdapter?.itemCount ?: return super.animateDisappearance(viewHolder,preLayoutInfo, postLayoutInfo)
        // Cancels any view Animation still on the item so it cannot conflict with the property
        // animation started below.
        viewHolder.itemView.clearAnimation()
        if (itemCount == 0) {
            when (lastItemDisappearanceAnimation) {
                LastItemDisappearanceAnimation.ALPHA -> animateDisappearanceWithAlpha(viewHolder)
                LastItemDisappearanceAnimation.SLIDE_DOWN -> animateDisappearanceWithSlideDown(viewHolder)
            }
        } else {
            // For example, with two items left, a holder at layout position 1 gives 1 + 1 >= 2 and
            // slides right, while position 0 slides left.
            if (isLast(viewHolder, itemCount) == true) {
                animateDisappearanceWithSlideRight(viewHolder)
            } else {
                animateDisappearanceWithSlideLeft(viewHolder)
            }
        }
        return true
    }

    private fun isLast(viewHolder: RecyclerView.ViewHolder, itemCount: Int) = viewHolder.layoutPosition + 1 >= itemCount

    private fun animateDisappearanceWithAlpha(holder: RecyclerView.ViewHolder) {
        val itemView = holder.itemView
        val animator = itemView.animate()
        animator.alpha(0f)
            .setDuration(100L)
            .withStartAction { dispatchRemoveStarting(holder) }
            .withEndAction {
                // The view may be recycled and reused, so its alpha is restored before
                // RecyclerView is told the removal finished.
                itemView.alpha = 1f
                dispatchRemoveFinished(holder)
                lastItemRemoveAnimationFinishedListener?.invoke()
            }
            .start()
    }

    private fun animateDisappearanceWithSlideDown(holder: RecyclerView.ViewHolder) {
        val itemView = holder.itemView
        val parent = itemView.parent as? ViewGroup
        val animator = itemView.animate()
        // The parent's bottom padding is added so the view moves fully past it, e.g. height 120
        // plus padding 8 moves it down 128.
        animator.translationYBy(itemView.height.toFloat() + (parent?.paddingBottom ?: 0))
            .setDuration(removeDuration)
            .withStartAction { dispatchRemoveStarting(holder) }
            .withEndAction {
                itemView.translationY = 0f
                dispatchRemoveFinished(holder)
                lastItemRemoveAnimationFinishedListener?.invoke()
            }
            .start()
    }

    private fun animateDisappearanceWithSlideLeft(holder: RecyclerView.ViewHolder) {
        val itemView = holder.itemView
        val parent = itemView.parent as? ViewGroup
        val animator = itemView.animate()
        // A 300-wide item in a parent with 16 start padding moves by -316, clearing the padding as
        // well as its own width.
        animator.translationXBy(-itemView.width.toFloat() - (parent?.paddingStart ?: 0))
            .setDuration(removeDuration)
            .withStartAction { dispatchRemoveStarting(holder) }
            .withEndAction {
                // Translation is reset so a recycled view does not appear shifted when it is bound
                // again.
                itemView.translationX = 0f
                dispatchRemoveFinished(holder)
            }
            .start()
    }

    private fun animateDisappearanceWithSlideRight(holder: RecyclerView.ViewHolder) {
        val itemView = holder.itemView
        val parent = itemView.parent as? ViewGroup
        val animator = itemView.animate()
        animator.translationXBy(itemView.width.toFloat() + (parent?.paddingEnd ?: 0))
            .setDuration(removeDuration)
            .withStartAction { dispatchRemoveStarting(holder) }
            .withEndAction {
                itemView.translationX = 0f
                dispatchRemoveFinished(holder)
                lastItemRemoveAnimationFinishedListener?.invoke()
            }
            .start()
    }

    /**
     * The listener runs on the animator's end action, after dispatchRemoveFinished for the removed
     * holder.
     */
    fun setOnLastItemRemoveAnimationFinishedListener(onAnimationFinishedListener: () -> Unit) {
        lastItemRemoveAnimationFinishedListener = onAnimationFinishedListener
    }

    enum class LastItemDisappearanceAnimation {

        /** Alpha transitions from 1 to 0 */
        ALPHA,


        /** View is animated sliding down */
        SLIDE_DOWN
    }

    private companion object {

        /** The duration of the dismiss animation */
        const val DISMISS_ANIMATION_DURATION_MILLIS = 200L
    }
}
