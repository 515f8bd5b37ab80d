/*
 * Builds the dialog error RIB's parent component from an ErrorDelegate. Kotlin evaluates
 * errorDelegate.component once at construction, so later changes to that property do not reach the
 * forwarded dependencies.
 */
package eu.mirivo.client.ribsshared.error

import eu.mirivo.client.commondeps.RibDependencyProvider
import eu.mirivo.client.keyboard.KeyboardManager
import eu.mirivo.client.ribsshared.error.dialog.DialogErrorBuilder
import eu.mirivo.client.ribsshared.error.listener.ErrorRibController

/**
 * Parent component for the dialog error RIB: all dependencies come from the delegate's component,
 * except the error controller and keyboard manager, which the delegate supplies itself.
 */
internal class DialogErrorDependency(
    private val errorDelegate: ErrorDelegate<*, *>,
) : RibDependencyProvider by errorDelegate.component, DialogErrorBuilder.ParentComponent {

    /**
     * Not cached: each request calls the delegate again and returns whatever controller it gives
     * at that moment.
     */
    override fun errorRibController(): ErrorRibController {
        return errorDelegate.getErrorRibController { errorDelegate.dialogError.popIfActive() }
    }

    /**
     * Also read from the delegate on every call rather than stored.
     */
    override fun keyboardManager(): KeyboardManager {
        return errorDelegate.keyboardManager
    }
}
