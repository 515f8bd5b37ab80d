/*
 * Row kinds RouteAdapter can show: a wrapped route model, a text title, or a separator with no
 * data.
 */
package eu.mirivo.client.design.route.internal

import eu.mirivo.client.design.route.model.RouteItemUiModel

sealed interface RouteAdapterItem {
    data class RouteItemUiModelItem(val model: RouteItemUiModel) : RouteAdapterItem
    data class Title(val title: String) : RouteAdapterItem
    object Separator : RouteAdapterItem
}
