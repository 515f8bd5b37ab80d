/*
 * Supplies the full screen error builder's dependencies from a single error delegate: its
 * component covers the shared ones, and the delegate answers the two error-specific requests on
 * every call.
 */
package eu.mirivo.client.ribsshared.error

import eu.mirivo.client.commondeps.RibDependencyProvider
import eu.mirivo.client.keyboard.KeyboardManager
import eu.mirivo.client.ribsshared.error.fullscreen.FullScreenErrorBuilder
import eu.mirivo.client.ribsshared.error.listener.ErrorRibController

/**
 * Parent component for the full screen error RIB: forwards everything to the delegate's
 * component and adds the error-specific dependencies.
 */
internal class FullScreenErrorDependency(private val errorDelegate: ErrorDelegate<*, *>) : RibDependencyProvider by errorDelegate.component,
    FullScreenErrorBuilder.ParentComponent {

    /**
     * The delegate's controller, whose close also pops the delegate's full-screen state.
     */
    override fun errorRibController(): ErrorRibController = errorDelegate.getErrorRibController { errorDelegate.fullScreen.popIfActive() }

    /**
     * Read from the delegate on every call rather than cached.
     */
    override fun keyboardManager(): KeyboardManager = errorDelegate.keyboardManager
}
