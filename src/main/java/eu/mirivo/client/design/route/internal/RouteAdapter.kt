/*
 * Feeds a RecyclerView with a flat list of route rows: stops, a change-route action, separators
 * and titles. setItems replaces the whole list and forces a full refresh. getItemViewType maps
 * each entry to one of four view types, and onCreateViewHolder builds the matching holder entirely
 * in code. onBindViewHolder takes the entry back out and passes it to that holder. Clicks on stop
 * and change-route rows go through one internal lambda to whatever itemClickListener is set at
 * click time.
 */
package eu.mirivo.client.design.route.internal

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import eu.mirivo.android.theme.UiKitColorName
import eu.mirivo.android.theme.util.requireColor
import eu.mirivo.client.design.listitem.DesignListItemView
import eu.mirivo.client.design.route.DesignRouteItemClickListener
import eu.mirivo.client.design.route.DesignRouteStopView
import eu.mirivo.client.design.route.model.RouteItemUiModel
import eu.mirivo.client.design.text.DesignTextView
import eu.mirivo.client.extensions.dpToPx
import eu.mirivo.client.resources.R as DesignCoreR
import eu.mirivo.uikit.font.BoltFontStyle

internal class RouteAdapter : RecyclerView.Adapter<RouteAdapter.ViewHolder>() {

    /**
     * Read only when a click happens, so it can be set or cleared after rows are bound; while it
     * is null, clicks are dropped.
     */
    var itemClickListener: DesignRouteItemClickListener? = null

    /**
     * One lambda shared by every holder, so holders never keep a stale itemClickListener value.
     */
    private val internalItemClickListener: (RouteItemUiModel) -> Unit = { item ->
        itemClickListener?.onItemClick(item)
    }

    /**
     * Owned by the adapter and replaced only through setItems.
     */
    private val items = mutableListOf<RouteAdapterItem>()

    override fun getItemViewType(position: Int): Int {
        // A ChangeRoute model gets its own layout even though it is wrapped like any stop; every
        // other model is drawn as a stop.
        return when (val item = getItem(position)) {
            is RouteAdapterItem.RouteItemUiModelItem -> {
                if (item.model is RouteItemUiModel.ChangeRoute) {
                    CHANGE_ROUTE_TYPE
                } else {
                    ROUTE_STOP_TYPE
                }
            }

            RouteAdapterItem.Separator -> SEPARATOR_TYPE
            is RouteAdapterItem.Title -> TITLE_TYPE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            CHANGE_ROUTE_TYPE -> {
                // The container is at least 48dp tall, counting its 12dp top padding, so the whole
                // row stays a full-width touch target.
                val container = FrameLayout(parent.context).apply {
                    layoutParams = RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    setPadding(0, parent.context.dpToPx(EDIT_DESTINATIONS_TOP_PADDING_DP), 0, 0)
                    minimumHeight = parent.context.dpToPx(CLICKABLE_AREA_HEIGHT_DP)
                }
                // Shows only text and icon; its own top and bottom padding are turned off so the
                // container's padding alone sets the spacing.
                val listItemView = DesignListItemView(container.context).apply {
                    layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        gravity = Gravity.CENTER_VERTICAL
                    }
                    // Starts empty; bind sets the real icon.
                    setIcon(null)
                    isBottomPaddingEnabled = false
                    isTopPaddingEnabled = false
                }
                val fakeClickableView = View(container.context).apply {
                    // These layout params are built but never applied to the view
                    FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        container.context.dpToPx(CLICKABLE_AREA_HEIGHT_DP)
                    ).apply {
                        gravity = Gravity.CENTER_VERTICAL
                    }

                    // Resolves the theme attribute to a resource id, following references because
                    // resolveRefs is true. The id is then loaded as this view's background.
                    val outValue = TypedValue()
                    context.theme.resolveAttribute(
                        android.R.attr.selectableItemBackground,
                        outValue,
                        true
                    )
                    background = AppCompatResources.getDrawable(context, outValue.resourceId)
                }
                // Order matters: the clickable view is added last, so it sits above the list item
                // and receives the taps and the pressed background.
                container.addView(listItemView)
                container.addView(fakeClickableView)
                ViewHolder.ChangeRouteViewHolder(
                    listItemView = listItemView,
                    fakeClickableView = fakeClickableView,
                    container = container,
                )
            }

            SEPARATOR_TYPE -> ViewHolder.SeparatorViewHolder(parent.context)
            TITLE_TYPE -> {
                // Titles get 24dp on both sides and 4dp below, with no top padding.
                DesignTextView(parent.context).apply {
                    setPadding(
                        parent.context.dpToPx(PADDING_TITLE_HORIZONTAL_DP),
                        0,
                        parent.context.dpToPx(PADDING_TITLE_HORIZONTAL_DP),
                        parent.context.dpToPx(PADDING_TITLE_BOTTOM_DP)
                    )
                    setFontStyle(BoltFontStyle.HEADING_XS)
                }.let(ViewHolder::TitleViewHolder)
            }

