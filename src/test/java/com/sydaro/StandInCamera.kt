// Stand-in for the camera device under Robolectric, which has none: CameraX's process camera provider is
// handed out at once and binds nothing, and a picture taken writes [StandInCamera.nextShot] as the JPEG
// the device would have saved. Everything above CameraX (the app's CameraDelegate, the SDK) runs as it is.
package com.sydaro

import android.graphics.Bitmap
import android.net.Uri
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.UseCase
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow

object StandInCamera {
    /** The picture the next shot saves. */
    @Volatile var nextShot: Bitmap? = null

    @Implements(className = "androidx.camera.lifecycle.ProcessCameraProvider\$Companion", isInAndroidSdk = false)
    class ShadowProcessCameraProviderCompanion {
        @Implementation
        fun getInstance(context: android.content.Context): ListenableFuture<ProcessCameraProvider> =
            Futures.immediateFuture(Shadow.newInstanceOf(ProcessCameraProvider::class.java))
    }

    @Implements(ProcessCameraProvider::class, isInAndroidSdk = false)
    class ShadowProcessCameraProvider {
        @Implementation
        fun unbindAll() = Unit

        @Implementation
        fun bindToLifecycle(owner: LifecycleOwner, selector: CameraSelector, vararg useCases: UseCase): Camera? = null
    }

    @Implements(ImageCapture::class, isInAndroidSdk = false)
    class ShadowImageCapture {
        @Implementation
        fun takePicture(options: ImageCapture.OutputFileOptions, executor: Executor, callback: ImageCapture.OnImageSavedCallback) {
            options.file!!.outputStream().use { nextShot!!.compress(Bitmap.CompressFormat.JPEG, 95, it) }
            executor.execute { callback.onImageSaved(ImageCapture.OutputFileResults(Uri.fromFile(options.file))) }
        }
    }
}
