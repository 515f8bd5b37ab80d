/*
 * Gson model for a route-change reply. If active_order is absent, activeOrder is null.
 */
package eu.mirivo.ridehailing.core.data.network.model.activeorder

import com.google.gson.annotations.SerializedName

data class ChangeRouteResponse(
    @SerializedName("active_order")
    val activeOrder: OrderResponse?
)
