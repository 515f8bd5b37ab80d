/*
 * BaseBackendAction subtype with an empty body, used as a type tag.
 */
package eu.mirivo.client.carsharing.domain.model.action.backend

interface ScheduledOrderSecondaryButtonAction : BaseBackendAction {
}
