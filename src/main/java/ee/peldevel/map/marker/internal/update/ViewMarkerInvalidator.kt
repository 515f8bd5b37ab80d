/*
 * Contract for applying one kind of invalidate operation to a view marker.
 */
package ee.peldevel.map.marker.internal.update

import ee.peldevel.map.internal.model.InvalidateOperation
import ee.peldevel.map.marker.internal.model.InternalViewMarker

internal interface ViewMarkerInvalidator<T : InvalidateOperation> {

    fun apply(marker: InternalViewMarker, invalidateOperation: T)
}
