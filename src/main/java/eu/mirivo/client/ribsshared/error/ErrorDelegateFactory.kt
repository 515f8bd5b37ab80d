/*
 * Builds ErrorDelegate instances for ribs: the view group, keyboard manager and throwable mapper
 * are injected once and shared by every delegate, while each getDelegate call supplies the rib's
 * own interactor and component.
 */
package eu.mirivo.client.ribsshared.error

import android.view.ViewGroup
import eu.mirivo.android.rib.BaseRibInteractor
import eu.mirivo.android.rib.dynamic.BaseDynamicRouter
import eu.mirivo.client.commondeps.RibDependencyProvider
import eu.mirivo.client.keyboard.KeyboardManager
import eu.mirivo.client.ribsshared.error.listener.ErrorRibController
import eu.mirivo.client.ribsshared.error.mapper.ThrowableToErrorMessageMapper
import javax.inject.Inject

class ErrorDelegateFactory @Inject constructor(
    private val viewGroup: ViewGroup,
    private val keyboardManager: KeyboardManager,
    private val throwableToErrorMessageMapper: ThrowableToErrorMessageMapper,
) {

    /**
     * Returns a new delegate on each call, so two calls for the same interactor give separate
     * delegates; errorRibController defaults to null and is passed through as given.
     */
    fun <C : RibDependencyProvider, R : BaseDynamicRouter<*>> getDelegate(
        interactor: BaseRibInteractor<R>,
        component: C,
        errorRibController: ErrorRibController? = null,
    ): ErrorDelegate<C, R> =
        ErrorDelegate(
            interactor = interactor,
            component = component,
            keyboardManager = keyboardManager,
            throwableToErrorMessageMapper = throwableToErrorMessageMapper,
            viewGroup = viewGroup,
            errorRibController = errorRibController
        )
}
