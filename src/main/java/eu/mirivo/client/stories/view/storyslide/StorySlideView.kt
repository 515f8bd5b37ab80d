/*
 * Shows the slides of one story, one at a time: a RecyclerView that the user can't scroll, moved
 * to a slide by showSlide, whose content is displayed once its view is attached.
 */
package eu.mirivo.client.stories.view.storyslide

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import eu.mirivo.client.stories.domain.model.StorySlide

class StorySlideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RecyclerView(context, attrs) {

    private val slideAdapter = StorySlideAdapter()

    init {
        layoutManager = object : LinearLayoutManager(context, HORIZONTAL, false) {
            override fun canScrollHorizontally(): Boolean = false
        }
        itemAnimator = null
        adapter = slideAdapter
    }

    fun setListener(listener: StorySlideListener) {
        slideAdapter.listener = listener
    }

    /** Replaces the slides; onSet runs once they are in the adapter. */
    fun setSlides(slides: List<StorySlide>, onSet: () -> Unit) {
        slideAdapter.submitList(slides) { onSet() }
    }

    fun showSlide(index: Int) {
        val holder = findViewHolderForAdapterPosition(index) as? StorySlideAdapter.DecorationViewHolder
        if (holder != null) {
            holder.displayContent()
        } else {
            slideAdapter.postDisplayContent(index)
        }
        scrollToPosition(index)
    }
}
