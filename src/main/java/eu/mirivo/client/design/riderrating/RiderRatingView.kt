/*
 * Shows rating items side by side in one horizontal, clickable row with dividers between them.
 * setItems clears the row and builds a HorizontalItemView or VerticalItemView for each model
 * according to its type. It pads each item with the sizes read from XML attributes in init, then
 * sets the divider inset to the first item's top padding once layout has happened. Row clicks are
 * forwarded as a model Action to the listener given through setOnActionClickListener. That
 * listener is read only at click time, so it may be set before or after the items.
 */
package eu.mirivo.client.design.riderrating

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.isVisible
import eu.mirivo.client.design.R
import eu.mirivo.client.design.databinding.ViewRiderRatingHorizontalBinding
import eu.mirivo.client.design.databinding.ViewRiderRatingVerticalBinding
import eu.mirivo.client.extensions.dpToPx
import eu.mirivo.client.extensions.doOnLayout
import eu.mirivo.client.extensions.drawable
import eu.mirivo.client.extensions.inflater
import eu.mirivo.client.extensions.obtainAttrs

/**
 * This can be used to display a list of rider ratings. The row has a selectable background and
 * dividers between the items, which are laid out horizontally.
 *
 * Attributes:
 * - [rrv_items_horizontal_paddings]: the horizontal paddings for each item
 * - [rrv_items_vertical_paddings]: the vertical paddings for each item
 *
 */
class RiderRatingView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyles: Int = 0
) : LinearLayout(context, attrs, defStyles) {

    /**
     * Left and right padding of every item, in pixels; it is read in addItem, so it only affects
     * items added after init has set it.
     */
    private var marginHorizontal: Int = 0
    private var paddingsVertical: Int = 0
    /**
     * Null means row clicks are ignored; it is looked up when a click happens rather than when
     * items are added.
     */
    private var actionClickListener: ActionClickListener? = null

    init {
        orientation = HORIZONTAL
        showDividers = SHOW_DIVIDER_MIDDLE
        val dividerDrawable = context.drawable(eu.mirivo.client.resources.R.drawable.vertical_rating_divider)
        setDividerDrawable(dividerDrawable)
        val backgroundDrawable = context.drawable(eu.mirivo.client.resources.R.drawable.selectable_background)
        background = backgroundDrawable

        // Attribute values are already pixel sizes; when an attribute is absent, the dp defaults
        // from the companion are converted instead, so 24 becomes 72 px on a screen where dpToPx
        // scales by 3.
        obtainAttrs(attrs, R.styleable.RiderRatingView) { array ->
            marginHorizontal = array.getDimensionPixelSize(
                    R.styleable.RiderRatingView_rrv_items_horizontal_paddings,
                    context.dpToPx(HORIZONTAL_MARGIN)
            )
            paddingsVertical = array.getDimensionPixelSize(
                    R.styleable.RiderRatingView_rrv_items_vertical_paddings,
                    context.dpToPx(VERTICAL_PADDING)
            )
        }
        // Gives the layout preview a single sample item to render.
        if (isInEditMode) {
            val items = listOf(RiderRatingItemModel(RiderRatingItemModel.Type.HORIZONTAL, "Rating", "4.75", true, RiderRatingItemModel.Action.NAVIGATE_TO_RATING))
            setItems(items)
        }
    }

    fun setItems(items: List<RiderRatingItemModel>) {
        // Clearing first makes each call replace the previous items instead of appending to them.
        removeAllViews()
        items.forEach { item ->
            addItem(item)
        }
        // Called after all items are added, so the first child exists by the time the divider
        // inset is read.
        updateDividerPaddings()
    }

    /**
     * Aligns the divider insets with the top padding of the items once laid out.
     */
    private fun updateDividerPaddings() {
        doOnLayout {
            // Every item gets the same vertical padding in addItem, so this equals
            // paddingsVertical; with the default of 0 the dividers span the full row height.
            getChildAt(0)?.let { dividerPadding = it.paddingTop }
        }
    }

    /**
     * Builds the view for one model, pads it and appends it after the existing items at its
     * wrapped size.
     */
    private fun addItem(item: RiderRatingItemModel) {
        val itemLayout = when (item.type) {
            RiderRatingItemModel.Type.HORIZONTAL -> HorizontalItemView(context, item)
            RiderRatingItemModel.Type.VERTICAL -> VerticalItemView(context, item)
        }
        itemLayout.setPadding(marginHorizontal, paddingsVertical, marginHorizontal, paddingsVertical)
        val layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        addView(itemLayout, layoutParams)

        setOnClickListener { actionClickListener?.onActionClick(item.action) }
        gravity = item.gravity
    }

    fun setOnActionClickListener(listener: ActionClickListener) {
        this.actionClickListener = listener
    }

    /**
     * Receives the Action of the clicked row.
     */
    interface ActionClickListener {
        fun onActionClick(action: RiderRatingItemModel.Action)
    }

    /**
     * Places the icon, title and body in one line; a null title leaves the title text empty.
     */
    private inner class HorizontalItemView(context: Context, item: RiderRatingItemModel) : LinearLayout(context) {

        init {
            orientation = HORIZONTAL
            val binding = ViewRiderRatingHorizontalBinding.inflate(inflater(), this)
            binding.title.text = item.title
            binding.body.text = item.body
            binding.icon.isVisible = item.showIcon
        }

    }

    /**
     * Stacks the title above the body and fills the title, body and icon from the model the same
     * way HorizontalItemView does.
     */
    private inner class VerticalItemView(context: Context, item: RiderRatingItemModel) : LinearLayout(context) {

        init {
            orientation = VERTICAL
            val binding = ViewRiderRatingVerticalBinding.inflate(inflater(), this)
            binding.title.text = item.title
            binding.body.text = item.body
            binding.icon.isVisible = item.showIcon
        }

    }

    /**
     * Sizes in dp, used only when the matching XML attributes are missing.
     */
    private companion object {
        private const val HORIZONTAL_MARGIN = 24f

        private const val VERTICAL_PADDING = 0F
    }
}
