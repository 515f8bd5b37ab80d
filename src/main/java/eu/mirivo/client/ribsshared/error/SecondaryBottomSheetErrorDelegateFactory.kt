/*
 * Creates SecondaryBottomSheetErrorDelegate instances that all share the injected bottom sheet
 * delegate and buttons controller, while the interactor, component and optional error controller
 * come from each caller.
 */
package eu.mirivo.client.ribsshared.error

import android.view.ViewGroup
import eu.mirivo.android.rib.BaseRibInteractor
import eu.mirivo.android.rib.dynamic.BaseDynamicRouter
import eu.mirivo.client.commondeps.RibDependencyProvider
import eu.mirivo.client.design.bottomsheet.primary.DesignPrimaryBottomSheetDelegate
import eu.mirivo.client.design.button.ButtonsController
import eu.mirivo.client.ribsshared.error.listener.ErrorRibController
import javax.inject.Inject

class SecondaryBottomSheetErrorDelegateFactory @Inject constructor(
    private val rootContainer: ViewGroup,
    private val bottomSheetDelegate: DesignPrimaryBottomSheetDelegate,
    private val buttonsController: ButtonsController,
) {
    /**
     * viewGroup falls back to the injected rootContainer, so callers pass it only to use a
     * different container; the return type is inferred from the constructor call.
     */
    fun <C : RibDependencyProvider, R : BaseDynamicRouter<*>> getDelegate(
        interactor: BaseRibInteractor<R>,
        component: C,
        viewGroup: ViewGroup = rootContainer,
        errorRibController: ErrorRibController? = null,
    ) = SecondaryBottomSheetErrorDelegate(
        interactor = interactor,
        component = component,
        viewGroup = viewGroup,
        bottomSheetDelegate = bottomSheetDelegate,
        buttonsController = buttonsController,
        errorRibController = errorRibController
    )
}
