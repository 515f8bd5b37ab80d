/*
 * Callback that receives a marker together with the InvalidateOperation describing which of its
 * properties should be re-applied.
 */
package ee.peldevel.map.marker.internal.listener

import ee.peldevel.map.api.model.BaseMarker
import ee.peldevel.map.internal.model.InvalidateOperation

/**
 * A listener that will notify about requests to update a marker
 */
internal interface UpdateMarkerListener {

    fun onUpdate(marker: BaseMarker, invalidateOperation: InvalidateOperation)
}
