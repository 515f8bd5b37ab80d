/*
 * Converts the latest touch position recorded by the frame layout into a map location through the
 * projection API.
 */
package ee.peldevel.map.internal.interaction.touchlayout

import ee.peldevel.map.api.model.Location
import ee.peldevel.map.mapsdk.MapProjectionApi

internal class LastTouchCoordinateProvider(
    private val container: TouchAwareFrameLayout,
    private val mapProjectionApi: MapProjectionApi,
) {
    fun getLastTouchCoordinate(): Location? {
        return mapProjectionApi.fromScreenLocation(container.getLastTouchPoint())
    }
}
