/*
 * Being sealed, its implementers must sit in this package and module.
 */
package eu.mirivo.client.carsharing.domain.model.routepoint

import java.io.Serializable

/**
 * Route point that has been selected by the user.
 */
sealed interface SelectedRoutePoint : Serializable {
    val searchQuerySubstitution: String
}
