/*
 * Shows a horizontal, non-wrapping, scrollable row of chips where exactly one chip is selected at
 * a time. Data goes through showData into the private adapter, which keeps its own copy of the
 * list and tracks the selected index. A tap on a chip updates the selection flags and redraws the
 * two affected rows, then scrolls to the chip and publishes its model on a flow. The custom layout
 * manager scrolls with a fixed speed, and the decoration adds spacing between chips and wider
 * margins at both ends. Tooltips anchor to a chip's current view; when that view isn't laid out
 * yet, showing is retried once on the next posted frame.
 */
package eu.mirivo.client.design.chips

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import eu.mirivo.client.design.chips.model.DesignChipUiModel
import eu.mirivo.client.design.tooltip.DesignTooltip
import eu.mirivo.client.extensions.adapterItemCount
import eu.mirivo.client.extensions.dpToPx
import eu.mirivo.client.extensions.isRtl
import eu.mirivo.coroutines.flows.PublishFlow

/**
 * DesignChipsLayout displays the list of chips in horizontal direction without wrapping to new lines.
 * If chips content is bigger than view width, then horizontal scroll is available.
 */
class DesignChipsLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attributeSet, defStyle) {

    private var tooltipCallback: DesignTooltip? = null
    private var showTooltipRunnable: Runnable? = null
    private val chipsAdapter: Adapter
    /**
     * Uses itemClickSubject, which is declared below; it is already set by the time a click calls
     * this method.
     */
    private val itemClickListener = object: OnItemClickListener {
        override fun onItemSelected(item: DesignChipUiModel, position: Int) {
            smoothScrollToPosition(position)
            itemClickSubject.publish(item)
        }
    }
    private val itemClickSubject = PublishFlow<DesignChipUiModel>()

    init {
        chipsAdapter = Adapter(itemClickListener)
        layoutManager = LayoutManager(context)
        addItemDecoration(SpaceDecoration(context))
        overScrollMode = OVER_SCROLL_NEVER
        // Stops touches from being split between several children, so two chips cannot be tapped
        // at the same moment.
        setMotionEventSplittingEnabled(false)
        // With no item animator, the notifyItemChanged calls made on selection redraw the rows
        // without change animations.
        itemAnimator = null
        adapter = chipsAdapter
    }

    /**
     * Submits a new data set for chips list and triggers [DesignChipView] to be drawn.
     * Previous list of [DesignChipView]s gets replaced with [data] param.
     *
     * @param data list of models than represent [DesignChipView]s
     */
    fun showData(data: List<DesignChipUiModel>) {
        chipsAdapter.submitList(data)
    }

    /**
     * Provides a flow of chip selection changes.
     */
    fun observeItemSelection(): PublishFlow<DesignChipUiModel> = itemClickSubject

    /**
     *  Hides shown tooltip and cancels showing of tooltip if show delayed.
     */
    fun hideTooltip() {
        // Cancels a tooltip still waiting for its anchor, so an older request cannot show after
        // this one.
        removeCallbacks(showTooltipRunnable)
        tooltipCallback?.hide()
    }

    /**
     * Shows tooltip for particular [DesignChipUiModel]
     */
    fun showTooltip(activity: Activity, chip: DesignChipUiModel, text: String) {
        hideTooltip()
        // Null when the chip isn't in the adapter's list or its view isn't currently laid out.
        val anchor = getAnchor(chip)
        if (anchor == null) {
            // If anchor for chip is null, then likely the positions of chips are being recalculated.
            // Need to delay showing of tooltip, so we listen non null event before showing tooltip.
            val runnable = Runnable {
                // The retry happens only once; if the anchor is still missing, no tooltip is
                // shown.
                val chipAnchor = getAnchor(chip) ?: return@Runnable
                showTooltip(activity, chipAnchor, text)
            }
            showTooltipRunnable = runnable
            post(runnable)
        } else {
            showTooltip(activity, anchor, text)
        }
    }

    private fun showTooltip(activity: Activity, anchor: View, text: String) {
        // A hidden or gone layout shows no tooltip, and tooltipCallback keeps its previous value.
        if (visibility == View.VISIBLE) {
            tooltipCallback = DesignTooltip.Builder(activity, anchor)
                    .setGravity(DesignTooltip.Gravity.TOP)
                    .setSideMargin(TOOLTIP_SIDE_MARGIN_DP)
                    .setCloseOnOutsideClick(true)
                    .setText(text)
                    .show()
        }
    }

    /**
     * Finds the list index of the first item equal to the chip, then the view the layout manager
     * currently holds for that index.
     */
    private fun getAnchor(chip: DesignChipUiModel): View? =
            chipsAdapter.getItemPosition(chip).let { layoutManager?.findViewByPosition(it) }

    private interface OnItemClickListener {
        fun onItemSelected(item: DesignChipUiModel, position: Int)
    }

    private class ViewHolder(private val chipView: DesignChipView) : RecyclerView.ViewHolder(chipView) {
        val itemChipView: DesignChipView get() = chipView
    }

