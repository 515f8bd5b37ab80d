/*
 * Checks how VerificationCameraPresenterImpl places the progress overlay when the camera preview
 * starts below the toolbar. The views are laid out by hand at fixed pixel bounds, so no measure
 * pass runs. @Before initialises EmojiCompat with a loader that reports failure straight away, so
 * no emoji metadata is loaded before the view is created.
 */
package eu.mirivo.verification.core.rib.camera

import android.app.Activity
import android.graphics.Rect
import android.view.ContextThemeWrapper
import androidx.emoji2.text.EmojiCompat
import eu.mirivo.client.core.domain.mapper.ImageUiMapper
import eu.mirivo.client.design.R
import eu.mirivo.client.extensions.marginLayoutParams
import eu.mirivo.verification.core.ui.mapper.FormToolbarHomeModeMapper
import eu.mirivo.verification.core.ui.mapper.LiveQualityFeedbackResultMapper
import eu.mirivo.verification.core.ui.mapper.RightNavigationButtonMapper
import eu.mirivo.verification.sdk.ribdependencies.common.ResourcesProviderImpl
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VerificationCameraPresenterImplTest {

    @Before
    fun initEmojiCompat() {
        // The loader calls onFailed at once, so initialisation ends without waiting for any
        // metadata.
        EmojiCompat.init(object : EmojiCompat.Config(EmojiCompat.MetadataRepoLoader { it.onFailed(null) }) {})
    }

    @Test
    fun progressViewTakesTheCutoutOffsetOnceWhenThePreviewSitsBelowTheToolbar() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = VerificationCameraView(ContextThemeWrapper(activity, R.style.Theme_Mirivo))
        val presenter = VerificationCameraPresenterImpl(
            view, FormToolbarHomeModeMapper(), ImageUiMapper(), LiveQualityFeedbackResultMapper(activity),
            RightNavigationButtonMapper(ResourcesProviderImpl(activity)),
        )
        // The toolbar spans y 0–150 and the preview starts at y 200, leaving a 50 px gap between
        // them.
        view.binding.verificationCameraToolbar.layout(0, 0, 1080, 150)
        view.binding.cameraPreview.layout(0, 200, 1080, 1920)

        presenter.updateViewPositions(Rect(100, 400, 980, 1000))

        // 350 is the cutout's top, 400, minus the 50 px gap between the toolbar's bottom and the
        // preview's top, taken once. Taking the gap twice would give 300. The cutoff rect and the
        // overlay's top margin must both carry this value.
        assertEquals(350, presenter.getPreviewCutoffRect().top)
        assertEquals(350, view.binding.overlayProgressView.marginLayoutParams()?.topMargin)
    }
}
