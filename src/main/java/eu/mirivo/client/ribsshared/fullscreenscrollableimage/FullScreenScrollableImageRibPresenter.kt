/*
 * Connects the interactor to the view. It forwards the image, background and animation-cancel
 * calls to the view, and turns the view's close clicks into UiEvent values that the interactor
 * collects.
 */
package eu.mirivo.client.ribsshared.fullscreenscrollableimage

import eu.mirivo.android.rib.BaseViewRibPresenter
import eu.mirivo.uikit.components.image.BoltImageUiModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

class FullScreenScrollableImageRibPresenter @Inject constructor(
    private val view: FullScreenScrollableImageRibView,
) : BaseViewRibPresenter<FullScreenScrollableImageRibPresenter.UiEvent> {

    fun renderUi(
        imageUiModel: BoltImageUiModel.WebImage,
        sharedElementInfo: SharedElementInfo
    ) {
        view.setUpImages(imageUiModel, sharedElementInfo)
    }

    fun cancelAnimation() {
        view.cancelAnimation()
    }

    override fun observeUiEventsFlow(): Flow<UiEvent> {
        // Each source is mapped to its own UiEvent and merged, so the interactor collects a single
        // flow.
        return merge(
            observeCloseClicks()
        )
    }

    private fun observeCloseClicks(): Flow<UiEvent.CloseClicked> {
        return view.closeClicksFlow.map { UiEvent.CloseClicked }
    }

    sealed interface UiEvent {
        data object CloseClicked : UiEvent
    }

    fun setBackgroundColor(color: Int) {
        view.setBackgroundColor(color)
    }
}
