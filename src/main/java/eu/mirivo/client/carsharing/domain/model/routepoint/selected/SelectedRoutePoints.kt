/*
 * Holds an origin and destination that may each be missing, and turns them into a non-null
 * Complete pair once both are set.
 */
package eu.mirivo.client.carsharing.domain.model.routepoint.selected

import eu.mirivo.client.carsharing.domain.model.routepoint.SelectedRoutePoint
import java.io.Serializable

data class SelectedRoutePoints(
    val origin: SelectedRoutePoint?,
    val destination: SelectedRoutePoint?,
) : Serializable {
    val areComplete: Boolean
        get() = origin != null && destination != null

    data class Complete(
        val origin: SelectedRoutePoint,
        val destination: SelectedRoutePoint,
    ) : Serializable

    /**
     * Returns null unless both points are set; the requireNotNull calls then cannot throw, because
     * areComplete has already checked both vals.
     */
    fun asComplete(): Complete? {
        if (!areComplete) return null
        return Complete(
            origin = requireNotNull(origin),
            destination = requireNotNull(destination),
        )
    }
}
