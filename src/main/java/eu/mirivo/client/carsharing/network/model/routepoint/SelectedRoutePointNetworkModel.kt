/*
 * Being sealed, its implementers must sit in this package and module.
 */
package eu.mirivo.client.carsharing.network.model.routepoint

/**
 * Gson model of a route point that has been selected by the user: a user-location or a geo point.
 */
sealed interface SelectedRoutePointNetworkModel
