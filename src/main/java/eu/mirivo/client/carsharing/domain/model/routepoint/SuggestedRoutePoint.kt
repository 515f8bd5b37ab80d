package eu.mirivo.client.carsharing.domain.model.routepoint

/**
 * Marker interface for route points offered as suggestions.
 */
sealed interface SuggestedRoutePoint
