/*
 * Marks the backend actions that can be attached where this action type is expected.
 */
package eu.mirivo.client.carsharing.domain.model.action.backend

sealed interface OfflineModeBannerAction : BaseBackendAction
