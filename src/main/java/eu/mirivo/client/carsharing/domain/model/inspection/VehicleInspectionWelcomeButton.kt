/*
 * Pairs a button title with its style; being Serializable, the style value must serialize too.
 */
package eu.mirivo.client.carsharing.domain.model.inspection

import eu.mirivo.client.carsharing.domain.model.button.CarsharingButtonStyle
import java.io.Serializable

data class VehicleInspectionWelcomeButton(
    val title: String,
    val style: CarsharingButtonStyle,
) : Serializable
