/*
 * Wraps the camera2 CameraManager to query, switch and observe the flashlight of one chosen
 * camera. The camera id is resolved lazily, once, and hasTorch, enableTorch and the torch listener
 * all share it. If the id is null, hasTorch returns false and the other two never act on any
 * camera. Camera failures are logged instead of thrown, except coroutine cancellation that is not
 * a timeout. Call release to switch the torch off and drop the registered callback.
 */
package eu.mirivo.client.carsharing.util

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.logger.Logger
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.TimeoutCancellationException

class TorchHelper @Inject constructor(
    private val context: Context
) {
    private var torchCallback: CameraManager.TorchCallback? = null
    private val logger: Logger by lazy { Loggers.Carsharing.reportDamage }

    private val cameraManager: CameraManager by lazy {
        context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    }

    /**
     * The first result is cached, including null from a failed lookup, so a failed lookup is never
     * retried.
     */
    private val cameraId: String? by lazy { getDefaultCameraId() }

    fun hasTorch(): Boolean {
        val id = cameraId ?: return false
        // Timeouts are reported as failures, any other cancellation is rethrown
        val result: Result<Boolean> = try {
            // A missing FLASH_INFO_AVAILABLE key gives null, which the == true comparison turns
            // into false.
            Result.success(
                cameraManager.getCameraCharacteristics(id).get(
                    CameraCharacteristics.FLASH_INFO_AVAILABLE
                ) == true
            )
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
        return result
            .onFailure { logger.e(it, "hasTorch() Failed to access camera") }
            .getOrNull() ?: false
    }

    fun enableTorch(enabled: Boolean) = enableTorchInternal(enabled)

    fun addTorchStateListener(listener: (isOn: Boolean) -> Unit) {
        torchCallback = object : CameraManager.TorchCallback() {
            override fun onTorchModeChanged(cameraId: String, enabled: Boolean) {
                super.onTorchModeChanged(cameraId, enabled)
                // Torch events arrive for every camera; only those for the resolved id reach the
                // listener, and none do when that id is null.
                if (cameraId == this@TorchHelper.cameraId) {
                    listener(enabled)
                }
            }
        }.also {
            cameraManager.registerTorchCallback(it, null)
        }
    }

    fun release() {
        enableTorch(false)
        torchCallback?.let(cameraManager::unregisterTorchCallback)
        torchCallback = null
    }

    /**
     * Prefers the first back-facing camera and falls back to the first camera of any facing.
     * Returns null when there are no cameras or camera access fails.
     */
    private fun getDefaultCameraId(): String? {
        val result: Result<String?> = try {
            Result.success(
                cameraManager.cameraIdList.firstOrNull { id ->
                    cameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING) ==
                        CameraCharacteristics.LENS_FACING_BACK
                } ?: cameraManager.cameraIdList.firstOrNull()
            )
        } catch (e: TimeoutCancellationException) {
            // This clause must come before the CancellationException clause, because the timeout
            // type is its subclass and would otherwise be rethrown.
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
        return result.onFailure { logger.e(it, "Failed to access camera") }.getOrNull()
    }

    private fun enableTorchInternal(enabled: Boolean) {
        val result: Result<Unit?> = try {
            // With no camera id, nothing is called and the result is a success holding null.
            Result.success(cameraId?.let { cameraManager.setTorchMode(it, enabled) })
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
        result.onFailure { logger.e(it, "enableTorchInternal($enabled) Failed to access camera") }
    }
}
