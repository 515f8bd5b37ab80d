/*
 * A RecyclerView adapter with at most one item: an empty Space that is sizePx wide and sizePx
 * high, present only while isVisible is true.
 */
package eu.mirivo.client.helper.view.recycler

import android.view.View
import android.view.ViewGroup
import android.widget.Space

import androidx.recyclerview.widget.RecyclerView

/**
 * An adapter that renders a single space.
 */
class SpaceAdapter(private val sizePx: Int) : RecyclerView.Adapter<SpaceAdapter.ViewHolder>() {

    /**
     * The space is visible if the flag is true. If this value changes, it will notify item insertion or removal.
     */
    var isVisible: Boolean = true
        set(value) {
            // Returning early on an unchanged value keeps item 0 from being reported as inserted
            // or removed twice.
            if (field == value) return
            field = value

            if (value) {
                notifyItemInserted(0)
            } else {
                notifyItemRemoved(0)
            }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val space = Space(parent.context)
        space.layoutParams = ViewGroup.LayoutParams(sizePx, sizePx)
        return ViewHolder(space)
    }

    /**
     * There is nothing to bind because the Space has no content.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) = Unit

    /**
     * Must match the notify calls in isVisible: 1 after the insert at position 0, 0 after the
     * removal.
     */
    override fun getItemCount(): Int = if (isVisible) 1 else 0

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
