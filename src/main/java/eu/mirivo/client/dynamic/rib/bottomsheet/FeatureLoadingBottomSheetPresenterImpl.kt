/*
 * Drives the feature loading bottom sheet view. Sheet behavior is delegated to a
 * DesignBottomSheetDelegateImpl built on the same view and navigation bar controller. It is
 * configured as hideable and full screen, always fades the background, and hides on outside
 * clicks. The presenter methods change the title, loading visibility and progress through the view
 * binding, and pad the content above the navigation bar.
 */
package eu.mirivo.client.dynamic.rib.bottomsheet

import android.transition.TransitionManager
import androidx.core.view.isVisible
import eu.mirivo.client.design.bottomsheet.DesignBottomSheetDelegate
import eu.mirivo.client.design.bottomsheet.DesignBottomSheetDelegateImpl
import eu.mirivo.client.design.bottomsheet.FadeBackgroundState
import eu.mirivo.client.design.bottomsheet.HideMode
import eu.mirivo.client.design.bottomsheet.OutsideClickAction
import eu.mirivo.client.design.controller.NavigationBarController
import eu.mirivo.client.design.extensions.setText
import eu.mirivo.client.design.model.TextUiModel
import eu.mirivo.client.extensions.updatePaddings
import javax.inject.Inject

internal class FeatureLoadingBottomSheetPresenterImpl @Inject constructor(
    private val view: FeatureLoadingBottomSheetView,
    private val navigationBarController: NavigationBarController,
) : FeatureLoadingBottomSheetPresenter,
    DesignBottomSheetDelegate by DesignBottomSheetDelegateImpl(
        panel = view,
        navigationBarController = navigationBarController,
        hideMode = HideMode.HIDEABLE,
        heightMode = DesignBottomSheetDelegate.HeightMode.FULL_SCREEN,
        fadeBackgroundState = FadeBackgroundState.ALWAYS,
        outsideClickAction = OutsideClickAction.HIDE,
    ) {

    override fun setTitle(title: TextUiModel) {
        // Starting a delayed transition on the view before the change lets the framework animate
        // the layout shift that the new title text causes.
        TransitionManager.beginDelayedTransition(view)
        view.binding.featureLoadingTitle.setText(title)
    }

    override fun setLoadingVisible(visible: Boolean) {
        TransitionManager.beginDelayedTransition(view)
        // The title and the progress bar share one visibility flag, so hiding the loading state
        // also hides the title.
        view.binding.featureLoadingTitle.isVisible = visible
        view.binding.featureLoadingProgress.isVisible = visible
    }

    override fun setProgress(progress: Float) {
        view.binding.featureLoadingProgress.setProgress(progress, true)
    }

    override fun updateBottomSpace() {
        // The inset is read at call time, so this must be called again whenever the navigation bar
        // inset changes. Only the bottom padding is passed.
        val insets = navigationBarController.getCurrentBottomInsets()
        view.binding.featureLoadingContent.updatePaddings(
            bottom = insets,
        )
    }
}
