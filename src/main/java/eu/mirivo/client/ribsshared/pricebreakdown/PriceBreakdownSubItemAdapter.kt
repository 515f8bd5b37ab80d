/*
 * Shows price breakdown sub-items in a RecyclerView, each row drawing a title, an optional price,
 * a vertical accessory line and a dotted separator. The adapter inflates a binding per row and
 * hands each holder both color strings. On bind it passes the item's position and the list size,
 * so the holder can round the line's top on the first row and its bottom on the last, and add
 * title spacing there. List updates are diffed by ListAdapter and keyed on primaryTitle.
 */
package eu.mirivo.client.ribsshared.pricebreakdown

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.PaintDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import eu.mirivo.client.design.extensions.setText
import eu.mirivo.client.design.extensions.withTextOrGone
import eu.mirivo.client.extensions.dpToPx
import eu.mirivo.client.resources.R
import eu.mirivo.client.ribsshared.databinding.ViewPriceBreakdownSubitemBinding

/**
 * Both colors are parsed with Color.parseColor on every bind, so they must be in a form it
 * accepts, such as #RRGGBB; otherwise binding throws IllegalArgumentException.
 */
class PriceBreakdownSubItemAdapter(
    private val accessoryLineColor: String,
    private val dottedSeparatorColor: String,
) : ListAdapter<PriceBreakdownSubItem, PriceBreakdownSubItemAdapter.SubItemViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ViewPriceBreakdownSubitemBinding.inflate(inflater, parent, false)
        return SubItemViewHolder(binding, accessoryLineColor, dottedSeparatorColor)
    }

    override fun onBindViewHolder(holder: SubItemViewHolder, position: Int) {
        // The current list size lets the holder tell whether this row is the last one.
        holder.bind(getItem(position), position, itemCount)
    }

    class SubItemViewHolder(
        private val binding: ViewPriceBreakdownSubitemBinding,
        private val accessoryLineColor: String,
        private val dottedSeparatorColor: String,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PriceBreakdownSubItem, position: Int, itemCount: Int) {
            // A new drawable is built on each bind and set as the line's background. The first and
            // last positions round its ends and add title spacing; other positions get square ends
            // and no spacing, so a recycled holder keeps nothing from its earlier position.
            val shape = PaintDrawable(Color.parseColor(accessoryLineColor))
            binding.title.setText(item.primaryTitle)
            binding.price.withTextOrGone(item.secondaryTitle)
            when (position) {
                0 -> {
                    binding.title.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        setMargins(0, 0, 0, binding.root.context.getMargin())
                    }
                    // The eight values are x/y radius pairs for the top-left, top-right,
                    // bottom-right and bottom-left corners, so only the top corners are rounded,
                    // by 4 pixels.
                    shape.setCornerRadii(floatArrayOf(RADIUS, RADIUS, RADIUS, RADIUS, 0f, 0f, 0f, 0f))
                    binding.verticalLine.background = shape
                }

                // With a single item, position 0 matches only the first branch, so just its top
                // corners are rounded.
                itemCount - 1 -> {
                    binding.title.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        setMargins(0, binding.root.context.getMargin(), 0, 0)
                    }
                    shape.setCornerRadii(floatArrayOf(0f, 0f, 0f, 0f, RADIUS, RADIUS, RADIUS, RADIUS))
                    binding.verticalLine.background = shape
                }

                else -> {
                    binding.title.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        setMargins(0, 0, 0, 0)
                    }
                    binding.verticalLine.background = shape
                }
            }
            binding.line.setDottedLineColor(dottedSeparatorColor)
        }

        /**
         * Uses the drag indicator height dimension as vertical title spacing, converted to whole
         * pixels.
         */
        private fun Context.getMargin() = resources.getDimensionPixelOffset(R.dimen.drag_indicator_height)

        private fun View.setDottedLineColor(dottedSeparatorColor: String) {
            // Assumes the line's background is a GradientDrawable; any other type throws
            // ClassCastException.
            val drawable = background as GradientDrawable
            // Gives this view its own drawable state, so changing the stroke does not alter other
            // views that share the same drawable resource.
            drawable.mutate()
            // Draws a 1dp stroke as 2-pixel dashes with 6-pixel gaps.
            drawable.setStroke(context.dpToPx(1f), Color.parseColor(dottedSeparatorColor), DASH_WIDTH, DASH_GAP)
        }
    }

    companion object {
        private const val RADIUS = 4f
        private const val DASH_WIDTH = 2f
        private const val DASH_GAP = 6f
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PriceBreakdownSubItem>() {

            // Rows with equal primaryTitle count as the same item, so a changed price is handled
            // as an update to that row, not as a removal and an insert.
            override fun areItemsTheSame(oldItem: PriceBreakdownSubItem, newItem: PriceBreakdownSubItem): Boolean {
                return oldItem.primaryTitle == newItem.primaryTitle
            }

            // Data class equality compares both titles, so a changed secondaryTitle makes the row
            // bind again.
            override fun areContentsTheSame(oldItem: PriceBreakdownSubItem, newItem: PriceBreakdownSubItem): Boolean {
                return oldItem == newItem
            }
        }
    }
}
