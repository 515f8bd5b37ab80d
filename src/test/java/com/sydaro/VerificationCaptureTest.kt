/*
 * Runs the SDK's document camera end to end under Robolectric, with LocalVerificationBackend
 * receiving uploads. The StandInCamera shadows listed in Config make each shot write
 * StandInCamera.nextShot as the saved image. Setup reuses VerificationSdkModuleTest's helpers to
 * present the flow, build the SDK activity from the intent it started and pass the country step,
 * then waits for the shutter to enable. Each test feeds pictures through shoot, then checks the
 * backend's upload list, the shutter state and the screen texts.
 */
package com.sydaro

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import androidx.emoji2.text.EmojiCompat
import com.alvaria.JsHost
import eu.mirivo.verification.R
import eu.mirivo.verification.localbackend.LocalVerificationBackend
import eu.mirivo.verification.sdk.VerificationSDKActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The CameraX packages are instrumented because Robolectric applies shadows only to instrumented
 * classes, and without that the StandInCamera shadows would not replace the real camera calls.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(
    instrumentedPackages = ["androidx.camera.lifecycle", "androidx.camera.core"],
    shadows = [StandInCamera.ShadowProcessCameraProviderCompanion::class, StandInCamera.ShadowProcessCameraProvider::class,
        StandInCamera.ShadowImageCapture::class],
)
class VerificationCaptureTest {

    /**
     * Held only for its helper methods. Its tests do not run from this class.
     */
    private val module = VerificationSdkModuleTest()
    private lateinit var backend: LocalVerificationBackend
    private lateinit var host: JsHost
    private lateinit var decor: View

    @Before
    fun startOnTheDocumentCamera() {
        // No downloadable emoji font on this device: text shows as it is.
        EmojiCompat.init(object : EmojiCompat.Config(EmojiCompat.MetadataRepoLoader { it.onFailed(null) }) {})
        // The camera permission is granted before the activity is built, so the camera step can
        // open the camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        backend = LocalVerificationBackend.start()
        // The configuration reads this property to reach the local backend. stopBackend clears it,
        // so later tests see no override.
        System.setProperty(VerificationSDKConfigurationImpl.SERVER_URL_SETTING, backend.baseUrl)
        host = JsHost.start()
        module.present(host, "run-1", module.parameters())
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        decor = Robolectric.buildActivity(VerificationSDKActivity::class.java, intent).setup().get().window.decorView
        module.pickLatviaAndContinue(host, decor)
        // settle keeps polling until the condition holds. The sleep gives background work time to
        // run between polls.
        host.settle("the shutter to be enabled") { Thread.sleep(20); shutter()?.isEnabled == true }
    }

    @After
    fun stopBackend() {
        System.clearProperty(VerificationSDKConfigurationImpl.SERVER_URL_SETTING)
        backend.stop()
    }

    private fun shutter(): View? = decor.findViewById(R.id.takePicture)

    private fun shoot(picture: Bitmap) {
        // The upload count is taken before the click. The wait then ends either on a new upload or
        // on the shutter becoming enabled again, which is what a refused shot leaves behind.
        val uploaded = backend.uploads.size
        StandInCamera.nextShot = picture
        shutter()!!.performClick()
        host.settle("the upload, or the shutter again") { Thread.sleep(20); backend.uploads.size > uploaded || shutter()!!.isEnabled }
    }

    // Grey squares of two shades: sharp edges, mid brightness.
    private fun sharpWellLitPicture() = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply {
        // Each 4 by 4 pixel block alternates shade. For example, x 0..3 with y 0..3 gives (0+0)%2
        // = 0, which is dark 70, and x 4..7 gives 1, which is light 190. Over 400 by 300 pixels
        // this makes a checkerboard of 100 by 75 cells.
        for (x in 0 until width) for (y in 0 until height) setPixel(x, y, if ((x / 4 + y / 4) % 2 == 0) Color.rgb(70, 70, 70) else Color.rgb(190, 190, 190))
    }

    @Test
    fun aSharpWellLitDocumentShotIsUploadedAndTheFlowMovesToTheSelfie() {
        assertTrue(module.texts(decor).toString(), "Photo of your document" in module.texts(decor))
        shoot(sharpWellLitPicture())
        host.settle("the selfie step") { Thread.sleep(20); "Take a selfie" in module.texts(decor) }

        // There is exactly one upload, the document step of run-1. The selfie step has uploaded
        // nothing yet.
        assertEquals(listOf("run-1" to "document"), backend.uploads.map { it.flowRunUuid to it.stepId })
        assertTrue(module.texts(decor).toString(), "Take a selfie" in module.texts(decor))
    }

    @Test
    fun aBlackShotFailsItsSevereChecksAndKeepsTheCameraForAnotherShot() {
        // An all-black frame is refused before any upload, and the shutter comes back enabled.
        shoot(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLACK) })

        assertEquals(emptyList<LocalVerificationBackend.Upload>(), backend.uploads.toList())
        assertTrue(shutter()!!.isEnabled)
        val captureError = RuntimeEnvironment.getApplication().getString(eu.mirivo.client.resources.R.string.generic_error_title)
        // The refusal is not shown as the generic error title, and the screen stays on the
        // document step.
        assertTrue(captureError !in module.texts(decor))
        assertTrue(module.texts(decor).toString(), "Photo of your document" in module.texts(decor))
    }

    @Test
    fun aSelfieWhereNoFaceIsFoundIsRefusedAndTheCameraKeptForAnotherShot() {
        // A device creates the manifest's providers at start, Robolectric on first use: ML Kit's sets up MlKitContext (once per run).
        RuntimeEnvironment.getApplication().contentResolver.acquireContentProviderClient("com.alvaria.mlkitinitprovider")!!.close()
        // The first shot passes the document step, so the second shot is taken on the selfie step.
        shoot(sharpWellLitPicture())
        host.settle("the shutter to be enabled") { Thread.sleep(20); "Take a selfie" in module.texts(decor) && shutter()?.isEnabled == true }
        // The selfie step checks for a face; the detector finds none in any picture here.
        shoot(sharpWellLitPicture())

        // Only the document upload exists, because the selfie shot was refused before uploading.
        assertEquals(listOf("document"), backend.uploads.map { it.stepId })
        assertTrue(shutter()!!.isEnabled)
        val captureError = RuntimeEnvironment.getApplication().getString(eu.mirivo.client.resources.R.string.generic_error_title)
        assertTrue(captureError !in module.texts(decor))
        assertTrue(module.texts(decor).toString(), "Take a selfie" in module.texts(decor))
    }
}
