/*
 * Runs PrepareSelectedPhotoUseCase with real collaborators wired by hand: a file copier, a
 * compressor that decodes the bitmap, and a preview writer. VerificationPhotoProvider is the store
 * they share, and the assertions read its per-step files and attachment map afterwards. The
 * analytics manager's methods do nothing and the activity events source emits nothing, so neither
 * can change the outcome.
 */
package eu.mirivo.verification.core.rib.photopicker.usecase

import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import eu.mirivo.android.rib.CoActivityEvents
import eu.mirivo.client.ribsshared.helper.RibAnalyticsManager
import eu.mirivo.coroutines.dispatchers.DispatchersBundleImpl
import eu.mirivo.verification.core.domain.interactor.CompressImageFileUseCase
import eu.mirivo.verification.core.domain.interactor.CopyFileUseCase
import eu.mirivo.verification.core.domain.interactor.DecodeBitmapUseCase
import eu.mirivo.verification.core.domain.interactor.PhotoCompressingUseCase
import eu.mirivo.verification.core.domain.interactor.PreparePreviewPhotoUseCase
import eu.mirivo.verification.core.domain.utils.BitmapFileWriter
import eu.mirivo.verification.core.rib.VerificationPhotoProvider
import eu.mirivo.verification.sdk.analytics.VerificationAnalyticsManager
import eu.mirivo.verification.sdk.analytics.events.VerificationEvent
import eu.mirivo.verification.sdk.analytics.events.VerificationScreen
import eu.mirivo.verification.sdk.di.VerificationModule
import java.io.File
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The photo picker's job before the upload: the picked photo is copied to its step's file, attached
 * to the step as its main photo, and its preview is written.
 */
@RunWith(RobolectricTestRunner::class)
class PrepareSelectedPhotoUseCaseTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun pickedPhotoIsAttachedToItsStepWithAPreview() = runBlocking {
        val picked = File(context.cacheDir, "picked.jpg").apply {
            // A 1200×800 grey JPEG at quality 100 is written to the cache, so the compressor has a
            // real image to decode.
            outputStream().use { Bitmap.createBitmap(1200, 800, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        }
        // The same provider is given to the use case and queried afterwards, so the assertions see
        // exactly the state execute left behind.
        val photos = VerificationPhotoProvider(context)
        val dispatchers = DispatchersBundleImpl()
        // Both callbacks return Unit, discarding every event and screen.
        val analytics = VerificationModule.internalAnalyticsManager(object : VerificationAnalyticsManager {
            override fun event(analyticsEvent: VerificationEvent) = Unit
            override fun screen(analyticsScreen: VerificationScreen) = Unit
        })
        // Every flow is empty and awaitEnterAnimationEnd returns immediately, so nothing waits on
        // an activity lifecycle.
        val activityEvents = object : CoActivityEvents {
            override fun lifecycleFlow() = emptyFlow<Nothing>()
            override fun callbacksFlow() = emptyFlow<Nothing>()
            override fun onStartEventsFlow() = emptyFlow<Nothing>()
            override fun onPauseEventsFlow() = emptyFlow<Nothing>()
            override fun onResumeEventsFlow() = emptyFlow<Nothing>()
            override fun onStopEventsFlow() = emptyFlow<Nothing>()
            override suspend fun awaitEnterAnimationEnd() = Unit
        }
        val useCase = PrepareSelectedPhotoUseCase(
            photos,
            CopyFileUseCase(context.contentResolver, dispatchers),
            PhotoCompressingUseCase(CompressImageFileUseCase(DecodeBitmapUseCase(dispatchers), dispatchers), RibAnalyticsManager(analytics, activityEvents), dispatchers),
            PreparePreviewPhotoUseCase(BitmapFileWriter(), dispatchers, analytics),
        )

        // execute completes inside runBlocking before anything is read from photos.
        useCase.execute(PrepareSelectedPhotoUseCase.Args("document", Uri.fromFile(picked), 10_000_000, 300, null))

        // !! fails if the step has no attachments at all; single() fails if more than one was
        // added.
        val attached = photos.getImageAttachmentsForStep("document")!!.entries.single()
        // The one attachment must be flagged main and point at the step's own image file, not at
        // the picked URI.
        assertEquals(true to Uri.fromFile(photos.imageFile("document")), attached.key.main to attached.value)
        // A non-empty preview file shows the preview was written for this step.
        assertTrue(photos.previewImageFile("document").length() > 0)
    }
}
