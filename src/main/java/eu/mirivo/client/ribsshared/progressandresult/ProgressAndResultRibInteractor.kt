/*
 * Drives a progress-and-result screen. Once the router attaches, a state stream from the
 * controller, built from the injected model, is pushed into the presenter. Presenter UI events are
 * sent back to the controller.
 */
package eu.mirivo.client.ribsshared.progressandresult

import eu.mirivo.android.rib.BaseRibInteractor
import eu.mirivo.client.ribsshared.progressandresult.model.ProgressAndResultModel
import eu.mirivo.coroutines.base.BaseScopeOwner
import javax.inject.Inject

class ProgressAndResultRibInteractor @Inject constructor(
    private val presenter: ProgressAndResultPresenter,
    private val controller: ProgressAndResultController,
    private val progressAndResultModel: ProgressAndResultModel,
) : BaseRibInteractor<ProgressAndResultRouter>() {

    override val tag: String = "ProgressAndResultRibInteractor"

    /**
     * Both subscriptions start only after super.onRouterAttached(), so nothing is observed before
     * the router is attached.
     */
    override fun onRouterAttached() {
        super.onRouterAttached()
        observeUpdatesState()
        observeUiEvents()
    }

    private fun observeUpdatesState() {
        controller.observeState(progressAndResultModel).observe { progressAndResultUiModel ->
            presenter.setData(progressAndResultUiModel)
        }
    }

    private fun observeUiEvents() {
        presenter.observeUiEventsFlow().observe { event ->
            if (event == ProgressAndResultPresenter.UiEvent.ButtonClicked) {
                controller.onAction()
            } else if (event == ProgressAndResultPresenter.UiEvent.CloseButtonClick) {
                controller.onProgressAndResultClose()
            }
        }
    }
}
