/*
 * Drives the error bottom sheet's behaviour. It delegates every sheet operation to a
 * DesignBottomSheetDelegateImpl built around the same view. The sheet hides only through API
 * calls, always fades the background, and hides when the user clicks outside it. The presenter
 * itself adds only two things: it passes elevation changes on to the view, and it turns the view's
 * close-button emissions into UI events.
 */
package eu.mirivo.client.ribsshared.error.bottomsheet

import eu.mirivo.client.design.bottomsheet.DesignBottomSheetDelegate
import eu.mirivo.client.design.bottomsheet.DesignBottomSheetDelegateImpl
import eu.mirivo.client.design.bottomsheet.FadeBackgroundState
import eu.mirivo.client.design.bottomsheet.HideMode
import eu.mirivo.client.design.bottomsheet.OutsideClickAction
import eu.mirivo.client.design.controller.NavigationBarController
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

internal class BottomSheetErrorPresenterImpl @Inject constructor(
    private val view: BottomSheetErrorView,
    private val navigationBarController: NavigationBarController,
) : BottomSheetErrorPresenter,
    DesignBottomSheetDelegate by DesignBottomSheetDelegateImpl(
        panel = view,
        navigationBarController = navigationBarController,
        hideMode = HideMode.HIDEABLE_ONLY_VIA_API,
        fadeBackgroundState = FadeBackgroundState.ALWAYS,
        outsideClickAction = OutsideClickAction.HIDE,
    ) {
    override fun updateElevation(elevation: Float) {
        view.updateElevation(elevation)
    }

    override fun observeUiEventsFlow(): Flow<BottomSheetErrorPresenter.UiEvent> {
        // Every close-button emission maps to the same CloseClick object, whatever value was
        // emitted, so repeated taps produce repeated identical events.
        return merge(
            view.closeButtonFlow.map { BottomSheetErrorPresenter.UiEvent.CloseClick },
        )
    }
}
