/*
 * Exposes a center location together with its precision flag and accuracy value.
 */
package ee.peldevel.map.api.update

import ee.peldevel.map.api.model.Location

interface HasPreciseLocationInfo {
    val center: Location
    val precise: Boolean
    val accuracy: Float
}
