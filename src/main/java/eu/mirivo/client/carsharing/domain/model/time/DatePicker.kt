/*
 * Bundles the picker configuration with an optional placeholder and an optional trailing
 * accessory, whose only sealed case is ClearSelection.
 */
package eu.mirivo.client.carsharing.domain.model.time

import java.io.Serializable

data class DatePicker(
    val config: DatePickerConfig,
    val datePlaceHolder: String?,
    val trailingAccessory: TrailingAccessory?,
): Serializable {

    sealed class TrailingAccessory: Serializable {

        data object ClearSelection : TrailingAccessory()
    }
}
