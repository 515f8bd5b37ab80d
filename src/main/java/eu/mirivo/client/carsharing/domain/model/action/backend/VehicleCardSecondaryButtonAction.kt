/*
 * Member-less marker over BaseBackendAction, used for typing only.
 */
package eu.mirivo.client.carsharing.domain.model.action.backend

interface VehicleCardSecondaryButtonAction : BaseBackendAction
