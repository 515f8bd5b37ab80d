/*
 * Builds its rows in code as DesignTextViews rather than inflating a layout, so each row is only
 * the title text. Items arrive through ListAdapter's submitted lists, and DIFF decides which rows
 * are moved, kept or rebound. Taps go into the presenter's PublishFlow of UiEvent.
 */
package eu.mirivo.client.ribsshared.actionssheet

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import eu.mirivo.client.design.extensions.setText
import eu.mirivo.client.design.text.DesignTextView
import eu.mirivo.client.extensions.dpToPx
import eu.mirivo.client.ribsshared.actionssheet.ActionsSheetPresenter.UiEvent
import eu.mirivo.coroutines.flows.PublishFlow

/**
 * Lists the actions sheet's items, one text row each; a tap publishes the row's tag.
 */
class ActionsSheetAdapter(
    private val uiEvents: PublishFlow<UiEvent>,
) : ListAdapter<ActionsSheetItem, ActionsSheetAdapter.ItemViewHolder>(DIFF) {

    class ItemViewHolder(val textView: DesignTextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        /**
         * The same converted padding is used on all four sides of the row.
         */
        val padding = parent.context.dpToPx(ROW_PADDING_DP)
        val textView = DesignTextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(padding, padding, padding, padding)
        }
        return ItemViewHolder(textView)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.textView.setText(item.title)
        // The listener is set again on every bind and captures the item of this bind, so a
        // recycled holder publishes its current row's tag rather than an earlier one's.
        holder.textView.setOnClickListener { uiEvents.publish(UiEvent.ItemClicked(item.tag)) }
    }

    private companion object {
        const val ROW_PADDING_DP = 16f

        val DIFF = object : DiffUtil.ItemCallback<ActionsSheetItem>() {
            // Row identity is the tag alone. An item whose title changes but whose tag stays the
            // same is rebound in place, not removed and reinserted.
            override fun areItemsTheSame(oldItem: ActionsSheetItem, newItem: ActionsSheetItem) = oldItem.tag == newItem.tag
            override fun areContentsTheSame(oldItem: ActionsSheetItem, newItem: ActionsSheetItem) = oldItem == newItem
        }
    }
}
