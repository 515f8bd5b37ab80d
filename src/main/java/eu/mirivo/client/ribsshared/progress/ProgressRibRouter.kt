/*
 * Owns one dynamic child slot for the progress UI. Attaching it builds the child rib inside the
 * given container and brings it in through ProgressUiTransition.
 */
package eu.mirivo.client.ribsshared.progress

import eu.mirivo.android.rib.ViewRouter
import eu.mirivo.android.rib.dynamic.BaseDynamicRouter
import eu.mirivo.android.rib.dynamic.controller.DynamicStateControllerNoArgs
import eu.mirivo.client.ribsshared.progress.ui.ProgressUiRibArgs
import eu.mirivo.client.ribsshared.progress.ui.ProgressUiRibBuilder
import eu.mirivo.client.ribsshared.transition.ProgressUiTransition
import eu.mirivo.android.rib.transition.transitionFactory

class ProgressRibRouter(
    view: ProgressRibView,
    interactor: ProgressRibInteractor,
    args: ProgressRibArgs,
    private val progressUiRibBuilder: ProgressUiRibBuilder
) : BaseDynamicRouter<ProgressRibView>(view, interactor) {

    /**
     * The tag names this slot. The factory builds the child on attach and passes on only the
     * message from args, because the interactor has already used the delay before attaching.
     */
    val progressUi: DynamicStateControllerNoArgs = dynamicState(
        tag = "progress_ui_visible",
        builder = { container ->
            progressUiRibBuilder.build(
                container,
                args = ProgressUiRibArgs(
                    message = args.message
                )
            )
        },
        transition = transitionFactory {
            @Suppress("UNCHECKED_CAST")
            ProgressUiTransition(it.parentView, it.routerFactory as () -> ViewRouter<*>)
        },
    )
}
