/*
 * Converts the network date picker into its domain model, delegating the config to
 * DatePickerConfigMapper and copying the placeholder unchanged.
 */
package eu.mirivo.client.carsharing.network.mapper.time

import eu.mirivo.client.carsharing.domain.model.time.DatePicker
import eu.mirivo.client.carsharing.network.model.time.DatePickerNetworkModel
import javax.inject.Inject

internal class DatePickerMapper @Inject constructor(
    private val datePickerConfigMapper: DatePickerConfigMapper,
) {

    fun map(from: DatePickerNetworkModel): DatePicker {
        return DatePicker(
            config = datePickerConfigMapper.map(from.config),
            datePlaceHolder = from.datePlaceholder,
            trailingAccessory = from.trailingAccessory?.let {
                // This when is used as a value, so it must be exhaustive; a new accessory variant
                // won't compile until it is mapped here. A null accessory stays null.
                when (it) {
                    is DatePickerNetworkModel.TrailingAccessory.ClearSelection -> DatePicker.TrailingAccessory.ClearSelection
                }
            },
        )
    }
}
