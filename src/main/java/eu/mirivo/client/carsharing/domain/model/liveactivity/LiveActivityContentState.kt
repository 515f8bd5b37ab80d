/*
 * Holds the changing part of a live activity: a title, one primary value, a list of secondary
 * values, and an optional banner and deeplink.
 */
package eu.mirivo.client.carsharing.domain.model.liveactivity

import eu.mirivo.client.orderstatusvalue.domain.model.OrderStatusValue
import java.io.Serializable

data class LiveActivityContentState(
    val title: String,
    val primaryValue: OrderStatusValue,
    val secondaryValues: List<OrderStatusValue>,
    val stickyBanner: StickyBanner?,
    val deeplink: String?
) : Serializable {

    /**
     * Must stay Serializable, or serializing a state that holds a banner fails at runtime.
     */
    data class StickyBanner(
        val backgroundColorInt: Int,
        val title: String,
    ) : Serializable
}
