/*
 * Callback that receives the route item model the user tapped.
 */
package eu.mirivo.client.design.route

import eu.mirivo.client.design.route.model.RouteItemUiModel

public interface DesignRouteItemClickListener {

    public fun onItemClick(item: RouteItemUiModel)
}
