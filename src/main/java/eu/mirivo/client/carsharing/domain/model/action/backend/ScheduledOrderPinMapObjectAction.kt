/*
 * Member-less tag over BaseBackendAction, inheriting its Serializable requirement.
 */
package eu.mirivo.client.carsharing.domain.model.action.backend

interface ScheduledOrderPinMapObjectAction : BaseBackendAction
