/*
 * Pairs an ExtendedPolyline with a PolylineView that is assigned later; isInitialized reports
 * whether that view is set yet, and the uuid is taken from the polyline.
 */
package ee.peldevel.map.polyline.internal.model

import ee.peldevel.map.polyline.ExtendedPolyline
import ee.peldevel.map.polyline.internal.widget.PolylineView
import ee.peldevel.map.utils.uuid.HasUuid
import java.util.UUID

internal class ViewExtendedPolyline(val extendedPolyline: ExtendedPolyline): HasUuid {
    internal val isInitialized: Boolean get() = ::view.isInitialized

    internal lateinit var view: PolylineView

    override val uuid: UUID get() = extendedPolyline.uuid
}
