/*
 * Uses the pattern-array vibrate call throughout, so amplitudes are dropped, the single-time
 * overload passes a zero delay followed by the time, and Effect patterns play once.
 */
package eu.mirivo.client.helper.vibration

import android.content.Context
import javax.inject.Inject

class VibrationHelperPreO @Inject constructor(context: Context) : VibrationHelper(context) {

    override fun doVibrate(time: Long, amplitude: Int) {
        vibrator?.vibrate(longArrayOf(0, time), NO_REPEAT)
    }

    override fun doVibrate(pattern: List<VibrationPattern>, repeat: Int) {
        vibrator?.vibrate(pattern.toTimePatternArray(), repeat)
    }

    override fun doVibrate(effect: Effect) {
        vibrator?.vibrate(effect.pattern, NO_REPEAT)
    }
}
