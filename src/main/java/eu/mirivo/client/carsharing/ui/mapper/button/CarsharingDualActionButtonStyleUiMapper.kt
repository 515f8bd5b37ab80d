/*
 * Maps each carsharing button style to the dual-action button style of the same name. The when is
 * exhaustive, so a new enum value must be added here before the code compiles.
 */
package eu.mirivo.client.carsharing.ui.mapper.button

import eu.mirivo.client.carsharing.domain.model.button.CarsharingButtonStyle
import eu.mirivo.client.design.button.DesignDualActionButton
import javax.inject.Inject

class CarsharingDualActionButtonStyleUiMapper @Inject constructor() {

    fun map(from: CarsharingButtonStyle) = when (from) {
        CarsharingButtonStyle.PRIMARY -> DesignDualActionButton.ButtonStyle.Primary
        CarsharingButtonStyle.SECONDARY -> DesignDualActionButton.ButtonStyle.Secondary
        CarsharingButtonStyle.DANGER -> DesignDualActionButton.ButtonStyle.Danger
        CarsharingButtonStyle.TEXT -> DesignDualActionButton.ButtonStyle.Text
    }

}
