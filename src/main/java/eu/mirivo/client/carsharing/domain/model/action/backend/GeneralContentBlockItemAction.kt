/*
 * Marker over BaseBackendAction; its empty braces declare no members.
 */
package eu.mirivo.client.carsharing.domain.model.action.backend

interface GeneralContentBlockItemAction : BaseBackendAction {
}
