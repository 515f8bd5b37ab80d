/*
 * Routes the feature loading bottom sheet RIB and defines one dynamic state that shows a
 * full-screen error RIB inside the given container. Attaching tryAgain with an ErrorMessageModel
 * shows the error screen, and detachTryAgainRib pops it again. Back presses go to the interactor
 * along with whether any child is attached, so it can tell an open error screen from the bare
 * sheet.
 */
package eu.mirivo.client.dynamic.rib.bottomsheet

import android.view.ViewGroup
import eu.mirivo.android.rib.ViewRouter
import eu.mirivo.android.rib.dynamic.BaseDynamicRouter
import eu.mirivo.android.rib.dynamic.controller.DynamicStateController1Arg
import eu.mirivo.client.design.toolbar.DesignToolbarView
import eu.mirivo.client.ribsshared.error.fullscreen.FullScreenErrorBuilder
import eu.mirivo.client.ribsshared.error.fullscreen.FullScreenErrorRibArgs
import eu.mirivo.client.ribsshared.error.model.ErrorMessageModel
import eu.mirivo.client.ribsshared.transition.FullScreenErrorTransition
import eu.mirivo.android.rib.transition.transitionFactory

class FeatureLoadingBottomSheetRouter(
    view: FeatureLoadingBottomSheetView,
    interactor: FeatureLoadingBottomSheetRibInteractor,
    ribContainer: ViewGroup,
    private val errorBuilder: FullScreenErrorBuilder,
) : BaseDynamicRouter<FeatureLoadingBottomSheetView>(view, interactor) {

    /**
     * Builds the error RIB inside errorViewContainer from the content passed at attach time,
     * always with a Back toolbar button.
     */
    val tryAgain: DynamicStateController1Arg<ErrorMessageModel> = dynamicState<ErrorMessageModel>(
        tag = "try_again",
        builder = { errorViewContainer: ViewGroup, content: ErrorMessageModel ->
            errorBuilder.build(
                errorViewContainer,
                FullScreenErrorRibArgs(
                    content,
                    DesignToolbarView.HomeButtonViewMode.Back,
                ),
            )
        },
        transition = transitionFactory {
            // The cast is unchecked, so a factory that yields something other than a ViewRouter is
            // not caught here.
            @Suppress("UNCHECKED_CAST")
            FullScreenErrorTransition(
                container = it.parentView,
                routerFactory = it.routerFactory as () -> ViewRouter<*>,
            )
        },
        parent = ribContainer,
    )

    /** Detaches the "Try Again" Rib. */
    fun detachTryAgainRib() {
        // Pops the most recent dynamic state, which can only be tryAgain because this router
        // defines no other state.
        popState()
    }

    /**
     * Handles a back press for this RIB by delegating it to the interactor,
     * telling it whether any child RIB is currently attached.
     *
     * @return true if the back press was consumed, false otherwise
     */
    override fun handleBackPress(): Boolean {
        return interactor.handleBackPress(hasChildren())
    }
}
