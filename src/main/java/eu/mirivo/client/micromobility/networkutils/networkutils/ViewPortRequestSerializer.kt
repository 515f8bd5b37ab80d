/*
 * Gson serializer that copies the latest stored viewport onto a RequestWithViewPort and writes it
 * with the injected Gson. Mandatory requests first poll the repository, off the main thread only,
 * until a viewport appears or the timeout passes.
 */
package eu.mirivo.client.micromobility.networkutils.networkutils

import android.os.Looper
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import eu.mirivo.client.utils.logger.Loggers
import java.lang.reflect.Type
import javax.inject.Inject

class ViewPortRequestSerializer @Inject constructor(
    private val viewPortRepository: ViewPortRepository,
    private val gson: Gson,
) : JsonSerializer<RequestWithViewPort> {

    override fun serialize(
        src: RequestWithViewPort,
        typeOfSrc: Type,
        context: JsonSerializationContext,
    ): JsonElement {
        waitForViewPortIfNeeded(src)
        // With no viewport stored, the request is written as is and keeps whatever viewPort it
        // already had.
        val viewPort = viewPortRepository.getViewport() ?: return serialize(src)
        // Mutates the request object itself, so the viewport stays set on it after serialization.
        src.viewPort = viewPort
        return serialize(src)
    }

    private fun waitForViewPortIfNeeded(src: RequestWithViewPort) {
        if (src.viewPortIsMandatory) {
            // Polling sleeps the thread, so on the main thread it skips waiting: throwInDebug
            // reports the misuse and serialization goes on.
            if (isMainThread()) {
                Loggers.Core.logger.throwInDebug(IllegalStateException("Requests with [RequestWithViewPort.viewPortIsMandatory == true] cannot be called on the main thread"))
                return
            }
            val startTime = System.currentTimeMillis()
            while (viewPortRepository.getViewport() == null) {
                val waitingTime = System.currentTimeMillis() - startTime
                // With the 3 000 ms default and 100 ms sleeps, this gives about 30 checks before
                // it stops waiting.
                if (waitingTime > src.viewPortInitializingTimeoutMills) {
                    Loggers.Core.logger.throwInDebug(IllegalStateException("ViewPort is mandatory for this request but not set in time"))
                    return
                }
                Thread.sleep(CHECK_VIEWPORT_INTERVAL_MILLIS)
            }
        }
    }

    private fun isMainThread(): Boolean {
        return Looper.myLooper() == Looper.getMainLooper()
    }

    private fun serialize(src: RequestWithViewPort): JsonElement = gson.toJsonTree(src)

    companion object {
        private const val CHECK_VIEWPORT_INTERVAL_MILLIS = 100L
    }
}
