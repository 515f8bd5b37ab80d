/*
 * Empty BaseBackendAction subtype; implementers must still be Serializable through it.
 */
package eu.mirivo.client.carsharing.domain.model.action.backend

interface PointOfInterestInfoCardAction : BaseBackendAction
