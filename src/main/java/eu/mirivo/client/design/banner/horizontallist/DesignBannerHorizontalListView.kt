/*
 * Shows banner UI models as a horizontal, snapping row in which each banner is narrowed so the
 * next one peeks in, except a lone banner, which spans the full width. Every public add, remove
 * and set method builds a new list from the adapter's expectedItemsList and sends it through
 * setItemsInternal, which sorts it by priority and hands it to the ListAdapter's background diff.
 * When the diff commits, the data observer and item animator adjust scrolling, item decorations
 * and first-item width. A scroll listener and the itemsShown set report each payload once while it
 * stays listed, and clicks or close taps from view holders feed removals back into the same
 * pipeline.
 */
package eu.mirivo.client.design.banner.horizontallist

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import eu.mirivo.client.design.R
import eu.mirivo.client.design.banner.DesignBannerListener
import eu.mirivo.client.design.banner.DesignBannerUIModel
import eu.mirivo.client.design.banner.DesignBannerView
import eu.mirivo.client.design.banner.floating.DesignFloatingBannerUiModel
import eu.mirivo.client.design.banner.floating.DesignFloatingBannerView
import eu.mirivo.client.design.banner.fullwidth.DesignFullWidthBannerUIModel
import eu.mirivo.client.design.banner.fullwidth.DesignFullWidthBannerView
import eu.mirivo.client.design.listitem.DesignSpaceItemDecoration
import eu.mirivo.client.extensions.dpToPx
import eu.mirivo.client.extensions.dpToPxF
import eu.mirivo.client.extensions.obtainAttrs
import kotlin.DeprecationLevel

class DesignBannerHorizontalListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    private companion object {
        /**
         * Spacing in dp that the item decoration puts before each banner, including the first but
         * not after the last.
         */
        const val SPACE_BETWEEN_BANNERS_DP = 8f
        /**
         * Width in dp taken off a banner when more than one is shown. For example, a 360px content
         * width at density 2 gives 360 - 48 = 312px.
         */
        const val NEXT_BANNER_GAP_DP = 24f
        const val FLOATING_VIEW = 0
        const val FULL_WIDTH_VIEW = 1
        /**
         * Matches RecyclerView's -1 result when no item fits the visibility query.
         */
        const val NO_POSITION = -1

