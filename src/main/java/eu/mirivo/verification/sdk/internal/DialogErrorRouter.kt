/*
 * Routes the error dialog as a dynamic child state: DialogErrorBuilderFunction builds the child
 * router inside the full-screen container, and FadeTransitionConfig supplies fade animations for
 * attach and detach.
 */
package eu.mirivo.verification.sdk.internal

import android.view.ViewGroup
import eu.mirivo.android.rib.dynamic.BaseDynamicRouter
import eu.mirivo.android.rib.dynamic.controller.DynamicStateController1Arg

class DialogErrorRouter(
    view: DialogErrorView,
    interactor: DialogErrorInteractor,
    fullScreenContainer: ViewGroup,
    dialogErrorBuilder: DialogErrorBuilder,
) : BaseDynamicRouter<DialogErrorView>(
    view,
    interactor,
) {

    /**
     * The DialogErrorArgs given to this controller are the args passed on to
     * DialogErrorBuilder.build.
     */
    val dialogErrorState: DynamicStateController1Arg<DialogErrorArgs> = dynamicState(
        id = "dialog_error",
        createRouter = DialogErrorBuilderFunction(dialogErrorBuilder),
        transitions = RouterTransitions.create(
            this@DialogErrorRouter,
            FadeTransitionConfig::configure
        ),
        container = fullScreenContainer
    )

}
