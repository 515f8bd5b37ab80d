/*
 * Tag interface extending BaseBackendAction, with nothing declared beyond it.
 */
package eu.mirivo.client.carsharing.domain.model.action.backend

interface VehicleCardOrderStatusAction : BaseBackendAction
