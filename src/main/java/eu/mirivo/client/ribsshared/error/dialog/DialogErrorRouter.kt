/*
 * Routes the dialog error screen through one dynamic state that builds an error-content child from
 * ErrorContentRibArgs with ErrorContentBuilder and places it inside the view's
 * errorContentContainer.
 */
package eu.mirivo.client.ribsshared.error.dialog

import android.widget.LinearLayout
import android.view.ViewGroup
import eu.mirivo.android.rib.dynamic.BaseDynamicRouter
import eu.mirivo.android.rib.dynamic.controller.DynamicStateController1Arg
import eu.mirivo.android.rib.transition.RibTransitionAnimation
import eu.mirivo.client.ribsshared.R
import eu.mirivo.client.ribsshared.error.content.ErrorContentBuilder
import eu.mirivo.client.ribsshared.error.content.ErrorContentRibArgs
import eu.mirivo.android.rib.transition.genericTransition

class DialogErrorRouter(
    view: DialogErrorView,
    interactor: DialogErrorRibInteractor,
    errorContentBuilder: ErrorContentBuilder,
) : BaseDynamicRouter<DialogErrorView>(view, interactor) {
    /**
     * The factory gets the container and the args given when this state is attached, so each
     * attach builds a new child for those args; the state is tagged dialog_error_content.
     */
    val errorDialog: DynamicStateController1Arg<ErrorContentRibArgs> = dynamicState(
        tag = "dialog_error_content",
        builder = { container, args: ErrorContentRibArgs ->
            errorContentBuilder.build(container, args)
        },
        transition = genericTransition {
            withLayoutParamsFactory {
                // Children fill the container's width but keep their own height.
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            // Detaching uses the Delay animation.
            withDetachAnimation(RibTransitionAnimation.Delay)
        },
        parent = checkNotNull(view.findViewById<ViewGroup>(R.id.errorContentContainer))
    )
}
