/*
 * Defines the presenter contract, which emits only confirm and cancel clicks as UiEvent values.
 */
package eu.mirivo.client.ribsshared.confirmation

import eu.mirivo.android.rib.BaseViewRibPresenter

interface ConfirmationPresenter : BaseViewRibPresenter<ConfirmationPresenter.UiEvent> {

    sealed class UiEvent {

        object CancelClicked : UiEvent()

        object ConfirmClicked : UiEvent()
    }
}
