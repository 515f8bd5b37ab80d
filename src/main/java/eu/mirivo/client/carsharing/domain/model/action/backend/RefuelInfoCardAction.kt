/*
 * Member-less BaseBackendAction subtype; its body declares nothing.
 */
package eu.mirivo.client.carsharing.domain.model.action.backend

interface RefuelInfoCardAction : BaseBackendAction {
}
