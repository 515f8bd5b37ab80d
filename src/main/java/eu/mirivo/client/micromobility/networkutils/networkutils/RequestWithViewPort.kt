/*
 * Base for request bodies that carry the map viewport, which ViewPortRequestSerializer fills in
 * just before writing. The two constructor flags are @Transient, so Gson leaves them out of the
 * JSON.
 */
package eu.mirivo.client.micromobility.networkutils.networkutils

import com.google.gson.annotations.SerializedName

/**
 * Set this param to avoid possible race condition with view port initialization when the network request is running.
 * If this is set to true -> Make sure that request is not running in main thread to prevent blocking UI.
 * @param viewPortIsMandatory - If true, serialization waits for the view port before adding it to the request
 * @param viewPortInitializingTimeoutMills If this is mandatory and the view port is missing it will wait for this max this number of milliseconds
 */
abstract class RequestWithViewPort(
    @Transient
    val viewPortIsMandatory: Boolean = false,
    @Transient
    val viewPortInitializingTimeoutMills: Long = WAITING_VIEW_PORT_TIMEOUT_MILLS,
) {
    /**
     * Null until the serializer copies in the stored viewport, and Gson omits it by default while
     * it is still null.
     */
    @SerializedName("viewport")
    var viewPort: ViewPortNetworkModel? = null

    companion object {
        private const val WAITING_VIEW_PORT_TIMEOUT_MILLS = 3_000L
    }
}
