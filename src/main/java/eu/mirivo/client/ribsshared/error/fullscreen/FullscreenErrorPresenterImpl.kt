package eu.mirivo.client.ribsshared.error.fullscreen

import eu.mirivo.client.design.toolbar.DesignToolbarView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * The full-screen error's toolbar: its home button shows the given mode and its taps close.
 */
class FullscreenErrorPresenterImpl @Inject constructor(
    private val view: FullScreenErrorView,
) : FullScreenErrorPresenter {

    override fun setTopCloseBtnMode(viewMode: DesignToolbarView.HomeButtonViewMode) {
        view.binding.fullScreenErrorToolbar.setHomeButtonIcon(viewMode)
    }

    override fun observeUiEventsFlow(): Flow<FullScreenErrorPresenter.UiEvent> =
        view.binding.fullScreenErrorToolbar.observeHomeButtonClicksFlow().map { FullScreenErrorPresenter.UiEvent.Close }
}
