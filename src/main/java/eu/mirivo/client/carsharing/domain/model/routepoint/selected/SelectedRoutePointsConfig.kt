/*
 * Two flags saying whether the origin and destination may be edited.
 */
package eu.mirivo.client.carsharing.domain.model.routepoint.selected

import java.io.Serializable

data class SelectedRoutePointsConfig(
    val isOriginReadOnly: Boolean,
    val isDestinationReadOnly: Boolean,
) : Serializable
