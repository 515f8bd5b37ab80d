/*
 * Checks that DesignImageView does not carry state over from an earlier image. A tint from a
 * tinted model must not stay on a later untinted model or on a plain drawable. A Lottie
 * composition that arrives after the model changed must not be reported to the listener passed
 * with the earlier model.
 */
package eu.mirivo.client.design.image

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.ContextThemeWrapper
import androidx.core.widget.ImageViewCompat
import com.airbnb.lottie.LottieCompositionFactory
import eu.mirivo.client.design.R
import eu.mirivo.client.helper.image.ImageLoadingListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import eu.mirivo.client.resources.R as ResourcesR

@RunWith(RobolectricTestRunner::class)
class DesignImageViewTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Mirivo)

    @Test
    fun anUntintedModelAfterATintedOneShowsNoTint() {
        val view = DesignImageView(context)

        // A black tint is applied first, so any tint left over would show up as a non-null tint
        // list below.
        view.setImage(ImageUiModel.Drawable(ResourcesR.drawable.ic_check, tintRes = android.R.color.black))
        view.setImage(ImageUiModel.Drawable(ResourcesR.drawable.ic_check))

        // A null image tint list means no tint is applied to the view.
        assertNull(ImageViewCompat.getImageTintList(view))
    }

    @Test
    fun aDrawableAfterATintedModelShowsNoTint() {
        val view = DesignImageView(context)

        view.setImage(ImageUiModel.Drawable(ResourcesR.drawable.ic_check, tintRes = android.R.color.black))
        // The ColorDrawable is set directly, bypassing ImageUiModel, to check that this path also
        // clears the tint.
        view.setDrawable(ColorDrawable())

        assertNull(ImageViewCompat.getImageTintList(view))
    }

    @Test
    fun aLaterCompositionIsNotReportedToTheListenerOfAnEarlierModel() {
        val view = DesignImageView(context)
        val first = CountingListener()
        // Cached up front, so the local animation's composition loads as soon as it is set.
        LottieCompositionFactory.fromRawResSync(context, ResourcesR.raw.destination_pin_lottie)

        // The remote model and its listener are replaced by the next call before the main looper
        // is idled.
        view.setImage(ImageUiModel.Lottie(url = "http://127.0.0.1/pin.json"), first)
        view.setImage(
            ImageUiModel.LottieLocal(ImageUiModel.LottieLocal.Resource.Raw(ResourcesR.raw.destination_pin_lottie), playAnimation = false),
            CountingListener(),
        )
        // Runs queued main-looper work, so composition results are delivered before the
        // assertions.
        ShadowLooper.idleMainLooper()

        // A non-null composition shows the local animation was applied; zero loads on the first
        // listener show that the earlier model's listener got no onImageLoaded call.
        assertNotNull(view.composition)
        assertEquals(0, first.loaded)
    }

    /**
     * Counts onImageLoaded calls; every other callback keeps the default from
     * ImageLoadingListener.Default.
     */
    private class CountingListener : ImageLoadingListener.Default() {
        var loaded = 0

        override fun onImageLoaded(image: Drawable) {
            loaded++
        }
    }
}
