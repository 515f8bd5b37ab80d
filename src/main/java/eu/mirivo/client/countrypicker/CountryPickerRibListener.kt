package eu.mirivo.client.countrypicker

import eu.mirivo.client.countrypicker.domain.models.CountryPickerItem

/**
 * Told by the country picker what the user picked, or that the picker was closed without a pick.
 */
interface CountryPickerRibListener {

    fun onCountrySelected(country: CountryPickerItem)

    fun onCountryPickerClosed()
}
