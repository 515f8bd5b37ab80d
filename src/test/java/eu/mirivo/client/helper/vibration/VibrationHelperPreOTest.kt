/*
 * Checks that VibrationHelperPreO turns a list of VibrationPattern pairs into the long-array
 * pattern that the platform Vibrator receives, read back through Robolectric's shadow.
 */
package eu.mirivo.client.helper.vibration

import android.os.Vibrator
import eu.mirivo.client.helper.vibration.VibrationHelper.VibrationPattern
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VibrationHelperPreOTest {

    @Test
    fun patternPairsGoAfterAZeroDelaySoVibrateSpansVibrate() {
        val context = RuntimeEnvironment.getApplication()

        // The pairs (100, 50) and (200, 0) should become 0, 100, 50, 200, 0, with each pair's two
        // values kept in order after the leading zero.
        VibrationHelperPreO(context).vibrate(listOf(VibrationPattern(100, 50), VibrationPattern(200, 0)))

        // The legacy array is [delay, on, off, on, off].
        assertArrayEquals(longArrayOf(0, 100, 50, 200, 0), shadowOf(context.getSystemService(Vibrator::class.java)).pattern)
    }
}
