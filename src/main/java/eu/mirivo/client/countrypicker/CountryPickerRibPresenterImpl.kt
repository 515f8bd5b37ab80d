/*
 * Wires the view to UI events in init and renders country lists. Search text, row taps and the
 * close button are all published to one UiEventSharedFlow that the interactor observes.
 * showCountries maps the items for the adapter and switches between the list and the not-found
 * message. Both the mapper and the adapter take showCountryCodes from the same args, so the row
 * layout and the mapped text agree on whether prefixes appear.
 */
package eu.mirivo.client.countrypicker

import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import eu.mirivo.android.rib.UiEventSharedFlow
import eu.mirivo.client.core.configuration.CoreConfig
import eu.mirivo.client.countrypicker.CountryPickerRibPresenter.UiEvent
import eu.mirivo.client.countrypicker.adapter.CountryPickerAdapter
import eu.mirivo.client.countrypicker.domain.models.CountryListItemStyle
import eu.mirivo.client.countrypicker.domain.models.CountryPickerItem
import eu.mirivo.client.countrypicker.mapper.CountryCodeMapper
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class CountryPickerRibPresenterImpl @Inject constructor(
    private val view: CountryPickerRibView,
    coreConfig: CoreConfig,
    args: CountryPickerRibArgs,
) : CountryPickerRibPresenter {

    private val uiEvents = UiEventSharedFlow<UiEvent>()

    private val mapper = CountryCodeMapper(args.showCountryCodes)

    /**
     * A row tap reports only the item's country. The interactor looks the full item up again.
     */
    private val adapter = CountryPickerAdapter(
        itemClickListener = { uiEvents.publish(UiEvent.CountryClick(it.country)) },
        showCountryCodes = args.showCountryCodes,
        listItemStyle = CountryListItemStyle.DEFAULT,
    )

    init {
        with(view.binding) {
            countryList.layoutManager = LinearLayoutManager(view.context)
            countryList.adapter = adapter
            // No item animator, so replacing the list on each search keystroke does not animate rows.
            countryList.itemAnimator = null
            // A null Editable is sent as an empty query, which the interactor filters like any
            // other text.
            searchField.doAfterTextChanged { uiEvents.publish(UiEvent.SearchQueryChanged(it ?: "")) }
            closeButton.setOnClickListener { uiEvents.publish(UiEvent.CloseClick) }
        }
    }

    override fun showCountries(countries: List<CountryPickerItem>) {
        adapter.items = mapper.map(countries)
        // An empty input list hides the RecyclerView and shows countryNotFound. The check is made
        // on the list passed in, not on the mapped result.
        view.binding.countryList.visibility = if (countries.isEmpty()) View.GONE else View.VISIBLE
        view.binding.countryNotFound.visibility = if (countries.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun observeUiEventsFlow(): Flow<UiEvent> = uiEvents
}
