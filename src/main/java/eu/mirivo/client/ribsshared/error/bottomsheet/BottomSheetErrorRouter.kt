/*
 * Routes the error bottom sheet's single dynamic child, which is an error-content RIB placed in
 * the view's errorContentContainer. When the state is attached with an ErrorMessageModel, the
 * builder puts that model, a text gravity mapped from it and the sheet's showCrossIcon flag into
 * ErrorContentRibArgs, then builds the child in the given container.
 */
package eu.mirivo.client.ribsshared.error.bottomsheet

import eu.mirivo.android.rib.dynamic.BaseDynamicRouter
import eu.mirivo.android.rib.dynamic.controller.DynamicStateController1Arg
import eu.mirivo.android.rib.transition.RibTransitionAnimation
import eu.mirivo.client.ribsshared.error.content.ErrorContentBuilder
import eu.mirivo.client.ribsshared.error.content.ErrorContentRibArgs
import eu.mirivo.client.ribsshared.error.mapper.ErrorMessageModelHorizontalToGravityMapper
import eu.mirivo.client.ribsshared.error.model.ErrorMessageModel
import eu.mirivo.client.ribsshared.transition.genericTransition

internal class BottomSheetErrorRouter(
    view: BottomSheetErrorView,
    ribArgs: BottomSheetErrorRibArgs,
    interactor: BottomSheetErrorRibInteractor,
    errorContentBuilder: ErrorContentBuilder,
    errorMessageModelHorizontalMapper: ErrorMessageModelHorizontalToGravityMapper,
) : BaseDynamicRouter<BottomSheetErrorView>(view, interactor) {

    /**
     * Kept in the state pile under the identifier "error_content". The showCrossIcon value always
     * comes from this router's own args, so every model shown gets the same cross-icon setting.
     */
    val errorContent: DynamicStateController1Arg<ErrorMessageModel> = dynamicState(
        parent = view.binding.errorContentContainer,
        tag = "error_content",
        builder = { container, model ->
            val args = ErrorContentRibArgs(
                resource = model,
                textGravity = errorMessageModelHorizontalMapper.map(model),
                showCrossIcon = ribArgs.showCrossIcon,
            )
            errorContentBuilder.build(container, args)
        },
        transition = genericTransition {
            // On detach the child goes out with a delay animation, not by plain immediate removal.
            withDetachAnimation(RibTransitionAnimation.Delay)
        }
    )
}
