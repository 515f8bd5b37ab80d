/*
 * The story-set RIB's view: a pager with one StoryView per story id. A story that ends moves the
 * pager to the next story, and the last one ends the set; going back past a story's first slide
 * moves to the previous story. Closing any story closes the set. A set without ids can't be shown.
 */
package eu.mirivo.client.stories.rib.storyset

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import eu.mirivo.client.stories.databinding.ViewStoriesBinding
import eu.mirivo.client.stories.view.singlestory.StoryListener
import eu.mirivo.client.stories.view.singlestory.StoryView
import eu.mirivo.client.stories.view.storiesset.StoriesHost

/**
 * A set whose ids are empty is reported through host, which stays null until setHost is called;
 * with no host yet, that report is lost. On an empty list the previous ids and pages are also
 * kept.
 */
class StoriesRibView(context: Context) : FrameLayout(context) {

    private val binding = ViewStoriesBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Maps each story id to the page view now bound to it. ViewPager2 recycles pages, so one view
     * can move between ids over time.
     */
    private val storyViews = mutableMapOf<String, StoryView>()
    private var host: StoriesHost? = null
    private var ids: List<String> = emptyList()
    /**
     * Kept so that pages bound later get the latest padding, not only the pages that exist when it
     * changes.
     */
    private var bottomNavBarOffset = 0

    private val storyListener = object : StoryListener {
        override fun onStoryViewShown(storyId: String) {
            host?.onStoryViewShown(storyId)
        }

        override fun onStoryLoadingFinished(storyId: String, error: Throwable?) = Unit

        override fun onStoryStartReached(storyId: String) {
            // Only a story after the first one steps back. For the first story (index 0) or an
            // unknown id (-1) the pager stays where it is.
            val index = ids.indexOf(storyId)
            if (index > 0) binding.stories.currentItem = index - 1
        }

        override fun onStoryEndReached(storyId: String) {
            val index = ids.indexOf(storyId)
            // With 3 ids, lastIndex is 2: the end of the story at 0 or 1 moves the pager on by
            // one. The end of the story at 2, or of an id not found (-1), ends the set.
            if (index in 0 until ids.lastIndex) {
                binding.stories.currentItem = index + 1
            } else {
                host?.onStoriesEndReached()
            }
        }

        override fun closeStory(storyId: String, error: Throwable?) {
            host?.closeStories()
        }

        override fun onSlideShown(slideId: String) = Unit

        override fun onLinkClick(link: String) = Unit
    }

    init {
        binding.stories.adapter = StoriesAdapter()
        binding.stories.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // A position with no id (getOrNull returns null) pauses every bound view.
            override fun onPageSelected(position: Int) {
                // Only the shown story runs its slides.
                storyViews.forEach { (id, view) -> if (id == ids.getOrNull(position)) view.onResume() else view.onPause() }
            }
        })
    }

    fun setHost(host: StoriesHost) {
        this.host = host
    }

    fun setStoryIds(ids: List<String>, startAtIndex: Int) {
        if (ids.isEmpty()) {
            host?.onUnsupportedStorySet()
            return
        }
        // ids is assigned before notifyDataSetChanged so that getItemCount already returns the new
        // size.
        this.ids = ids
        binding.stories.adapter?.notifyDataSetChanged()
        // The empty check above keeps lastIndex at 0 or more, so this range is valid. With 3 ids,
        // a startAtIndex of 5 becomes 2 and -1 becomes 0; false jumps there without a smooth
        // scroll.
        binding.stories.setCurrentItem(startAtIndex.coerceIn(0, ids.lastIndex), false)
    }

    fun switchToStory(id: String) {
        val index = ids.indexOf(id)
        // An id not in the set is ignored.
        if (index >= 0) binding.stories.currentItem = index
    }

    fun onResume() {
        // Resumes only the page at the current item, while onPause pauses every bound view.
        ids.getOrNull(binding.stories.currentItem)?.let { storyViews[it]?.onResume() }
    }

    fun onPause() {
        storyViews.values.forEach { it.onPause() }
    }

    fun setBottomNavBarOffset(paddingPx: Int) {
        bottomNavBarOffset = paddingPx
        storyViews.values.forEach { it.setNavBarPaddings(paddingPx) }
    }

    private inner class StoriesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = ids.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = StoryView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                setListener(storyListener)
            }
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val view = holder.itemView as StoryView
            val id = ids[position]
            // Removes the entry that still points at this recycled view under its old id, so each
            // view sits under one id at most.
            storyViews.values.remove(view)
            storyViews[id] = view
            view.setNavBarPaddings(bottomNavBarOffset)
            view.setStoryId(id, image = null, backgroundColor = null)
        }
    }
}
