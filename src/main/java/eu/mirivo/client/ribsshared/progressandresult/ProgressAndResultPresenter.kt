/*
 * Presenter contract: setData renders a model, and the UI event flow reports toolbar close clicks
 * and action button clicks.
 */
package eu.mirivo.client.ribsshared.progressandresult

import eu.mirivo.android.rib.BaseViewRibPresenter
import eu.mirivo.client.ribsshared.progressandresult.model.ProgressAndResultModel

interface ProgressAndResultPresenter : BaseViewRibPresenter<ProgressAndResultPresenter.UiEvent> {
    fun setData(model: ProgressAndResultModel)

    sealed class UiEvent {
        data object CloseButtonClick : UiEvent()
        data object ButtonClicked : UiEvent()
    }
}
