/*
 * Describes one inspection submit button: its title, style and interaction type, plus an optional
 * post-action modal and an optional action, both nullable so either can be absent.
 */
package eu.mirivo.client.carsharing.domain.model.inspection

import eu.mirivo.client.carsharing.domain.model.action.backend.VehicleInspectionAction
import eu.mirivo.client.carsharing.domain.model.button.CarsharingButtonInteractionType
import eu.mirivo.client.carsharing.domain.model.button.CarsharingButtonStyle
import java.io.Serializable

data class VehicleInspectionSubmitButton(
    val title: String,
    val style: CarsharingButtonStyle,
    val interactionType: CarsharingButtonInteractionType,
    val postActionModal: VehicleInspectionPostSubmitModal?,
    val action: VehicleInspectionAction?,
) : Serializable
