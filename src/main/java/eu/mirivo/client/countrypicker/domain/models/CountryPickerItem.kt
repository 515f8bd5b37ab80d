package eu.mirivo.client.countrypicker.domain.models

import eu.mirivo.client.core.data.constants.Country
import java.io.Serializable

/**
 *  Essential data for adapter
 */
data class CountryPickerItem(
    val country: Country,
    val countryDisplayName: String,
    val isDisabled: Boolean,
    val subtitle: String?
) : Serializable