        private val diffUtilItemCallback = object : DiffUtil.ItemCallback<DesignBannerUIModel>() {
            override fun areItemsTheSame(oldItem: DesignBannerUIModel, newItem: DesignBannerUIModel): Boolean {
                // Two models count as the same item when their hash codes match. If they also
                // compare equal, their view is not rebound.
                return oldItem.hashCode() == newItem.hashCode()
            }

            override fun areContentsTheSame(oldItem: DesignBannerUIModel, newItem: DesignBannerUIModel): Boolean {
                return oldItem == newItem
            }
        }
    }

    var listener: DesignBannerListener? = null

    private val itemAdapter = DynamicWidthBannerAdapter()
    /**
     * Payloads already reported through onItemShown. A payload is dropped from this set when its
     * model leaves the list, so a banner that is added again is reported again.
     */
    private val itemsShown = hashSetOf<Any>()

    /**
     * Card elevation given only to floating banners. It is 12dp unless the design_item_elevation
     * attribute sets it.
     */
    private var itemElevation: Float
    /**
     * Largest laid-out child height seen so far. It only grows and is used only when the font
     * scale is above 1.
     */
    private var tallestBannerHeight = 0

    init {
        itemElevation = context.dpToPxF(12f)
        obtainAttrs(attrs, R.styleable.DesignBannerHorizontalListView) { typedArray ->
            itemElevation = typedArray.getDimension(R.styleable.DesignBannerHorizontalListView_design_item_elevation, context.dpToPxF(12f))
        }

        val horizontalLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        layoutManager = horizontalLayoutManager
        adapter = itemAdapter
        overScrollMode = OVER_SCROLL_NEVER
        // Runs after the last removal animation ends. An empty list ends the row through
        // onOutOfItems, and otherwise the decorations are recomputed because the first and last
        // items may have changed.
        val itemAnimator = DesignBannerHorizontalListItemAnimator().apply {
            setOnLastItemRemoveAnimationFinishedListener {
                if (itemAdapter.displayedList.isEmpty()) {
                    listener?.onOutOfItems()
                } else {
                    invalidateItemDecorations()
                }
            }
        }
        this.itemAnimator = itemAnimator
        setHasFixedSize(true)
        addItemDecoration(
            DesignSpaceItemDecoration(
                context.dpToPx(SPACE_BETWEEN_BANNERS_DP),
                0,
                drawFirst = true,
                drawLast = false
            )
        )

        AlignLeftPagerSnapHelper().attachToRecyclerView(this)

        // Fires whenever a different item becomes the first fully visible one. fireOnItemShow
        // skips payloads that were already reported.
        setOnItemSwipedListener(horizontalLayoutManager) { position ->
            val uiModel = itemAdapter.displayedList[position]
            fireOnItemShow(uiModel.payload)
        }
        itemAdapter.registerAdapterDataObserver(
            object : AdapterDataObserver() {
                override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                    // After a removal that is not at the head, the item now at positionStart is
                    // pinned to the start edge. A removal at index 0, or of the tail, leaves
                    // scrolling alone.
                    if (positionStart > 0 && positionStart < itemAdapter.displayedList.size) {
                        horizontalLayoutManager.scrollToPositionWithOffset(positionStart, 0)
                    }

                    // The single survivor is widened, and it is found by layout position, which
                    // keeps the pre-removal layout until the next pass. If index 0 was removed,
                    // the survivor still sits at 1; otherwise it sits at 0.
                    if (itemAdapter.displayedList.size == 1) {
                        setFullWidthForView(if (positionStart == 0) 1 else 0) {
                            invalidateItemDecorations()
                            horizontalLayoutManager.scrollToPositionWithOffset(0, 0)
                        }
                    }
                }

                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    // An insert at the head, or before the first visible item, scrolls back to
                    // show the leading banner.
                    if (positionStart == 0 || positionStart < horizontalLayoutManager.findFirstVisibleItemPosition()) {
                        smoothScrollToPosition(0)
                    }

                    // Only when the list grows from exactly one item, for example 3 - 2 = 1 after
                    // adding two to one. The former lone banner is then narrowed so the next one
                    // peeks in.
                    if (itemAdapter.displayedList.size - itemCount == 1) {
                        setCroppedWidthForFirstView()
                    }
                    invalidateItemDecorations()
                }
            }
        )

        // Lets children draw into the padding area instead of being clipped at its edge while
        // scrolling.
        clipToPadding = false
        setupBannerHeightSync()
    }

    /**
     * Last position reported by the scroll listener, null before the first report.
     * setItemsInternal sets it to NO_POSITION on an empty list, so position 0 of a later list
     * counts as new.
     */
    private var lastShownPosition: Int? = null

    private fun setOnItemSwipedListener(manager: LinearLayoutManager, listener: (Int) -> Unit) {
        addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Returns -1 mid-swipe when no banner is fully in view, so those frames report
                    // nothing.
                    val newPosition = manager.findFirstCompletelyVisibleItemPosition()
                    val pos = lastShownPosition
                    if (newPosition != NO_POSITION && (pos == null || newPosition != pos)) {
                        lastShownPosition = newPosition
                        listener(newPosition)
                    }
                }
            }
        )
    }

    private fun setFullWidthForView(index: Int, onWidthUpdated: (() -> Unit)? = null) {
        // Does nothing if no holder is laid out at that position yet or its view has no parent. In
        // that case the callback is skipped too.
        val itemView = findViewHolderForLayoutPosition(index)?.itemView
        val childViewContainer = (itemView?.parent as? ViewGroup)
        if (itemView != null && childViewContainer != null) {
            // The previous width is kept in the tag as an Int so that onBindViewHolder can restore
            // it through setCroppedWidth once several items are shown.
            itemView.tag = itemView.layoutParams.width
            val params = itemView.layoutParams
            // Parent content width, for example 400 - 20 - 20 = 360px.
            params.width = childViewContainer.measuredWidth - childViewContainer.paddingStart - childViewContainer.paddingEnd
            itemView.layoutParams = params
            onWidthUpdated?.invoke()
        }
    }

    private fun setCroppedWidthForFirstView() {
        val itemView = (findViewHolderForLayoutPosition(0)?.itemView)
        val childViewContainer = (itemView?.parent as? ViewGroup)
        if (itemView != null && childViewContainer != null) {
            val params = itemView.layoutParams
            // Same content width minus the peek gap. No tag is stored here, so a later bind leaves
            // this width unchanged.
            params.width = childViewContainer.measuredWidth - childViewContainer.paddingStart - childViewContainer.paddingEnd - childViewContainer.context.dpToPx(NEXT_BANNER_GAP_DP)
            itemView.layoutParams = params
        }
    }

    private fun fireOnItemShow(payload: Any?) {
        // A null payload is never reported. Each non-null payload is reported once until its model
        // is removed.
        if (payload != null && !itemsShown.contains(payload)) {
            listener?.onItemShown(payload)
            itemsShown.add(payload)
        }
    }

    /**
     * Assumes itemAnimator is still the animator set in init; any other animator makes the cast
     * throw.
     */
    fun setAnimateLastItemDisappearanceAnimation(animation: DesignBannerHorizontalListItemAnimator.LastItemDisappearanceAnimation) {
        (itemAnimator as DesignBannerHorizontalListItemAnimator).lastItemDisappearanceAnimation = animation
    }

    fun setItems(items: List<DesignBannerUIModel>, onListUpdated: (() -> Unit)? = null) {
        setItemsInternal(items, onListUpdated)
    }

    fun setItemsByTag(tag: String, items: List<DesignBannerUIModel>, onListUpdated: (() -> Unit)? = null) {
        // Drops every item with this tag and then appends the new ones. Because the priority sort
        // is stable, the new items follow existing items of equal priority.
        val currentItems = itemAdapter.expectedItemsList.filter { item -> item.tag != tag }
        setItemsInternal(currentItems + items, onListUpdated)
    }

    fun addItem(uiModel: DesignBannerUIModel, onListUpdated: (() -> Unit)? = null) {
        // Prepending puts the new item ahead of existing items of equal priority after the stable
        // sort.
        setItemsInternal(listOf(uiModel) + itemAdapter.expectedItemsList, onListUpdated)
    }

    fun addItems(items: List<DesignBannerUIModel>, onListUpdated: (() -> Unit)? = null) {
        setItemsInternal(items + itemAdapter.expectedItemsList, onListUpdated)
    }

    fun removeItemsByTag(tag: String, onListUpdated: (() -> Unit)? = null) {
        val newItems = itemAdapter.expectedItemsList.filter { item -> item.tag != tag }
        setItemsInternal(newItems, onListUpdated)
    }

    fun removeItemByTag(tag: String, onListUpdated: (() -> Unit)? = null) {
        // Only the first item with a matching tag is removed. With no match, nothing is
        // resubmitted and the callback never runs.
        val indexToRemove = itemAdapter.expectedItemsList.indexOfFirst { item -> item.tag == tag }
        if (indexToRemove > -1) {
            val newItems = itemAdapter.expectedItemsList.toMutableList()
            newItems.removeAt(indexToRemove)
            setItemsInternal(newItems, onListUpdated)
        }
    }

    fun removeItem(item: DesignBannerUIModel, onListUpdated: (() -> Unit)? = null) {
        val newItems = itemAdapter.expectedItemsList.toMutableList()
        // Removes the first equal model only. If none matches, the unchanged list is still
        // resubmitted.
        newItems.remove(item)
        setItemsInternal(newItems, onListUpdated)
    }

    fun removeAllItems(onListUpdated: (() -> Unit)?) = setItemsInternal(emptyList(), onListUpdated)

    fun isEmpty(): Boolean = itemAdapter.expectedItemsList.isEmpty()

    /**
     * onItemDismiss runs only after the diff that drops the model has been committed.
     */
    private fun removeItemAndNotify(uiModel: DesignBannerUIModel?) {
        if (uiModel != null) {
            removeItem(uiModel) {
                listener?.onItemDismiss(uiModel.payload, uiModel.tag)
            }
        }
    }

    private fun setItemsInternal(items: List<DesignBannerUIModel>, onListUpdated: (() -> Unit)? = null) {
        if (items.isEmpty()) {
            lastShownPosition = NO_POSITION // Handle scroll position being preserved while adapter is empty
        }

        // Starting from empty, the first item after the priority sort is reported at once,
        // because no scroll happens to report it.
        if (itemAdapter.expectedItemsList.isEmpty()) {
            items.sortedByPriority().firstOrNull()?.payload?.let { fireOnItemShow(it) }
        }

        // Old models are matched to new ones with equals. An old model that changed loses its
        // payload's shown state, even if the new model carries the same payload.
        itemAdapter.expectedItemsList
            .filter { item -> !items.contains(item) }
            .forEach { uiModel -> uiModel.payload?.let { itemsShown.remove(it) } }

        val newList = items.sortedByPriority()

        // submitList updates expectedItemsList right away, while displayedList changes only when
        // the background diff commits. The callback runs at that commit.
        itemAdapter.submitList(newList, onListUpdated?.let { callback -> Runnable { callback() } })
    }

    /**
     * Keeps all attached banners at the height of the tallest one when the font scale is enlarged.
     */
    private fun setupBannerHeightSync() {
        // The font scale is read once, at construction, so listener registration depends on the
        // scale at that moment.
        val fontScale = resources.configuration.fontScale
        if (fontScale <= 1.0f) return // Height sync is only applied for enlarged font scales

        addOnChildAttachStateChangeListener(
            object : OnChildAttachStateChangeListener {
                override fun onChildViewAttachedToWindow(view: View) {
                    // Posted so that the height is read after the child has been laid out. A
                    // height of 0 or less means no layout has happened yet, and the child is
                    // skipped.
                    view.post {
                        val currentHeight = view.height
                        if (currentHeight <= 0) return@post

                        // because all banners have their own height, we force set the tallest height if new child has bigger height
                        if (currentHeight > tallestBannerHeight) {
                            tallestBannerHeight = currentHeight
                            for (index in 0 until childCount) {
                                val child = getChildAt(index) ?: continue
                                val params = child.layoutParams
                                params.height = tallestBannerHeight
                                child.layoutParams = params
                            }
                        } else if (currentHeight < tallestBannerHeight) {
                            val params = view.layoutParams
                            params.height = tallestBannerHeight
                            view.layoutParams = params
                        }
                    }
                }

                // Detaching a child leaves tallestBannerHeight unchanged.
                override fun onChildViewDetachedFromWindow(view: View) {}
            }
        )
    }

    private fun List<DesignBannerUIModel>.sortedByPriority(): List<DesignBannerUIModel> {
        // Higher priority values come first. The sort is stable, so ties keep their input order.
        return this.sortedByDescending { it.priority.value }
    }

    private inner class DynamicWidthBannerAdapter :
        ListAdapter<DesignBannerUIModel, ItemViewHolder<DesignBannerUIModel>>(diffUtilItemCallback) {

        // Temporarily outdated when it is changed in submitList(), but not yet committed and rendered by RecyclerView
        var expectedItemsList: List<DesignBannerUIModel> = emptyList()
            private set

        /**
         * The list from the last committed diff. Positions, view types and bindings all refer to
         * it.
         */
        val displayedList: List<DesignBannerUIModel>
            get() = super.getCurrentList()

        /**
         * Blocks direct calls so that callers pick displayedList or expectedItemsList. The
         * displayedList getter still reaches the base list through super.
         */
        @Deprecated("Use displayedList instead", level = DeprecationLevel.ERROR)
        override fun getCurrentList(): List<DesignBannerUIModel> {
            throw UnsupportedOperationException("Use expectedItemsList instead")
        }

        override fun submitList(list: List<DesignBannerUIModel>?) {
            // Records the expected list before the diff starts, treating null as empty. The
            // overload below does the same.
            expectedItemsList = list ?: emptyList()
            super.submitList(list)
        }

        override fun submitList(list: List<DesignBannerUIModel>?, commitCallback: Runnable?) {
            expectedItemsList = list ?: emptyList()
            super.submitList(list, commitCallback)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<DesignBannerUIModel> {
            val bannerView = getBannerView(viewType)
            // Parent content width. With several items displayed, new views get the cropped width;
            // otherwise they get the full width and keep the cropped width in the tag for later.
            val width = parent.measuredWidth - parent.paddingStart - parent.paddingEnd
            val nextBannerSpace = parent.context.dpToPx(NEXT_BANNER_GAP_DP)

            if (displayedList.size > 1) {
                bannerView.layoutParams = LayoutParams(width - nextBannerSpace, LayoutParams.WRAP_CONTENT)
            } else {
                bannerView.tag = width - nextBannerSpace
                bannerView.layoutParams = LayoutParams(width, LayoutParams.WRAP_CONTENT)
            }
            return ItemViewHolder(bannerView)
        }

        override fun onBindViewHolder(holder: ItemViewHolder<DesignBannerUIModel>, position: Int) {
            // A non-null tag marks a view sized as a lone banner. Once more items are displayed,
            // it is narrowed to the stored width, and the tag is cleared so this happens only
            // once.
            if (displayedList.size > 1 && holder.itemView.tag != null) {
                setCroppedWidth(holder)
                holder.itemView.tag = null
            }
            val uiModel = getItem(position)
            holder.bind(uiModel)
        }

        override fun onViewAttachedToWindow(holder: ItemViewHolder<DesignBannerUIModel>) {
            super.onViewAttachedToWindow(holder)
            // A single banner takes the whole available width
            if (displayedList.size == 1) {
                setFullWidthForView(0)
            }
        }

        /**
         * The type comes from the model class. Any other banner model subclass throws.
         */
        override fun getItemViewType(position: Int): Int = getViewType(displayedList[position])

        private fun setCroppedWidth(holder: ItemViewHolder<DesignBannerUIModel>) {
            // The tag must hold an Int, put there by onCreateViewHolder or setFullWidthForView.
            val cachedWidth = holder.itemView.tag as Int
            val params = holder.itemView.layoutParams
            params.width = cachedWidth
            holder.itemView.layoutParams = params
        }

        private fun getViewType(uiModel: DesignBannerUIModel): Int {
            return when (uiModel) {
                is DesignFloatingBannerUiModel -> FLOATING_VIEW
                is DesignFullWidthBannerUIModel -> FULL_WIDTH_VIEW
                else -> throw IllegalStateException("Banner model no supported")
            }
        }

        /**
         * Both views are treated as views of the base model type. getViewType makes sure that each
         * receives only its own model class.
         */
        @Suppress("UNCHECKED_CAST")
        private fun getBannerView(viewType: Int): DesignBannerView<DesignBannerUIModel> {
            return when (viewType) {
                FLOATING_VIEW -> {
                    DesignFloatingBannerView(context).also { it.cardElevation = this@DesignBannerHorizontalListView.itemElevation } as DesignBannerView<DesignBannerUIModel>
                }
                FULL_WIDTH_VIEW -> {
                    DesignFullWidthBannerView(context) as DesignBannerView<DesignBannerUIModel>
                }
                else -> throw IllegalStateException("No supported")
            }
        }
    }

    private inner class ItemViewHolder<T : DesignBannerUIModel>(private val view: DesignBannerView<T>) : RecyclerView.ViewHolder(view) {
        fun bind(uiModel: T) {
            view.setUiModel(uiModel)
            // Clearing the listener stops a recycled view from keeping the click handler of a
            // previous model.
            if (uiModel.payload == null && !uiModel.dismissOnClick) {
                view.setOnClickListener(null)
            } else {
                view.setOnClickListener {
                    // A click reports the payload when present, then removes the banner if
                    // dismissOnClick is set, reporting the dismissal after the commit.
                    uiModel.payload?.let { payload -> listener?.onItemClick(payload, uiModel.tag) }
                    if (uiModel.dismissOnClick) {
                        removeItemAndNotify(uiModel)
                    }
                }
            }

            // The close button always dismisses the banner, whether or not it has a payload.
            view.setOnCloseClickListener { removeItemAndNotify(uiModel) }
        }
    }
}
