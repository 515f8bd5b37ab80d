/*
 * Row model for one country in the picker, carrying name, code, flag drawable and optional
 * disabled subtext; its id is country.toString().
 */
package eu.mirivo.client.countrypicker.adapter.item

import androidx.annotation.DrawableRes
import eu.mirivo.client.core.data.constants.Country

data class CountryListItem(
    val country: Country,
    val countryName: String,
    val countryCode: String,
    @DrawableRes val flag: Int,
    val isDisabled: Boolean = false,
    val disabledSubtext: String? = null,
) : ListItem(country.toString())
