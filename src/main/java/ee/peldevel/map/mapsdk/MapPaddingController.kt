/*
 * Reads the map padding and sets it; any side left out defaults to zero.
 */
package ee.peldevel.map.mapsdk

import ee.peldevel.map.internal.model.MapPadding

interface MapPaddingController {
    val padding: MapPadding

    fun setPadding(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0)
}
