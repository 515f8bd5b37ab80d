package eu.mirivo.client.countrypicker

import eu.mirivo.android.rib.ViewRouter
import javax.inject.Inject

class CountryPickerRibRouter @Inject constructor(
    view: CountryPickerRibView,
    interactor: CountryPickerRibInteractor,
) : ViewRouter<CountryPickerRibView>(view, interactor) {

    init {
        // The component builds the router last, from the interactor it made, and links nothing else.
        interactor.setRouter(this)
    }
}
