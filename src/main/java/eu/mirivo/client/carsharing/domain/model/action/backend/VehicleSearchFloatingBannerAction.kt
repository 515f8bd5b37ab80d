/*
 * Type-only subtype of BaseBackendAction that declares no members.
 */
package eu.mirivo.client.carsharing.domain.model.action.backend

interface VehicleSearchFloatingBannerAction : BaseBackendAction
