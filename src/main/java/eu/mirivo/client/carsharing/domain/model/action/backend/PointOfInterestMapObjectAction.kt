/*
 * Marker over BaseBackendAction; only the type itself sets these actions apart.
 */
package eu.mirivo.client.carsharing.domain.model.action.backend

interface PointOfInterestMapObjectAction : BaseBackendAction
