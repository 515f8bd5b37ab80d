/*
 * Adds nothing to BaseBackendAction; implementers inherit its analytics and Serializable
 * contracts.
 */
package eu.mirivo.client.carsharing.domain.model.action.backend

interface ChooseOnMapBottomSheetAction : BaseBackendAction
