/*
 * Marker subtype of BaseBackendAction that declares nothing beyond its supertype.
 */
package eu.mirivo.client.carsharing.domain.model.action.backend

interface OverlayPopupAction : BaseBackendAction
