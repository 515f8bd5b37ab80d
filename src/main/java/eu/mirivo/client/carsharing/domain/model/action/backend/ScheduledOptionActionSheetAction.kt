/*
 * Marks the backend actions that can be attached to a scheduled option's action sheet: they show
 * display content around the action and may carry the overlay shown while offline.
 */
package eu.mirivo.client.carsharing.domain.model.action.backend

import eu.mirivo.client.carsharing.domain.model.displaycontent.CarsharingActionWithDisplayContent
import eu.mirivo.client.carsharing.domain.model.overlay.CarsharingOverlayContent

interface ScheduledOptionActionSheetAction : BaseBackendAction, CarsharingActionWithDisplayContent {
    val offlineOverlayContent: CarsharingOverlayContent?
}
