package eu.mirivo.verification.core.domain.model.layoutelements

import eu.mirivo.client.countrypicker.domain.models.CountryPickerItem
import eu.mirivo.verification.core.domain.model.LayoutElement

/**
 * A country field: the country picked before the user chooses, and the ones offered.
 */
data class CountryPicker(
    override val id: String,
    val defaultCountry: CountryPickerItem,
    val countries: List<CountryPickerItem>,
    val disabledCountrySubtext: String?,
) : LayoutElement
