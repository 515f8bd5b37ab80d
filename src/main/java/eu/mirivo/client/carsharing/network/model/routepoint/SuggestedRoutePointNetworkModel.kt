/*
 * Being sealed, its implementers must sit in this package and module.
 */
package eu.mirivo.client.carsharing.network.model.routepoint

/**
 * Gson model of a route point suggested to the user: a user-location, a geo or a geo point without
 * a location.
 */
sealed interface SuggestedRoutePointNetworkModel
