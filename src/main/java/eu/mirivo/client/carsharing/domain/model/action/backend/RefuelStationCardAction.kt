/*
 * Empty BaseBackendAction subtype that narrows where an action may be used.
 */
package eu.mirivo.client.carsharing.domain.model.action.backend

interface RefuelStationCardAction : BaseBackendAction {
}
