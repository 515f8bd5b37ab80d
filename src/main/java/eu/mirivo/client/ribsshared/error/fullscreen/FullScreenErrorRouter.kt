/*
 * Holds one dynamic child slot under the tag error_content, which the interactor attaches on the
 * router's first attach.
 */
package eu.mirivo.client.ribsshared.error.fullscreen

import eu.mirivo.android.rib.dynamic.BaseDynamicRouter
import eu.mirivo.android.rib.dynamic.controller.DynamicStateController1Arg
import eu.mirivo.client.ribsshared.error.content.ErrorContentBuilder
import eu.mirivo.client.ribsshared.error.content.ErrorContentRibArgs

/**
 * Routes the full-screen error: its one child is the error content, built under the toolbar.
 */
class FullScreenErrorRouter(
    view: FullScreenErrorView,
    interactor: FullScreenErrorRibInteractor,
    errorContentBuilder: ErrorContentBuilder,
) : BaseDynamicRouter<FullScreenErrorView>(view, interactor) {

    /**
     * Each attach passes its ErrorContentRibArgs and the given container straight to
     * ErrorContentBuilder.build.
     */
    val errorContent: DynamicStateController1Arg<ErrorContentRibArgs> = dynamicState(
        tag = "error_content",
        builder = { container, args: ErrorContentRibArgs -> errorContentBuilder.build(container, args) },
    )
}
