/*
 * Declares no members; it is a type-only subtype of BaseBackendAction.
 */
package eu.mirivo.client.carsharing.domain.model.action.backend

interface ScheduledOrderFinishNotAllowedAction : BaseBackendAction {
}
