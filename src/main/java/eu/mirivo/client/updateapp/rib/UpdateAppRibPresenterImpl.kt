/*
 * Shows an UpdateAppUiModel on the update screen and turns taps into one stream of presenter UI
 * events. Both methods read the view's binding, so text, visibility and click sources all come
 * from the same inflated layout.
 */
package eu.mirivo.client.updateapp.rib

import androidx.core.view.isVisible
import eu.mirivo.client.updateapp.ui.UpdateAppUiModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import reactivecircus.flowbinding.android.view.clicks

class UpdateAppRibPresenterImpl @Inject constructor(
    private val view: UpdateAppRibView,
) : UpdateAppRibPresenter {

    override fun setModel(model: UpdateAppUiModel) {
        val isImmediate = model.isImmediateUpdateRequired
        view.binding.apply {
            title.text = model.title
            message.text = model.message
            // When an immediate update is required, the toolbar and skip button are hidden,
            // leaving the update button as the only way forward.
            updateAppToolbar.isVisible = !isImmediate
            skipButton.isVisible = !isImmediate
        }
    }

    override fun observeUiEventsFlow(): Flow<UpdateAppRibPresenter.UiEvent> =
        with(view.binding) {
            // Merges the three click sources so events arrive in tap order; listeners attach only
            // once the flow is collected.
            merge(
                updateAppToolbar.observeHomeButtonClicksFlow().map { UpdateAppRibPresenter.UiEvent.CloseButtonClick },
                updateAppButton.clicks().map { UpdateAppRibPresenter.UiEvent.UpdateButtonClick },
                skipButton.clicks().map { UpdateAppRibPresenter.UiEvent.SkipButtonClick },
            )
        }
}
