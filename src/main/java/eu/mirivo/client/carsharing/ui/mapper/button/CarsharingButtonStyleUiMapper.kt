/*
 * Translates the carsharing button style enum into two style systems: the older DesignButton
 * styles and the BoltButtonStyle used by common components.
 */
package eu.mirivo.client.carsharing.ui.mapper.button

import eu.mirivo.client.carsharing.domain.model.button.CarsharingButtonStyle
import eu.mirivo.client.design.button.DesignButton
import eu.mirivo.uikit.components.button.attrs.BoltButtonStyle
import javax.inject.Inject

class CarsharingButtonStyleUiMapper @Inject constructor() {
    @Deprecated(
        message = "Deprecated due to migration to the common component",
        replaceWith = ReplaceWith("Common components and styles usage")
    )
    /**
     * Both when expressions are exhaustive over the enum, so adding a style value stops
     * compilation here until it is mapped in each function.
     */
    fun map(from: CarsharingButtonStyle) = when (from) {
        CarsharingButtonStyle.PRIMARY -> DesignButton.ButtonStyle.Primary
        CarsharingButtonStyle.SECONDARY -> DesignButton.ButtonStyle.Secondary
        CarsharingButtonStyle.DANGER -> DesignButton.ButtonStyle.Danger
        CarsharingButtonStyle.TEXT -> DesignButton.ButtonStyle.Text
    }

    fun mapCommon(from: CarsharingButtonStyle): BoltButtonStyle {
        return when (from) {
            CarsharingButtonStyle.PRIMARY -> BoltButtonStyle.Primary
            CarsharingButtonStyle.SECONDARY -> BoltButtonStyle.Secondary
            // The names do not match one to one: DANGER becomes DangerPrimary and TEXT becomes
            // Tertiary.
            CarsharingButtonStyle.DANGER -> BoltButtonStyle.DangerPrimary
            CarsharingButtonStyle.TEXT -> BoltButtonStyle.Tertiary
        }
    }
}
