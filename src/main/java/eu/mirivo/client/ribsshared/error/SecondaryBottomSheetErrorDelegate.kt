/*
 * Shows and hides an error screen as a secondary bottom sheet driven by the host interactor's
 * router. A lazily created dynamic state controller builds the error RIB from the given args
 * inside the supplied view group, uses the secondary bottom sheet transition, and is set to
 * restore after recreation. Callbacks from the error RIB go to the optional outer
 * ErrorRibController, and close or payload actions also pop the sheet.
 */
package eu.mirivo.client.ribsshared.error

import android.view.ViewGroup
import eu.mirivo.android.rib.BaseRibInteractor
import eu.mirivo.android.rib.dynamic.BaseDynamicRouter
import eu.mirivo.android.rib.dynamic.controller.DynamicStateController1Arg
import eu.mirivo.client.commondeps.RibDependencyProvider
import eu.mirivo.client.design.bottomsheet.primary.DesignPrimaryBottomSheetDelegate
import eu.mirivo.client.design.button.ButtonsController
import eu.mirivo.client.ribsshared.error.bottomsheet.BottomSheetErrorBuilder
import eu.mirivo.client.ribsshared.error.bottomsheet.BottomSheetErrorRibArgs
import eu.mirivo.client.ribsshared.error.listener.ErrorRibController
import eu.mirivo.client.ribsshared.error.model.ErrorRibTag
import eu.mirivo.client.ribsshared.transition.secondaryBottomSheetTransition
import eu.mirivo.client.utils.logger.Loggers
import java.io.Serializable

class SecondaryBottomSheetErrorDelegate<C : RibDependencyProvider, R : BaseDynamicRouter<*>>(
    interactor: BaseRibInteractor<R>,
    private val component: C,
    private val viewGroup: ViewGroup,
    private val bottomSheetDelegate: DesignPrimaryBottomSheetDelegate,
    private val buttonsController: ButtonsController,
    errorRibController: ErrorRibController?,
) {

    private val logger = Loggers.Core.ribsShared

    /**
     * Created on first access, which is either the router-dispatched listener below or the first
     * show or hide call, whichever comes first.
     */
    private val secondaryBottomSheet: DynamicStateController1Arg<BottomSheetErrorRibArgs> by lazy {
        interactor.router.secondaryBottomSheet()
    }

    /**
     * With no controller passed, an empty object is used; this only compiles because every
     * ErrorRibController member has a default body.
     */
    private val errorControllerDelegate = errorRibController ?: object : ErrorRibController {}

    init {
        interactor.addOnRouterDispatchedListener {
            logger.i("register secondaryBottomSheet error state $secondaryBottomSheet")
        }
    }

    fun showSecondaryBottomSheetError(ribArgs: BottomSheetErrorRibArgs) {
        secondaryBottomSheet.attach(ribArgs)
    }

    fun hideError() {
        secondaryBottomSheet.detach()
    }

    /**
     * Members not overridden go straight to the delegate through `by`; close and custom payload
     * actions forward first and then run closeAction, while doAfterErrorAction only forwards and
     * leaves the sheet open.
     */
    private inline fun getErrorRibController(crossinline closeAction: () -> Unit): ErrorRibController = object : ErrorRibController by errorControllerDelegate {
        override fun onErrorClose(errorTag: ErrorRibTag) {
            errorControllerDelegate.onErrorClose(errorTag)
            closeAction()
        }
        override fun onCustomActionWithPayload(payload: Serializable) {
            errorControllerDelegate.onCustomActionWithPayload(payload)
            closeAction()
        }
        override fun doAfterErrorAction(errorTag: ErrorRibTag) {
            errorControllerDelegate.doAfterErrorAction(errorTag)
        }
    }

    private fun BaseDynamicRouter<*>.secondaryBottomSheet(): DynamicStateController1Arg<BottomSheetErrorRibArgs> {
        // Delegates all dependencies to the component, closing the sheet after error actions
        val dependency = object : RibDependencyProvider by component, BottomSheetErrorBuilder.ParentComponent {
            override fun errorRibController(): ErrorRibController = getErrorRibController {
                // The error RIB exists only after attach, so the lazy controller is already
                // initialized when this runs.
                secondaryBottomSheet.popIfActive()
            }
        }
        // STACK_KEY serves both as the dynamic state key and in the attach config, so both refer
        // to the same stack entry.
        return dynamicState(
            STACK_KEY,
            { parentViewGroup: ViewGroup, rib: BottomSheetErrorRibArgs ->
                BottomSheetErrorBuilder(dependency).build(parentViewGroup, rib)
            },
            secondaryBottomSheetTransition(bottomSheetDelegate, buttonsController),
            attachConfig(STACK_KEY, true),
            viewGroup,
            restoreOnRecreate = true,
        )
    }

    companion object {
        private const val STACK_KEY = "secondary_bottom_sheet_error"
    }
}
