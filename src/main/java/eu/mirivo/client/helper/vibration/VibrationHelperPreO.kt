/*
 * Uses the pattern-array vibrate call throughout, so amplitudes are dropped, the single-time
 * overload passes a zero delay followed by the time, a VibrationPattern list gets the same zero
 * delay in front (so repeat moves one slot on), and Effect patterns play once.
 */
package eu.mirivo.client.helper.vibration

import android.content.Context
import javax.inject.Inject

class VibrationHelperPreO @Inject constructor(context: Context) : VibrationHelper(context) {

    override fun doVibrate(time: Long, amplitude: Int) {
        vibrator?.vibrate(longArrayOf(0, time), NO_REPEAT)
    }

    override fun doVibrate(pattern: List<VibrationPattern>, repeat: Int) {
        vibrator?.vibrate(longArrayOf(0) + pattern.toTimePatternArray(), if (repeat == NO_REPEAT) repeat else repeat + 1)
    }

    override fun doVibrate(effect: Effect) {
        vibrator?.vibrate(effect.pattern, NO_REPEAT)
    }
}
