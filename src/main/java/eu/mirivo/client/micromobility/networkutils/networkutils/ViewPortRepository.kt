/*
 * Keeps the latest viewport in an AtomicReference, so a value set on one thread is seen by
 * serializer threads polling it.
 */
package eu.mirivo.client.micromobility.networkutils.networkutils

import eu.mirivo.client.logoutcleanable.NoOpLogoutCleanable
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject

/**
 * Store the latest view port into Atomic Reference
 */
class ViewPortRepository @Inject constructor() : NoOpLogoutCleanable() {

    /**
     * Null until the first setViewport, and nothing here resets it to null.
     */
    private val viewPort = AtomicReference<ViewPortNetworkModel?>(null)

    fun setViewport(viewPort: ViewPortNetworkModel) {
        this.viewPort.set(viewPort)
    }

    fun getViewport(): ViewPortNetworkModel? = viewPort.get()
}
