/*
 * Marks carsharing actions with display content that must also supply an overlay, exposed as
 * offlineOverlayContent.
 */
package eu.mirivo.client.carsharing.domain.model.action.ordersheet

import eu.mirivo.client.carsharing.domain.model.displaycontent.CarsharingActionWithDisplayContent
import eu.mirivo.client.carsharing.domain.model.overlay.CarsharingOverlayContent

interface BaseOrderSheetAction : CarsharingActionWithDisplayContent {
    /**
     * Null when the action has no overlay to show while offline.
     */
    val offlineOverlayContent: CarsharingOverlayContent?
}
