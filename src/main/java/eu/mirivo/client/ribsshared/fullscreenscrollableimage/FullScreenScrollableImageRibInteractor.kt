/*
 * Runs the preview screen's lifecycle. When activated, it subscribes to presenter events, switches
 * the status bar to light icons, binds the analytics screen, renders the image and sets the
 * background. When resigning, it restores dark icons and stops the view's animation. Close taps
 * are logged with the flow label and then forwarded to the parent listener.
 */
package eu.mirivo.client.ribsshared.fullscreenscrollableimage

import android.content.Context
import eu.mirivo.android.rib.BaseRibInteractor
import eu.mirivo.android.rib.Bundle
import eu.mirivo.android.theme.UiKitColorName
import eu.mirivo.android.theme.util.requireColor
import eu.mirivo.client.analytics.AnalyticsEvent
import eu.mirivo.client.analytics.AnalyticsScreen
import eu.mirivo.client.commondeps.ribs.RibWindowController
import eu.mirivo.client.core.domain.model.ImageDataModel
import eu.mirivo.client.ribsshared.helper.RibAnalyticsManager
import eu.mirivo.uikit.components.image.BoltImageUiModel
import javax.inject.Inject

class FullScreenScrollableImageRibInteractor @Inject constructor(
    private val args: FullScreenScrollableImageRibArgs,
    private val ribListener: FullScreenScrollableImageRibListener,
    private val presenter: FullScreenScrollableImageRibPresenter,
    private val ribWindowController: RibWindowController,
    private val ribAnalyticsManager: RibAnalyticsManager,
    private val context: Context,
) : BaseRibInteractor<FullScreenScrollableImageRibRouter>() {

    override val tag: String = "FullScreenScrollableImage"

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        observeUiEvents()
        ribWindowController.setDarkStatusBarIcons(enabled = false)
        ribAnalyticsManager.bindScreen(this, AnalyticsScreen.ImagePreviewScreen(flow = args.flow.value))

        (args.imageDataModel as? ImageDataModel.Drawable)?.let { dataModel ->
            dataModel.url?.let {
                presenter.renderUi(
                    BoltImageUiModel.WebImage(url = it),
                    args.sharedElementInfo,
                )
            }
        }
        // A null background falls back to STATIC_BG_KEY_DARK, the dark backdrop behind the light
        // status bar icons set above.
        val colorName = args.background ?: UiKitColorName.STATIC_BG_KEY_DARK
        presenter.setBackgroundColor(context.requireColor(colorName))
    }

    private fun observeUiEvents() {
        observe(presenter.observeUiEventsFlow()) { uiEvent ->
            when (uiEvent) {
                FullScreenScrollableImageRibPresenter.UiEvent.CloseClicked -> {
                    ribAnalyticsManager.event(AnalyticsEvent.ImagePreviewScreenCloseIconTapped(flow = args.flow.value))
                    ribListener.onCloseClick()
                }
            }
        }
    }

    override fun willResignActive() {
        // Reverses the light-icon setting from didBecomeActive and stops any running transition
        // before the base class tears the screen down.
        ribWindowController.setDarkStatusBarIcons(enabled = true)
        presenter.cancelAnimation()
        super.willResignActive()
    }
}
