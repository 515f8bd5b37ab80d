/*
 * Feeds story slides into a RecyclerView, picking one of two layout decorators for each slide
 * subtype and letting that decorator inflate and bind the view. Showing a slide's content is
 * deferred: postDisplayContent records the slide, and when a holder bound to that slide is
 * attached to the window, its decorator's displayContent runs once. Taps and downward flings from
 * bound views are passed on to the listener, which must be assigned before any view holder is
 * created.
 */
package eu.mirivo.client.stories.view.storyslide

import android.graphics.PointF
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import eu.mirivo.client.stories.domain.model.StorySlide
import eu.mirivo.client.stories.view.storyslide.decorator.StorySlideLayoutDecorator
import eu.mirivo.client.stories.view.storyslide.decorator.TopArrayContentWithFooterSlideDecorator
import eu.mirivo.client.stories.view.storyslide.decorator.TopLeftContentSlideDecorator

internal class StorySlideAdapter : ListAdapter<StorySlide, StorySlideAdapter.DecorationViewHolder>(diffCallback) {

    // Slides whose content is shown as soon as their view gets attached
    private val pendingDisplaySlides: MutableSet<StorySlide> = hashSetOf()

    /**
     * Must be assigned before the first onCreateViewHolder, because every decorator is built with
     * it; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var listener: StorySlideListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DecorationViewHolder {
        // The view type comes from getItemViewType: 0 gets a TopLeftContentSlideDecorator and 1
        // gets a TopArrayContentWithFooterSlideDecorator; any other value throws.
        val decorator = when (viewType) {
            ITEM_TYPE_TOP_LEFT -> TopLeftContentSlideDecorator(parent.context, listener)
            ITEM_TYPE_TOP_ARRAY_WITH_FOOTER -> TopArrayContentWithFooterSlideDecorator(parent.context, listener)
            else -> throw java.lang.IllegalArgumentException("Unknown view type: $viewType")
        }
        return DecorationViewHolder(decorator, decorator.inflateView(parent))
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is StorySlide.LeftContent -> ITEM_TYPE_TOP_LEFT
            is StorySlide.ArrayContentWithFooter -> ITEM_TYPE_TOP_ARRAY_WITH_FOOTER
        }
    }

    override fun onBindViewHolder(holder: DecorationViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onViewAttachedToWindow(holder: DecorationViewHolder) {
        super.onViewAttachedToWindow(holder)

        val viewHolderSlide = holder.storySlide
        // Membership uses the slide's equals and hashCode, so any equal slide bound here matches.
        // Removing the entry makes each request display content only once. A holder that was never
        // bound has a null slide and never matches.
        if (viewHolderSlide in pendingDisplaySlides) {
            holder.displayContent()
            pendingDisplaySlides.remove(viewHolderSlide)
        }
    }

    /**
     * Only records the slide at this index. Nothing is shown until a holder bound to it is
     * attached, so a view that is already attached waits for its next attach.
     */
    fun postDisplayContent(index: Int) {
        pendingDisplaySlides.add(getItem(index))
    }

    internal fun onSlideDownFling() {
        listener.onDownFling()
    }

    internal fun onSlideTap(point: PointF) {
        listener.onTap(point)
    }

    inner class DecorationViewHolder(
        val decorator: StorySlideLayoutDecorator<out StorySlide>,
        view: View
    ) : RecyclerView.ViewHolder(view) {

        var storySlide: StorySlide? = null

        fun bind(slide: StorySlide) {
            // Kept so that displayContent and the attach check know which slide this holder
            // currently shows.
            storySlide = slide
            decorator.bind(
                slide = slide,
                onSingleTap = this@StorySlideAdapter::onSlideTap,
                onDownFling = this@StorySlideAdapter::onSlideDownFling,
            )
        }

        fun displayContent() {
            // The safe casts mean that a decorator not matching the slide subtype, or a holder
            // that was never bound, does nothing.
            when (val slide = storySlide) {
                is StorySlide.LeftContent -> {
                    val topLeftDecorator = decorator as? TopLeftContentSlideDecorator
                    topLeftDecorator?.displayContent(slide)
                }
                is StorySlide.ArrayContentWithFooter -> {
                    val arrayContentDecorator = decorator as? TopArrayContentWithFooterSlideDecorator
                    arrayContentDecorator?.displayContent(slide)
                }
                else -> {}
            }
        }
    }

    companion object {
        private const val ITEM_TYPE_TOP_LEFT = 0
        private const val ITEM_TYPE_TOP_ARRAY_WITH_FOOTER = 1

        /**
         * Items are matched by id, so a slide with the same id but changed fields is rebound in
         * place; contents are compared with equals.
         */
        private val diffCallback: DiffUtil.ItemCallback<StorySlide> = object : DiffUtil.ItemCallback<StorySlide>() {
            override fun areItemsTheSame(oldItem: StorySlide, newItem: StorySlide): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: StorySlide, newItem: StorySlide): Boolean {
                return oldItem == newItem
            }
        }
    }
}
