/*
 * Pairs an icon View with an ExtendedMarker. Identity and all BaseMarker behaviour are delegated
 * to extendedMarker, while this wrapper keeps only the view and an update flag. Anchor updates
 * pass straight through to the wrapped marker.
 */
package ee.peldevel.map.marker.internal.model

import android.view.View
import ee.peldevel.map.api.model.BaseMarker
import ee.peldevel.map.internal.model.Anchor
import ee.peldevel.map.marker.ExtendedMarker
import ee.peldevel.map.utils.uuid.HasUuid

class InternalViewMarker(
    icon: View,
    val extendedMarker: ExtendedMarker
) : HasUuid by extendedMarker, BaseMarker by extendedMarker {

    /**
     * Starts true for every new instance.
     */
    internal var needInstantUpdate: Boolean = true

    /**
     * Forwards the target render anchor update to [extendedMarker].
     */
    internal fun updateTargetRenderAnchor(
        anchorX: Float,
        anchorY: Float,
        previousAnchor: Anchor? = null
    ) {
        extendedMarker.updateTargetRenderAnchor(
            x = anchorX,
            y = anchorY,
            previousAnchor = previousAnchor
        )
    }

    /**
     * An actual marker icon view.
     */
    internal var icon = icon
}