            else -> {
                // Any view type not matched above falls back to a stop row.
                DesignRouteStopView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }.let(ViewHolder::RouteStopViewHolder)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Each branch checks the entry's class again and throws if it does not match the holder,
        // which happens if the list and its view types disagree.
        when (holder) {
            is ViewHolder.RouteStopViewHolder -> {
                val item = (getItem(position) as? RouteAdapterItem.RouteItemUiModelItem)
                    ?.model
                    ?: error("Expected RouteItemUiModelItem, but got invalid type")
                // Stops are collected from the whole list with titles and separators dropped, so
                // the index counts route models only. For example, [Title, A, Separator, B] gives
                // [A, B], and B gets index 1 with A as its previous stop. indexOfFirst compares
                // with ==, so two equal models both get the first one's index.
                val routeStops = items.mapNotNull { (it as? RouteAdapterItem.RouteItemUiModelItem)?.model }
                holder.bind(
                    index = routeStops.indexOfFirst { it == item },
                    model = item,
                    items = routeStops,
                    internalItemClickListener = internalItemClickListener,
                )
            }

            is ViewHolder.ChangeRouteViewHolder -> {
                val item = (getItem(position) as? RouteAdapterItem.RouteItemUiModelItem)
                    ?.model
                    ?: error("Expected RouteItemUiModelItem, but got invalid type")
                holder.bind(
                    item,
                    internalItemClickListener
                )
            }

            is ViewHolder.SeparatorViewHolder -> Unit
            is ViewHolder.TitleViewHolder -> {
                val title = (getItem(position) as? RouteAdapterItem.Title)
                    ?.title
                    ?: error("Expected Title, but got invalid type")
                holder.bind(title)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    private fun getItem(position: Int): RouteAdapterItem {
        return items[position]
    }

    /**
     * Every row is rebound after a change. This matters because a stop's top line depends on its
     * neighbour, and a partial update could leave that line stale.
     */
    fun setItems(list: List<RouteAdapterItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Sealed, so the when in onBindViewHolder covers every holder without an else branch.
     */
    internal sealed class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        class RouteStopViewHolder(
            private val view: DesignRouteStopView,
        ) : ViewHolder(view) {

            internal fun bind(
                index: Int,
                model: RouteItemUiModel,
                items: List<RouteItemUiModel>,
                internalItemClickListener: (RouteItemUiModel) -> Unit
            ) {
                // The previous stop's visited flag picks the color of this stop's top line. Index
                // 0, or -1 when no match is found, counts as not visited. With [visited A, B], B
                // at index 1 gets true.
                val isPreviousVisited = index > 0 && items[index - 1].visited
                view.bind(
                    uiModel = model,
                    topLineColor = model.topLineColor(isPreviousVisited),
                    onClick = internalItemClickListener
                )
            }
        }

        class ChangeRouteViewHolder(
            private val listItemView: DesignListItemView,
            private val fakeClickableView: View,
            container: FrameLayout
        ) : ViewHolder(container) {

            internal fun bind(
                model: RouteItemUiModel,
                internalItemClickListener: (RouteItemUiModel) -> Unit
            ) {
                listItemView.setTitleText(model.title)
                // With no title tint the icon falls back to neutral_700, and the title keeps its
                // default color.
                listItemView.setIcon(
                    icon = model.drawable(listItemView.context),
                    tint = model.titleTintColor ?: DesignCoreR.color.neutral_700
                )
                model.titleTintColor?.let(listItemView::setTitleTextColor)
                // Set on the overlay, not the list item, because the overlay covers it. It is
                // replaced on each bind, so a recycled holder reports its current model.
                fakeClickableView.setOnClickListener {
                    internalItemClickListener.invoke(model)
                }
            }
        }

        class SeparatorViewHolder(context: Context) : ViewHolder(View(context)) {
            /**
             * The item view is a bare View filled with the separator color: 1dp tall, 8dp below
             * the row before it, and inset 24dp at each end.
             */
            init {
                ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    context.dpToPx(SEPARATOR_HEIGHT_DP)
                ).apply {
                    topMargin = context.dpToPx(SEPARATOR_MARGIN_TOP_DP)
                    marginStart = context.dpToPx(SEPARATOR_MARGIN_HORIZONTAL_DP)
                    marginEnd = context.dpToPx(SEPARATOR_MARGIN_HORIZONTAL_DP)
                }.let {
                    itemView.layoutParams = it
                }
                val separatorColor = context.requireColor(UiKitColorName.BORDER_SEPARATOR)
                itemView.setBackgroundColor(separatorColor)
            }
        }

        class TitleViewHolder(private val textView: DesignTextView) : ViewHolder(textView) {
            fun bind(title: String) {
                textView.text = title
            }
        }
    }

    /**
     * View type ids only need to be distinct from each other; the dp values are turned into pixels
     * with dpToPx when views are created.
     */
    private companion object {
        const val CLICKABLE_AREA_HEIGHT_DP = 48f
        const val EDIT_DESTINATIONS_TOP_PADDING_DP = 12f
        const val CHANGE_ROUTE_TYPE = 2
        const val ROUTE_STOP_TYPE = 1
        const val SEPARATOR_TYPE = 3
        const val TITLE_TYPE = 4
        const val SEPARATOR_MARGIN_HORIZONTAL_DP = 24f
        const val SEPARATOR_MARGIN_TOP_DP = 8f
        const val SEPARATOR_HEIGHT_DP = 1f
        const val PADDING_TITLE_HORIZONTAL_DP = 24f
        const val PADDING_TITLE_BOTTOM_DP = 4f
    }
}
