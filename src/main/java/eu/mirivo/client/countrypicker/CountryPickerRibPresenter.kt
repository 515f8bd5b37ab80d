/*
 * The contract between the picker's interactor and its view: the interactor pushes the list to
 * show, and the view sends search, country-tap and close events back.
 */
package eu.mirivo.client.countrypicker

import eu.mirivo.android.rib.BaseViewRibPresenter
import eu.mirivo.client.core.data.constants.Country
import eu.mirivo.client.countrypicker.domain.models.CountryPickerItem

interface CountryPickerRibPresenter : BaseViewRibPresenter<CountryPickerRibPresenter.UiEvent> {

    fun showCountries(countries: List<CountryPickerItem>)

    sealed interface UiEvent {
        data class SearchQueryChanged(val query: CharSequence) : UiEvent
        data class CountryClick(val country: Country) : UiEvent
        object CloseClick : UiEvent
    }
}
