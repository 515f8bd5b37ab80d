/*
 * Defines the contract between the update-app interactor and its view: the interactor pushes a
 * model in, and button taps come back as UiEvent values.
 */
package eu.mirivo.client.updateapp.rib

import eu.mirivo.android.rib.BaseViewRibPresenter
import eu.mirivo.client.updateapp.ui.UpdateAppUiModel

interface UpdateAppRibPresenter : BaseViewRibPresenter<UpdateAppRibPresenter.UiEvent> {
    fun setModel(model: UpdateAppUiModel)

    /**
     * Each object here is matched in the interactor's when. Adding a new event requires a matching
     * branch there.
     */
    sealed interface UiEvent {
        object UpdateButtonClick : UiEvent
        object SkipButtonClick : UiEvent
        object CloseButtonClick : UiEvent
    }
}
