/*
 * Turns an optional network anchor into a marker anchor, with each axis clamped to the range 0 to
 * 1.
 */
package eu.mirivo.client.carsharing.network.mapper.map

import eu.mirivo.client.carsharing.domain.model.map.MarkerAnchor
import eu.mirivo.client.carsharing.network.model.map.MarkerAnchorNetworkModel
import javax.inject.Inject

class MarkerAnchorMapper @Inject constructor() {
    /**
     * A null model gives the default anchor (0.5, 1.0). Otherwise each axis is clamped, so x = 1.3
     * becomes 1.0 and y = -0.2 becomes 0.0.
     */
    fun map(from: MarkerAnchorNetworkModel?): MarkerAnchor {
        return MarkerAnchor(
            x = from?.let {
                it.x.coerceIn(0.0f, 1.0f)
            } ?: DEFAULT_MARKER_ANCHOR_X,
            y = from?.let {
                it.y.coerceIn(0.0f, 1.0f)
            } ?: DEFAULT_MARKER_ANCHOR_Y,
        )
    }

    companion object {
        private const val DEFAULT_MARKER_ANCHOR_X = 0.5f
        private const val DEFAULT_MARKER_ANCHOR_Y = 1.0f
    }
}
