/*
 * Marker over BaseBackendAction; implementers need nothing beyond what the supertype demands.
 */
package eu.mirivo.client.carsharing.domain.model.action.backend

interface ScheduledOrderStatusBarAction : BaseBackendAction {
}
