/*
 * Router for the country search view that hands itself to its interactor during construction, so
 * the interactor can route as soon as this router exists.
 */
package eu.mirivo.verification.sdk.internal

import eu.mirivo.android.rib.ViewRouter

import javax.inject.Inject

class ContentRouter @Inject constructor(
    view: CountrySearchView,
    interactor: CountrySearchInteractor,
) : ViewRouter<CountrySearchView>(view, interactor) {
    init {
        interactor.setRouter(this)
    }
}
