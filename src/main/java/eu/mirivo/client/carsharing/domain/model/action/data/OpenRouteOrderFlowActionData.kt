/*
 * Serializable value pairing an optional context string with an optional preselected route point;
 * either may be null.
 */
package eu.mirivo.client.carsharing.domain.model.action.data

import eu.mirivo.client.carsharing.domain.model.routepoint.preselected.PreselectedRoutePoint
import java.io.Serializable

data class OpenRouteOrderFlowActionData(
    val context: String?,
    val preselectedRoutePoint: PreselectedRoutePoint?,
) : Serializable
