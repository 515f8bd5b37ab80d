/*
 * Wraps a date picker config with an optional placeholder text, keyed for the no-dates button, and
 * an optional trailing accessory.
 */
package eu.mirivo.client.carsharing.network.model.time

import com.google.gson.annotations.SerializedName

import eu.mirivo.client.serialization.ConsistentKotlinObjectSerialization
import eu.mirivo.client.serialization.HierarchySerialization

data class DatePickerNetworkModel(
    @SerializedName("config")
    val config: DatePickerConfigNetworkModel,
    @SerializedName("no_dates_button_placeholder")
    val datePlaceholder: String?,
    @SerializedName("trailing_accessory")
    val trailingAccessory: TrailingAccessory?,
) {

    /**
     * The accessory is picked by its "type" field; "clear_selection" decodes to the single
     * ClearSelection object, the only subtype declared.
     */
    @HierarchySerialization(typeDiscriminatorFieldName = "type")
    sealed class TrailingAccessory {
        @HierarchySerialization.Subtype(typeDiscriminator = "clear_selection")
        @ConsistentKotlinObjectSerialization
        data object ClearSelection : TrailingAccessory()
    }
}
