/*
 * Routes the camera step: it wraps the camera view and its interactor and adds one dynamic child,
 * an error dialog built on demand inside the full-screen container passed in.
 */
package eu.mirivo.verification.core.rib.camera

import android.view.ViewGroup
import eu.mirivo.android.rib.dynamic.BaseDynamicRouter
import eu.mirivo.android.rib.dynamic.controller.DynamicStateController1Arg
import eu.mirivo.client.ribsshared.error.dialog.DialogErrorBuilder
import eu.mirivo.client.ribsshared.error.dialog.DialogErrorRibArgs

/**
 * Router of the camera step: the camera screen, with an error dialog over it when capturing fails.
 */
class VerificationCameraRouter internal constructor(
    view: VerificationCameraView,
    interactor: VerificationCameraRibInteractor,
    private val fullScreenContainer: ViewGroup,
    dialogErrorBuilder: DialogErrorBuilder,
) : BaseDynamicRouter<VerificationCameraView>(view, interactor) {

    /**
     * Returns the container given to the constructor, which is also the parent of the error dialog
     * below.
     */
    override val fullscreenContainer: ViewGroup
        get() = fullScreenContainer

    /**
     * Attach with DialogErrorRibArgs to build the dialog through dialogErrorBuilder under the tag
     * "dialog_error".
     */
    val dialogError: DynamicStateController1Arg<DialogErrorRibArgs> = dynamicState(
        tag = "dialog_error",
        builder = { parent, args: DialogErrorRibArgs -> dialogErrorBuilder.build(parent, args) },
        parent = fullScreenContainer,
    )
}
