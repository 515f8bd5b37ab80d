/*
 * Converts button style names from the network into the domain CarsharingButtonStyle enum and
 * back. Both directions use the same four lowercase string constants.
 */
package eu.mirivo.client.carsharing.network.mapper

import eu.mirivo.client.carsharing.domain.model.button.CarsharingButtonStyle
import java.util.Locale
import javax.inject.Inject

class CarsharingButtonStyleMapper @Inject constructor() {

    fun map(from: String): CarsharingButtonStyle {
        // Lowercasing with Locale.US keeps matching independent of the device's default locale, so
        // "Danger" maps to DANGER. Any unrecognized value, such as "link", falls back to PRIMARY.
        return when (from.lowercase(Locale.US)) {
            ORDER_SHEET_BUTTON_STYLE_PRIMARY -> CarsharingButtonStyle.PRIMARY
            ORDER_SHEET_BUTTON_STYLE_SECONDARY -> CarsharingButtonStyle.SECONDARY
            ORDER_SHEET_BUTTON_STYLE_DANGER -> CarsharingButtonStyle.DANGER
            ORDER_SHEET_BUTTON_STYLE_TEXT -> CarsharingButtonStyle.TEXT
            else -> CarsharingButtonStyle.PRIMARY
        }
    }

    /**
     * This when is exhaustive over the enum, so a new style will not compile until it gets a
     * string here. That string must also be matched in map for the value to round-trip.
     */
    fun mapDomainToNetwork(from: CarsharingButtonStyle): String = when (from) {
        CarsharingButtonStyle.PRIMARY -> ORDER_SHEET_BUTTON_STYLE_PRIMARY
        CarsharingButtonStyle.SECONDARY -> ORDER_SHEET_BUTTON_STYLE_SECONDARY
        CarsharingButtonStyle.DANGER -> ORDER_SHEET_BUTTON_STYLE_DANGER
        CarsharingButtonStyle.TEXT -> ORDER_SHEET_BUTTON_STYLE_TEXT
    }

    private companion object {
        const val ORDER_SHEET_BUTTON_STYLE_PRIMARY = "primary"
        const val ORDER_SHEET_BUTTON_STYLE_SECONDARY = "secondary"
        const val ORDER_SHEET_BUTTON_STYLE_DANGER = "danger"
        const val ORDER_SHEET_BUTTON_STYLE_TEXT = "text"
    }
}
