/*
 * Empty marker extending BaseBackendAction that sets actions apart purely by type.
 */
package eu.mirivo.client.carsharing.domain.model.action.backend

interface ScheduledOrderOverlayContentPopUpButtonAction : BaseBackendAction
