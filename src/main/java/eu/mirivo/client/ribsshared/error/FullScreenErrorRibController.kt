/*
 * Forwards error callbacks to one delegate's controller; closing an error also pops the full
 * screen of fullScreenOwner, which may be a different delegate.
 */
package eu.mirivo.client.ribsshared.error

import eu.mirivo.client.ribsshared.error.listener.ErrorRibController
import eu.mirivo.client.ribsshared.error.model.ErrorRibTag
import java.io.Serializable

internal class FullScreenErrorRibController(
    private val errorDelegate: ErrorDelegate<*, *>,
    private val fullScreenOwner: ErrorDelegate<*, *>
) : ErrorRibController by errorDelegate.errorControllerDelegate {

    override fun onErrorClose(errorTag: ErrorRibTag) {
        errorDelegate.errorControllerDelegate.onErrorClose(errorTag)
        fullScreenOwner.fullScreen.popIfActive()
    }

    /**
     * Looked up on every call, whereas the members delegated through the by clause use the
     * controller captured at construction.
     */
    override fun onCustomActionWithPayload(payload: Serializable) {
        errorDelegate.errorControllerDelegate.onCustomActionWithPayload(payload)
    }
}
