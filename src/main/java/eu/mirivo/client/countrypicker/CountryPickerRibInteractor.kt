/*
 * Runs the picker's logic between the presenter and the listener. On activation it binds the
 * analytics screen, shows every country from args and then handles UI events. A query change
 * filters args.countries through PhonePrefixCodeQueryUseCase, always starting from the full list
 * rather than the last result. A tapped country closes the keyboard and reports the matching item.
 * The close button and a back press both go through close(), which hides the keyboard and tells
 * the listener; this class does not detach the RIB itself.
 */
package eu.mirivo.client.countrypicker

import eu.mirivo.android.rib.BaseRibInteractor
import eu.mirivo.android.rib.Bundle
import eu.mirivo.client.analytics.AnalyticsScreen
import eu.mirivo.client.countrypicker.CountryPickerRibPresenter.UiEvent
import eu.mirivo.client.countrypicker.domain.interactors.PhonePrefixCodeQueryUseCase
import eu.mirivo.client.keyboard.KeyboardManager
import eu.mirivo.client.ribsshared.helper.RibAnalyticsManager
import javax.inject.Inject

/**
 * Shows the countries of the args, filters them by what is typed in the search field, and tells
 * the listener which country was tapped, or that the picker was closed.
 */
class CountryPickerRibInteractor @Inject constructor(
    private val args: CountryPickerRibArgs,
    private val presenter: CountryPickerRibPresenter,
    private val prefixCodeQueryUseCase: PhonePrefixCodeQueryUseCase,
    private val ribAnalyticsManager: RibAnalyticsManager,
    private val ribListener: CountryPickerRibListener,
    private val keyboardManager: KeyboardManager,
) : BaseRibInteractor<CountryPickerRibRouter>() {

    override val tag: String = "CountryPicker"

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        ribAnalyticsManager.bindScreen(this, AnalyticsScreen.SelectCountryCode())
        presenter.showCountries(args.countries)
        observe(presenter.observeUiEventsFlow()) { uiEvent ->
            when (uiEvent) {
                is UiEvent.SearchQueryChanged -> presenter.showCountries(
                    prefixCodeQueryUseCase.execute(PhonePrefixCodeQueryUseCase.Args(uiEvent.query, args.countries)),
                )
                is UiEvent.CountryClick -> {
                    keyboardManager.closeKeyboard()
                    // The event carries only a Country, so the item is looked up again in args. If
                    // nothing matches, nothing is reported and the picker stays open.
                    args.countries.firstOrNull { it.country == uiEvent.country }?.let(ribListener::onCountrySelected)
                }
                UiEvent.CloseClick -> close()
            }
        }
    }

    /**
     * Always consumes the back press, whether or not there are children.
     */
    override fun handleBackPress(hasChildren: Boolean): Boolean {
        close()
        return true
    }

    private fun close() {
        keyboardManager.closeKeyboard()
        ribListener.onCountryPickerClosed()
    }
}
