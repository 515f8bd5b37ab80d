package eu.mirivo.client.countrypicker

import eu.mirivo.client.countrypicker.domain.models.CountryPickerItem
import java.io.Serializable

/**
 * The countries the picker offers, and whether each row shows its phone prefix.
 */
data class CountryPickerRibArgs(
    val countries: List<CountryPickerItem>,
    val showCountryCodes: Boolean = true,
) : Serializable
