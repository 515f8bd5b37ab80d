/*
 * Maps carsharing button styles to slider button styles, and this mapping has no Text branch.
 */
package eu.mirivo.client.carsharing.ui.mapper.button

import eu.mirivo.client.carsharing.domain.model.button.CarsharingButtonStyle
import eu.mirivo.client.design.button.DesignSliderButton
import javax.inject.Inject

class CarsharingSliderButtonStyleUiMapper @Inject constructor() {

    fun map(from: CarsharingButtonStyle) = when (from) {
        CarsharingButtonStyle.PRIMARY -> DesignSliderButton.ButtonStyle.Primary
        CarsharingButtonStyle.SECONDARY -> DesignSliderButton.ButtonStyle.Secondary
        CarsharingButtonStyle.DANGER -> DesignSliderButton.ButtonStyle.Danger
        // TEXT is mapped to Secondary, so a TEXT button and a SECONDARY button look the same on a
        // slider.
        CarsharingButtonStyle.TEXT -> DesignSliderButton.ButtonStyle.Secondary
    }
}
