/*
 * Empty BaseBackendAction subtype; implementers remain Serializable through it.
 */
package eu.mirivo.client.carsharing.domain.model.action.backend

interface VehicleDetailsFloatingBannerAction : BaseBackendAction
