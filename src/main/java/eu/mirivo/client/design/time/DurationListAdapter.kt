/*
 * The items of one duration list in DesignDurationPicker: each row shows one already formatted
 * duration such as "2 hours" or "15 min".
 */
package eu.mirivo.client.design.time

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import eu.mirivo.client.design.R

/**
 * submitList compares the old and new lists with DiffCallback and updates only the rows that
 * changed.
 */
internal class DurationListAdapter : ListAdapter<String, DurationListAdapter.ViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.design_duration_picker_item, parent, false) as TextView)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.text.text = getItem(position)
    }

    class ViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    private object DiffCallback : DiffUtil.ItemCallback<String>() {
        /**
         * Items are matched by string value alone. Equal strings count as the same row, and an
         * edited string becomes a removal plus an insertion, not a change.
         */
        override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    }
}
