/*
 * Callback that receives the ExtendedMarker-style circle a user tapped, as an ExtendedCircle.
 */
package ee.peldevel.map.api.listener

import ee.peldevel.map.circle.ExtendedCircle

interface CircleClickListener {
    fun onCircleClick(circle: ExtendedCircle)
}
