/*
 * Shows a route as a vertical list of an optional title, stop rows and an optional separator. It
 * wraps each RouteItemUiModel in an adapter item and hands the list to RouteAdapter.
 */
package eu.mirivo.client.design.route

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import eu.mirivo.client.design.route.internal.RouteAdapter
import eu.mirivo.client.design.route.internal.RouteAdapterItem
import eu.mirivo.client.design.route.model.RouteItemUiModel
import eu.mirivo.client.resources.R

public class DesignRouteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    private val routeAdapter = RouteAdapter()

    init {
        adapter = routeAdapter
        layoutManager = LinearLayoutManager(context)
    }

    /**
     * The listener, null included, is passed straight to the adapter.
     */
    public fun setItemClickListener(listener: DesignRouteItemClickListener?) {
        routeAdapter.itemClickListener = listener
    }

    /**
     * Example: [A, B, ChangeRoute] gives changeRoutePosition 2, then [A, B, Separator,
     * ChangeRoute], then with the title [Title, A, B, Separator, ChangeRoute]. The separator goes
     * in before the title so its index still matches the input list.
     */
    public fun setItems(items: List<RouteItemUiModel>, showTitle: Boolean = true, title: String? = null) {
        // The separator is placed right before the last change-route item
        val changeRoutePosition = items.indexOfLast { it is RouteItemUiModel.ChangeRoute }
            .takeUnless { it == -1 }

        val list = items.mapTo(ArrayList<RouteAdapterItem>(items.size)) {
            RouteAdapterItem.RouteItemUiModelItem(it)
        }
        if (changeRoutePosition != null) {
            list.add(changeRoutePosition, RouteAdapterItem.Separator)
        }

        if (showTitle) {
            // Without an explicit title, the my_route string is used.
            list.add(0, RouteAdapterItem.Title(title ?: context.getString(R.string.my_route)))
        }

        routeAdapter.setItems(list)
    }
}
