/*
 * Shows story previews and loading placeholders in a RecyclerView, diffing submitted lists by item
 * id and equality. Each item's subtype picks a view type, which picks the holder inflated in
 * onCreateViewHolder; onBindViewHolder then hands the item to that holder's bind. Preview holders
 * draw a rounded-background title, an optional thumbnail and a stroked card, and report taps to
 * the listener. getStoryIdsSublist turns one preview into the ids of it and every preview after
 * it.
 */
package eu.mirivo.client.stories.view.preview

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import eu.mirivo.client.extensions.color
import eu.mirivo.client.extensions.dimen
import eu.mirivo.client.extensions.dimenPx
import eu.mirivo.client.extensions.loadDrawable
import eu.mirivo.client.resources.R
import eu.mirivo.client.stories.databinding.ViewStoryPreviewBinding
import eu.mirivo.client.stories.databinding.ViewStoryPreviewLoadingBinding
import eu.mirivo.client.stories.domain.model.StoryPreviewUiModel
import eu.mirivo.client.stories.utils.StoryTextStyleBuilder
import eu.mirivo.client.stories.utils.setTextWithRoundedBackground
import eu.mirivo.client.utils.throwInDebug

class StoryPreviewsAdapter(
    private val listener: StoryPreviewClickListener
) : ListAdapter<StoryPreviewUiModel, StoryPreviewsAdapter.ViewHolder>(diffCallback) {

    /**
     * Loading and StoryPreview are the only supported subtypes; any other fails here before a
     * holder is created.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is StoryPreviewUiModel.Loading -> TYPE_LOADING
        is StoryPreviewUiModel.StoryPreview -> TYPE_GENERAL
        else -> error("Unknown item type")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            TYPE_GENERAL -> StoryPreviewViewHolder(
                ViewStoryPreviewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            ).apply {
                // The listener is attached once per holder rather than on each bind, so it
                // survives recycling without being reset.
                binding.root.setOnClickListener {
                    // The holder has no position yet at creation, so the item is looked up on click
                    val position = bindingAdapterPosition
                    // NO_POSITION is returned while the holder is detached from the adapter or an
                    // update is pending, and getItem cannot take it.
                    if (position != RecyclerView.NO_POSITION) {
                        val item = getItem(position)
                        // Guards against the position now holding a loading item.
                        if (item is StoryPreviewUiModel.StoryPreview) {
                            listener.onStoryPreviewClicked(item)
                        }
                    }
                }
            }
            TYPE_LOADING -> LoadingViewHolder(
                ViewStoryPreviewLoadingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> error("Unknown type $viewType")
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    fun getStoryIdsSublist(firstStory: StoryPreviewUiModel): List<String> {
        // Found by equality, so the caller must pass an item equal to one in the current list, not
        // merely one sharing its id.
        val storyIndex: Int = currentList.indexOf(firstStory)
        if (storyIndex == -1) {
            throwInDebug("Passed story preview model is not present in adapter's list")
            return emptyList()
        }
        // For [A, Loading, B, C] and first story A the result is [A.id, B.id, C.id]; loading items
        // are skipped.
        return currentList
            .subList(storyIndex, currentList.size)
            .filterIsInstance<StoryPreviewUiModel.StoryPreview>()
            .map(StoryPreviewUiModel.StoryPreview::id)
    }

    /**
     * Common base so onBindViewHolder can bind any item without knowing which layout the holder
     * inflated.
     */
    abstract class ViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
        abstract fun bind(model: StoryPreviewUiModel)
    }

    inner class StoryPreviewViewHolder(
        val binding: ViewStoryPreviewBinding
    ) : ViewHolder(binding) {

        override fun bind(model: StoryPreviewUiModel) {
            // A non-preview model leaves the holder unchanged.
            if (model is StoryPreviewUiModel.StoryPreview) {
                bindInternal(model)
            }
        }

        private fun bindInternal(model: StoryPreviewUiModel.StoryPreview) {
            // Placeholders are hidden and the real title shown each time a preview is bound.
            binding.titlePlaceholder.visibility = View.GONE
            binding.subtitlePlaceholder.visibility = View.GONE
            binding.previewTitle.setTextWithRoundedBackground(
                StoryTextStyleBuilder().apply {
                    text(model.title)
                    backgroundColor(R.color.story_preview_text_background)
                    horizontalPadding(R.dimen.story_preview_text_background_horizontal_padding)
                    backgroundRadius(R.dimen.story_preview_text_background_radius)
                }.build()
            )
            binding.previewTitle.visibility = View.VISIBLE
            // The image view is made visible and loaded only when the model has a thumbnail URL.
            binding.previewImage.visibility = View.GONE
            model.thumbnailUrl?.let { url ->
                binding.previewImage.visibility = View.VISIBLE
                binding.previewImage.loadDrawable(url)
            }
            updateBackground(
                view = binding.root,
                backgroundColor = model.backgroundColor
            )
        }

        private fun updateBackground(
            view: ViewGroup,
            @ColorInt backgroundColor: Int
        ) {
            // A new GradientDrawable per bind carries the model's own fill color plus the corner
            // radius and gray stroke from resources.
            val drawable = GradientDrawable().apply {
                setColor(backgroundColor)
                cornerRadius = view.context.dimen(R.dimen.story_preview_corner_radius)
                val strokeWidth = view.context.dimenPx(R.dimen.story_preview_stroke_width)
                setStroke(strokeWidth, view.context.color(R.color.gray_200))
            }
            view.background = drawable
        }
    }

    inner class LoadingViewHolder(
        val binding: ViewStoryPreviewLoadingBinding
    ) : ViewHolder(binding) {

        /**
         * Loading items carry nothing to display, so the inflated layout stays as is.
         */
        override fun bind(model: StoryPreviewUiModel) {
            // no-op
        }
    }

    private companion object {
        const val TYPE_GENERAL = 1
        const val TYPE_LOADING = 2

        private val diffCallback: DiffUtil.ItemCallback<StoryPreviewUiModel> = object : DiffUtil.ItemCallback<StoryPreviewUiModel>() {

            // Same id means the same story, so a changed item is updated in place rather than
            // removed and reinserted.
            override fun areItemsTheSame(
                oldItem: StoryPreviewUiModel,
                newItem: StoryPreviewUiModel
            ): Boolean = oldItem.id == newItem.id

            // Full equality decides whether a rebind is needed; any differing field triggers one.
            override fun areContentsTheSame(
                oldItem: StoryPreviewUiModel,
                newItem: StoryPreviewUiModel
            ): Boolean = oldItem == newItem
        }
    }
}
