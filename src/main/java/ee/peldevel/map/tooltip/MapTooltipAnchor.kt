/*
 * Computes an anchor's on-screen rectangle from context and map; the result may be null.
 */
package ee.peldevel.map.tooltip

import android.content.Context
import android.graphics.Rect
import ee.peldevel.map.api.ExtendedMap

sealed class MapTooltipAnchor {

    abstract fun getBoundsOnScreen(context: Context, map: ExtendedMap): Rect?

}
