/*
 * Checks that black on white passes even with a threshold of 21.0, and that grey on light grey
 * fails with the default threshold.
 */
package eu.mirivo.client.utils

import android.graphics.Color
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ColorContrastUtilsTest {

    @Test
    fun blackOnWhitePassesAndGreyOnGreyFails() {
        assertTrue(ColorContrastUtils.hasSufficientContrast(Color.BLACK, Color.WHITE, threshold = 21.0))
        assertFalse(ColorContrastUtils.hasSufficientContrast(Color.GRAY, Color.LTGRAY))
    }
}
