/*
 * Shows DesignInlineBannerView items in a horizontal RecyclerView that snaps each page to its
 * start. The crop_items attribute is read once in init and handed to ItemAdapter. ItemAdapter
 * sizes each banner either to the full inner width or narrower, so the next banner peeks in.
 * setModels diffs a new list into the adapter, and each holder forwards banner and close taps to
 * the listener properties.
 */
package eu.mirivo.client.design.inlinebanner.list

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import eu.mirivo.client.design.R
import eu.mirivo.client.design.banner.horizontallist.AlignLeftPagerSnapHelper
import eu.mirivo.client.design.inlinebanner.DesignInlineBannerUiModel
import eu.mirivo.client.design.inlinebanner.DesignInlineBannerView
import eu.mirivo.client.design.listitem.DesignSpaceItemDecoration
import eu.mirivo.client.extensions.dpToPx
import eu.mirivo.client.extensions.obtainAttrs

/**
 * A horizontal paged view that contains [DesignInlineBannerView] items.
 * When the crop_items attribute is true and there is more than one item, it also shows the next item partially.
 * The pagination in this case is allowed by snapping to start of the visible item. In other words, parts of the items might be cropped.
 * See [AlignLeftPagerSnapHelper] for more details.
 */
class DesignInlineBannerListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RecyclerView(context, attrs) {

    private val itemAdapter: ItemAdapter
    /**
     * Fixed after init, and only used to build the adapter, so changing it later has no effect.
     */
    private var isCropItems = false

    /**
     * Read at tap time rather than at bind time, so it can be set or replaced after models are
     * shown; while it is null, taps are dropped.
     */
    var inlineBannerClickListener: OnInlineBannerClickListener? = null

    var inlineBannerCloseListener: OnInlineBannerCloseListener? = null

    init {
        // Must run before the adapter is built, since ItemAdapter takes the crop flag by value.
        obtainAttrs(attrs, R.styleable.DesignInlineBannerListView) {
            isCropItems = it.getBoolean(R.styleable.DesignInlineBannerListView_crop_items, false)
        }

        itemAdapter = ItemAdapter(isCropItems)
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        adapter = itemAdapter
        overScrollMode = OVER_SCROLL_NEVER
        // The 12 dp gap between banners is converted to pixels for the current screen density.
        addItemDecoration(DesignSpaceItemDecoration(context.dpToPx(SPACE_BETWEEN_BANNERS_DP), 0, false, true, false))
        // Lets banners draw into the list padding while scrolling instead of being clipped at the
        // padded edge.
        clipToPadding = false

        AlignLeftPagerSnapHelper().attachToRecyclerView(this)
    }

    fun setModels(uiModel: List<DesignInlineBannerUiModel>) {
        // ListAdapter computes the diff against the current list off the main thread and then
        // dispatches only the changed rows.
        itemAdapter.submitList(uiModel)
    }

    private inner class ItemAdapter(private val cropItems: Boolean) : ListAdapter<DesignInlineBannerUiModel, ItemViewHolder>(diffUtilItemCallback) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val view = DesignInlineBannerView(parent.context)
            // Width inside the horizontal padding; for example, 360 px with 16 px padding on each
            // side gives 328 px.
            val parentWidth = parent.measuredWidth - parent.paddingStart - parent.paddingEnd
            // Leaves a 36 dp strip for the next banner; at 2x density that is 72 px, so 328 px
            // becomes 256 px.
            val itemWidth = parentWidth - parent.context.dpToPx(NEXT_BANNER_GAP_DP)

            // The width is chosen only when a holder is created, from the list size at that
            // moment, and recycled holders keep it when rebound. A single banner, or crop turned
            // off, fills the full width.
            if (currentList.size <= 1 || !cropItems) {
                view.layoutParams = RecyclerView.LayoutParams(parentWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            } else {
                view.layoutParams = RecyclerView.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            return ItemViewHolder(view)
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            holder.bind(getItem(position))
        }
    }

    inner class ItemViewHolder(private val view: DesignInlineBannerView) : ViewHolder(view) {

        fun bind(model: DesignInlineBannerUiModel) {
            view.setModel(model)
            // Click handlers are replaced on every bind, so a recycled holder reports its current
            // model rather than the previous one.
            view.setOnBannerClickListener {
                inlineBannerClickListener?.onInlineBannerClick(model)
            }
            view.setOnCloseClickListener {
                inlineBannerCloseListener?.onInlineBannerClose(model)
            }
        }
    }

    interface OnInlineBannerClickListener {
        fun onInlineBannerClick(uiModel: DesignInlineBannerUiModel)
    }

    interface OnInlineBannerCloseListener {
        fun onInlineBannerClose(uiModel: DesignInlineBannerUiModel)
    }

    companion object {
        private const val NEXT_BANNER_GAP_DP = 36f
        private const val SPACE_BETWEEN_BANNERS_DP = 12F
        private val diffUtilItemCallback = object : DiffUtil.ItemCallback<DesignInlineBannerUiModel>() {
            // Two rows count as the same item when their hash codes match; equals then decides
            // whether the row needs rebinding.
            override fun areItemsTheSame(oldItem: DesignInlineBannerUiModel, newItem: DesignInlineBannerUiModel) = oldItem.hashCode() == newItem.hashCode()

            override fun areContentsTheSame(oldItem: DesignInlineBannerUiModel, newItem: DesignInlineBannerUiModel) = oldItem == newItem
        }
    }
}
