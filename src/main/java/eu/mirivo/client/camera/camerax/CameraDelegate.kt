/*
 * Wraps CameraX for a single activity so callers can preview, control the camera and take photos.
 * startCamera asynchronously gets the process camera provider, then binds a preview (shown in
 * previewView) and an ImageCapture use case to the activity lifecycle, which fills camera and
 * imageCapture. The torch, flash, zoom and exposure calls act on those fields and fall back to
 * doing nothing, or returning false, while nothing is bound. takePhoto waits on cameraInitialised,
 * which the bind step completes, then writes a JPEG to the given file under a timeout. When limits
 * are given, an oversized file is re-encoded in place through Glide before the file Uri is
 * returned.
 */
package eu.mirivo.client.camera.camerax

import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Size
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.Camera
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCapture.FLASH_MODE_OFF
import androidx.camera.core.ImageCapture.FLASH_MODE_ON
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.core.CameraSelector
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.common.util.concurrent.ListenableFuture
import eu.mirivo.client.utils.logger.Loggers
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

/**
 * A class which provides functions to control the camera and take pictures.
 */
class CameraDelegate @Inject constructor(
    private val activity: AppCompatActivity,
    private val previewView: PreviewView,
) {

    /**
     * Assigned only inside the provider listener and cleared by stopCamera or a failed bind; while it is non-null,
     * startCamera does nothing.
     */
    private var cameraProvider: ProcessCameraProvider? = null
    /**
     * Result of bindToLifecycle; its cameraInfo and cameraControl back the torch, zoom, exposure
     * and flash-unit queries, and it is null until the first successful bind.
     */
    private var camera: Camera? = null
    /**
     * Built fresh on every bind; takePhoto, enableFlash and getCurrentResolution read it, so flash
     * mode set before a rebind is not carried over.
     */
    private var imageCapture: ImageCapture? = null

    /**
     * Completed when binding finishes; startCamera replaces it with a new instance, so a photo
     * requested during a restart waits for the new binding rather than the old one.
     */
    private var cameraInitialised = CompletableDeferred<Unit>()

    enum class CameraType { BACK, FRONT }

    /**
     * maxSizeBytes decides whether a saved photo is resized, maxResolution is the decode size used
     * for the resize, and imageQuality is the JPEG quality for the re-encode (70 when null).
     */
    data class PhotoLimits(
        val maxSizeBytes: Long,
        val maxResolution: Size,
        val imageQuality: Int? = null,
    )

    /**
     * Requests the camera to be started and binds the use cases to its lifecycle.
     * @param cameraSelector Select the desired camera direction
     * @param cameraResolution The desired camera resolution. Default value is
     * null - a 1000*1000 resolution image will be captured
     * @param cameraStartedHandler A callback which will be called once [ProcessCameraProvider] is
     * initialized, so the [takePhoto] function may be used
     */
    fun startCamera(
        cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA,
        cameraResolution: Size? = null,
        imageQuality: Int? = null,
        cameraStartedHandler: () -> Unit = {},
    ) {
        if (cameraProvider == null) {
            // Reset before the listener is registered, so takePhoto calls made from now on suspend
            // until this start completes it.
            cameraInitialised = CompletableDeferred()

            val cameraProviderFuture = ProcessCameraProvider.getInstance(activity)

            // The listener runs on the main thread once the provider future finishes.
            cameraProviderFuture.addListener(
                createProcessListener(
                    cameraProviderFuture,
                    cameraSelector,
                    cameraResolution,
                    imageQuality,
                ) {
                    // Completed before the caller's handler runs, so a handler that calls
                    // takePhoto straight away does not suspend on the deferred.
                    cameraInitialised.complete(Unit)
                    cameraStartedHandler()
                },
                ContextCompat.getMainExecutor(activity)
            )
        }
    }

    /**
     * Stops the camera
     */
    fun stopCamera() {
        // Releases all use cases; clearing the provider lets the next startCamera fetch and bind
        // again.
        cameraProvider?.unbindAll()
        cameraProvider = null
    }

    /**
     * It shows the resolution at which the image is captured at that moment.
     * It might change during the use of the camera depending on the configuration.
     */
    fun getCurrentResolution() = imageCapture?.resolutionInfo?.resolution

    /**
     *  Turns on/off the torch light if a light unit is available.
     * @param enable Desired torch light state
     * @param completionHandler A callback which will be called once torch value is set
     */
    fun enableTorch(enable: Boolean, completionHandler: () -> Unit = {}) {
        // The listener fires whether the torch future succeeds or fails; with no bound camera the
        // handler is called at once, so the caller always gets exactly one callback.
        camera?.cameraControl?.enableTorch(enable)
            ?.addListener(
                { completionHandler() },
                ContextCompat.getMainExecutor(activity)
            )
            ?: run {
                completionHandler()
            }
    }

    /**
     *  Changes the flash state. It might turn on/off the light if it's needed
     * @param enable Desired flash light state
     */
    fun enableFlash(enable: Boolean) {
        // Applies to captures started after this call; has no effect before the first bind.
        imageCapture?.flashMode = (when (enable) {
            false -> FLASH_MODE_OFF
            true -> FLASH_MODE_ON
        })
    }

    /**
     * Sets the zoom ratio. Values below or above the default ratio are clamped to the
     * zoom range supported by the camera.
     * @param ratio The zoom ratio of the zoom command.
     * @param completionHandler A callback which will be called once zoom ratio is set
     */
    fun setZoomRatio(ratio: Float, completionHandler: () -> Unit = {}) {
        // Only ratios away from 1.0 read the zoom state: 0.5 with a minimum of 0.6 becomes 0.6,
        // and 12 with a maximum of 10 becomes 10, while exactly 1.0 is passed through unchanged.
        val newZoomRatio = if (ratio < DEFAULT_ZOOM_RATIO) {
            // With no zoom state available, this returns without calling completionHandler, unlike
            // the unbound branch below.
            val currentZoomRatio = camera?.cameraInfo?.zoomState?.value ?: return
            maxOf(ratio, currentZoomRatio.minZoomRatio)
        } else if (ratio > DEFAULT_ZOOM_RATIO) {
            val currentZoomRatio = camera?.cameraInfo?.zoomState?.value ?: return
            minOf(ratio, currentZoomRatio.maxZoomRatio)
        } else ratio
        camera?.cameraControl?.setZoomRatio(newZoomRatio)?.addListener(
            { completionHandler() },
            ContextCompat.getMainExecutor(activity)
        ) ?: run {
            completionHandler()
        }
    }

    fun getZoomState() = camera?.cameraInfo?.zoomState?.value

    /**
     * Tries to set Exposure Compensation Index to the one calculated
     * from the exposure compensation value.
     * Returns true if it was successful, false otherwise.
     */
    fun setExposureCompensationValue(
        ev: Float,
        completionHandler: () -> Unit,
    ): Boolean {
        // No bound camera means false, and the handler is not called.
        val exposureState = camera?.cameraInfo?.exposureState ?: return false

        val step = exposureState.exposureCompensationStep

        // The index is the EV divided by the step, truncated toward zero: with a step of 1/3, an
        // EV of 1.0 gives 3 and an EV of 0.5 gives 1 (from 1.5).
        val compensationIndex =
            (ev / step.toFloat()).toInt()

        // An out-of-range index returns false without touching the camera or calling the handler.
        if (exposureState.exposureCompensationRange.contains(compensationIndex)) {
            camera?.cameraControl?.setExposureCompensationIndex(compensationIndex)
                ?.addListener(
                    { completionHandler() },
                    ContextCompat.getMainExecutor(activity)
                )
            return true
        }
        return false
    }

    /**
     *  Takes the picture with torch or flash on or off.
     *  @param file The place where the image should be saved
     *  @param photoLimits Maximum size and resolution of the photo, if null, no limits
     *  will be applied
     *  @param imageCaptureTimeout Timeout for taking the image
     *  @param rotation Android rotation (one of Surface.ROTATION_*)
     */
    suspend fun takePhoto(
        file: File,
        photoLimits: PhotoLimits? = null,
        imageCaptureTimeout: Long = IMAGE_CAPTURE_TIMEOUT_MILLS,
        rotation: Int? = null,
    ): Uri {
        // This wait sits outside the timeout, so it lasts until a start has completed binding.
        cameraInitialised.await()

        val imageCapture = this.imageCapture ?: throw IllegalStateException(
            "Image capture use case not bound"
        )

        if (rotation != null) {
            // Sets the orientation the captured image is saved with; when null, the current target
            // rotation is kept.
            imageCapture.targetRotation = rotation
        }

        val outputOptions = ImageCapture.OutputFileOptions.Builder(file).build()

        // The timeout covers both the capture and any resize; on expiry withTimeout cancels the
        // continuation and throws TimeoutCancellationException.
        return withTimeout(imageCaptureTimeout.toDuration(DurationUnit.MILLISECONDS)) {
            suspendCancellableCoroutine<Uri> { continuation ->
                imageCapture.takePicture(
                    outputOptions,
                    ContextCompat.getMainExecutor(activity),
                    object : ImageCapture.OnImageSavedCallback {

                        override fun onError(exc: ImageCaptureException) {
                            // Capture failures surface to the caller as the ImageCaptureException.
                            continuation.resumeWithException(exc)
                        }

                        override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                            // With limits, resuming waits for the size check, which may overwrite
                            // the same file before its Uri is returned.
                            if (photoLimits != null) {
                                checkPhotoSizeAsync(file, photoLimits) {
                                    continuation.resume(Uri.fromFile(file))
                                }
                            } else {
                                continuation.resume(Uri.fromFile(file))
                            }
                        }
                    },
                )
            }
        }
    }

    /**
     * Checks if flash is available in the camera
     * @param type desired camera type
     */
    fun isHardwareFlashAvailable(type: CameraType): Boolean {
        // The back camera counts as flash-capable if the device reports the camera-flash feature
        // or the bound camera has a unit; the front camera relies only on the bound camera and is
        // false when nothing is bound.
        return when (type) {
            CameraType.BACK -> isFlashFeatureAvailable(activity) || checkCameraFlashUnit(camera)
            CameraType.FRONT -> checkCameraFlashUnit(camera)
        }
    }

    /**
     * A file strictly smaller than maxSizeBytes passes unchanged; otherwise Glide decodes it at
     * maxResolution with disk and memory caches off, so an earlier decode of the same path is not
     * reused, and the JPEG is written back over the file. onFinish always receives the same file,
     * and the new size is not checked again.
     */
    internal fun checkPhotoSizeAsync(file: File, photoLimits: PhotoLimits, onFinish: (File) -> Unit) {
        val maxSizeBytes = photoLimits.maxSizeBytes
        if (file.length() < maxSizeBytes) {
            onFinish(file)
        } else {
            Glide.with(activity)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .load(file)
                .apply(
                    RequestOptions()
                        .format(DecodeFormat.PREFER_ARGB_8888)
                        .override(
                            photoLimits.maxResolution.width,
                            photoLimits.maxResolution.height
                        )
                )
                .into(object : CustomTarget<Bitmap>(
                    photoLimits.maxResolution.width,
                    photoLimits.maxResolution.height
                ) {
                    override fun onLoadCleared(placeholder: Drawable?) {}

                    // On decode failure the original, oversized file is handed on as it is.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        Loggers.Rentals.logger.e("Failed to resize photo photo: ${file.absolutePath}")
                        onFinish(file)
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        try {
                            // The bitmap is written to a sibling file and then moved over the
                            // original, so the full-size image is replaced only by a complete one.
                            val tempFile = File(file.parentFile, file.name + ".tmp")
                            try {
                                val written = FileOutputStream(tempFile).use { fileOutputStream ->
                                    resource.compress(
                                        Bitmap.CompressFormat.JPEG,
                                        photoLimits.imageQuality ?: DEFAULT_IMAGE_QUALITY,
                                        fileOutputStream
                                    )
                                }
                                check(written && tempFile.renameTo(file)) {
                                    "Failed to write resized photo: ${file.absolutePath}"
                                }
                            } finally {
                                tempFile.delete()
                            }
                        } catch (e: Exception) {
                            Loggers.Rentals.logger.e(e)
                        }
                        // Reached after either a successful write or a caught exception, so the
                        // capture continuation always resumes.
                        onFinish(file)
                    }
                })
        }
    }

    /**
     * Builds the work that runs on the main executor after the provider future completes.
     */
    private fun createProcessListener(
        cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
        cameraSelector: CameraSelector,
        cameraResolution: Size?,
        imageQuality: Int?,
        cameraStartedHandler: () -> Unit,
    ) = Runnable {
        try {
            // get does not block here because the listener runs only after the future has
            // finished.
            cameraProvider = cameraProviderFuture.get()

            val preview = Preview.Builder().build()
                .also {
                    it.setSurfaceProvider(previewView.surfaceProvider)
                }

            imageCapture =
                ImageCapture.Builder()
                    .setJpegQuality(imageQuality ?: DEFAULT_IMAGE_QUALITY)
                    .setTargetResolution(cameraResolution ?: Size(IMAGE_TARGET_RESOLUTION, IMAGE_TARGET_RESOLUTION))
                    .build()

            // Clears any earlier bindings so that binding preview and capture again does not clash
            // with use cases that are already bound.
            cameraProvider?.unbindAll()

            // Bound to the activity, so the camera opens and closes with the activity's lifecycle.
            camera = cameraProvider?.bindToLifecycle(
                activity,
                cameraSelector,
                preview,
                imageCapture,
            )

            // Runs only after a successful bind; an exception is logged, the handler is skipped,
            // the deferred fails with it and the provider is cleared so a later start can retry.
            cameraStartedHandler()
        } catch (e: Exception) {
            Loggers.Core.camera.e(e)
            cameraProvider = null
            cameraInitialised.completeExceptionally(e)
        }
    }

    private fun checkCameraFlashUnit(camera: Camera?): Boolean {
        // False when no camera is bound.
        return camera?.cameraInfo?.hasFlashUnit() ?: false
    }

    private fun isFlashFeatureAvailable(activity: AppCompatActivity): Boolean {
        return activity.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
    }

    private companion object {
        /**
         * Default square target edge in pixels for capture.
         */
        const val IMAGE_TARGET_RESOLUTION = 1000

        /**
         * The ratio at which setZoomRatio skips clamping.
         */
        const val DEFAULT_ZOOM_RATIO = 1.0f

        /**
         * JPEG quality used for both capture and resize when none is given.
         */
        const val DEFAULT_IMAGE_QUALITY = 70

        /**
         * Default limit for capture plus resize, in milliseconds.
         */
        const val IMAGE_CAPTURE_TIMEOUT_MILLS: Long = 3000
    }

}
