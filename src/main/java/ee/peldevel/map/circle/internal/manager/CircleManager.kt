/*
 * Contract for adding a circle, invalidating it with a chosen operation, and removing it.
 */
package ee.peldevel.map.circle.internal.manager

import ee.peldevel.map.circle.ExtendedCircle
import ee.peldevel.map.internal.model.InvalidateOperation

interface CircleManager {

    fun addCircle(circle: ExtendedCircle)

    fun invalidate(marker: ExtendedCircle, invalidateOperation: InvalidateOperation)

    fun removeCircle(circle: ExtendedCircle)
}
