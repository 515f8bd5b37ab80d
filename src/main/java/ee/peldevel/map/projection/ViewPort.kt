/*
 * Holds the four geographic corners of the padded visible map area.
 */
package ee.peldevel.map.projection

import ee.peldevel.map.api.model.Location

data class ViewPort(
    val topRight: Location,
    val topLeft: Location,
    val bottomRight: Location,
    val bottomLeft: Location
)
