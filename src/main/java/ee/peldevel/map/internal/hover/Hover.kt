/*
 * Holds the hover radius, an enter callback, an optional exit callback, and a mutable hovered
 * flag.
 */
package ee.peldevel.map.internal.hover

import ee.peldevel.map.api.model.BaseMarker

data class Hover(
    val radius: Int,
    val inAction: (BaseMarker) -> Unit,
    val outAction: ((BaseMarker) -> Unit)?,
    var hovered: Boolean = false
)
