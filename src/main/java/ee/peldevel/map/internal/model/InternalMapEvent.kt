/*
 * Describes a map movement event: its phase, the interaction behind it, whether the user or an API
 * drove it, and the last map update, if there is one.
 */
package ee.peldevel.map.internal.model

import ee.peldevel.map.api.model.Location
import ee.peldevel.map.api.update.MapUpdate

data class InternalMapEvent(
    val type: Type,
    val interaction: Interaction,
    val reason: Reason,
    val lastMapUpdate: MapUpdate?,
) {

    enum class Type {
        START,
        MOVE,
        END,
    }

    /**
     * Interactions without data are singleton objects. PoiClick, LongPress and Zoom carry data,
     * and of these only Zoom has value equality.
     */
    sealed class Interaction {
        object MyLocationButtonClick : Interaction()
        object Click : Interaction()
        class PoiClick(val name: String, val location: Location) : Interaction()
        class LongPress(val location: Location) : Interaction()
        data class Zoom(val type: ZoomType) : Interaction()
        object Pan : Interaction()
        object Undefined : Interaction()
    }

    enum class Reason {
        USER,
        API,
        INTERNAL_API
    }

    sealed class ZoomType {
        object In : ZoomType()
        object Out : ZoomType()
        object Undefined : ZoomType()
    }
}