    private class Adapter constructor(
        val itemClickListener: OnItemClickListener
    ) : RecyclerView.Adapter<ViewHolder>() {
        private val dataList: MutableList<DesignChipUiModel> = mutableListOf()
        private var selectedItemPosition = NO_POSITION

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val result = ViewHolder(DesignChipView(parent.context))
            result.itemChipView.setOnClickListener {
                // Ignores taps on a holder that is no longer bound and on the chip that is already
                // selected, so reselecting neither redraws nor publishes anything.
                result.adapterPosition.takeIf { it != NO_POSITION && it != selectedItemPosition }?.let {
                    updateSelection(it)
                    itemClickListener.onItemSelected(getItem(it), it)
                }
            }
            return result
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = getItem(position)
            with(holder.itemChipView) {
                setTitle(item.title)
                setCount(item.counter)
                // The item's selected flag drives the chip, and the view's setter skips the
                // animation when the value hasn't changed.
                isWidgetSelected = item.selected
            }
        }

        override fun getItemCount(): Int = dataList.size

        fun submitList(list: List<DesignChipUiModel>) {
            dataList.clear()
            dataList.addAll(list)
            when {
                // An empty list clears the selection. A non-empty list always takes its selected
                // index from the data.
                itemCount == 0 -> selectedItemPosition = NO_POSITION
                // The selected index is stored before updateSelection runs, so old and new
                // positions match: the flag is cleared and set again on the same item, which ends
                // selected.
                else -> updateSelection(getSelectedItem().also { selectedItemPosition = it })
            }
            notifyDataSetChanged()
        }

        fun getItemPosition(item: DesignChipUiModel): Int = dataList.indexOfFirst { it == item }

        private fun updateSelection(position: Int) {
            // Out-of-range or NO_POSITION targets are ignored; a valid one moves the selected flag
            // from the stored item to the new one and redraws both rows.
            if (position != NO_POSITION && position < itemCount) {
                getItem(selectedItemPosition).selected = false
                getItem(position).selected = true
                notifyItemChanged(selectedItemPosition)
                notifyItemChanged(position)
                selectedItemPosition = position
            }
        }

        private fun getItem(position: Int) = dataList[position]

        /**
         * Falls back to index 0 when no item is flagged, so a non-empty list always gets a
         * selection.
         */
        private fun getSelectedItem() = dataList.indexOfFirst { it.selected }.takeIf { it != NO_POSITION } ?: 0
    }

    private class LayoutManager(val context: Context) : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {

        private val smoothScroller = object : LinearSmoothScroller(context) {
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                // Gives milliseconds per pixel; for example, on a 420 dpi screen 300 / 420 is
                // about 0.71 ms per pixel, so 1000 pixels take about 714 ms.
                return SCROLL_SPEED / displayMetrics.densityDpi
            }
        }

        override fun smoothScrollToPosition(recyclerView: RecyclerView, state: State, position: Int) {
            // The one scroller instance is reused, and each call retargets it and starts it again.
            smoothScroller.targetPosition = position
            startSmoothScroll(smoothScroller)
        }
    }

    private class SpaceDecoration(context: Context) : RecyclerView.ItemDecoration() {

        private val edgeOffset = context.dpToPx(EDGE_DECORATION_OFFSET_DP)
        private val itemOffset = context.dpToPx(ITEM_DECORATION_OFFSET_DP)

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: State) {
            super.getItemOffsets(outRect, view, parent, state)
            val isRtl = parent.isRtl()
            val params = view.layoutParams as LayoutParams
            // The first position gets the start-edge margin and the last gets the end-edge margin;
            // a single chip matches position 0 only, so it gets no end margin.
            when (params.viewLayoutPosition) {
                0 -> setFirstElementOffset(outRect, isRtl)
                parent.adapterItemCount() - 1 -> setLastElementOffset(outRect, isRtl)
            }
            // Offsetting moves both the left and right edges: in LTR the first chip goes from
            // (20dp, 0, 0, 0) to (24dp, 0, 4dp, 0), and a middle chip goes from all zeros to (4dp,
            // 0, 4dp, 0).
            outRect.offset(itemOffset, 0)
        }

        private fun setFirstElementOffset(outRect: Rect, isRtl: Boolean) {
            if (isRtl) {
                // In RTL the first chip sits at the right edge, so its margin goes on the right.
                outRect.set(0, 0, edgeOffset, 0)
            } else {
                outRect.set(edgeOffset, 0, 0, 0)
            }
        }

        private fun setLastElementOffset(outRect: Rect, isRtl: Boolean) {
            if (isRtl) {
                outRect.set(edgeOffset, 0, 0, 0)
            } else {
                outRect.set(0, 0, edgeOffset, 0)
            }
        }

    }

    private companion object {
        @Deprecated("Move to dimensions")
        const val EDGE_DECORATION_OFFSET_DP = 20f
        @Deprecated("Move to dimensions")
        const val ITEM_DECORATION_OFFSET_DP = 4f
        @Deprecated("Move to dimensions")
        const val SCROLL_SPEED = 300f
        @Deprecated("Move to dimensions")
        const val TOOLTIP_SIDE_MARGIN_DP = 12f
    }

}
