package eu.mirivo.client.design.image

import android.graphics.drawable.ColorDrawable
import android.view.ContextThemeWrapper
import androidx.core.widget.ImageViewCompat
import eu.mirivo.client.design.R
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import eu.mirivo.client.resources.R as ResourcesR

@RunWith(RobolectricTestRunner::class)
class DesignImageViewTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Mirivo)

    @Test
    fun anUntintedModelAfterATintedOneShowsNoTint() {
        val view = DesignImageView(context)

        view.setImage(ImageUiModel.Drawable(ResourcesR.drawable.ic_check, tintRes = android.R.color.black))
        view.setImage(ImageUiModel.Drawable(ResourcesR.drawable.ic_check))

        assertNull(ImageViewCompat.getImageTintList(view))
    }

    @Test
    fun aDrawableAfterATintedModelShowsNoTint() {
        val view = DesignImageView(context)

        view.setImage(ImageUiModel.Drawable(ResourcesR.drawable.ic_check, tintRes = android.R.color.black))
        view.setDrawable(ColorDrawable())

        assertNull(ImageViewCompat.getImageTintList(view))
    }
}
