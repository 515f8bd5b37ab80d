/*
 * Plays device vibrations through the platform VibrationEffect API: a single pulse with a duration
 * and amplitude, a waveform built from a list of VibrationPattern entries, or the timing pattern
 * of an Effect. Each call does nothing when vibrator is null.
 */
package eu.mirivo.client.helper.vibration

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator
import javax.inject.Inject

internal class VibrationHelperPreQ @Inject constructor(context: Context) : VibrationHelper(context) {

    override fun doVibrate(time: Long, amplitude: Int) {
        val vibrationEffect = VibrationEffect.createOneShot(time, amplitude)
        vibrator?.vibrate(vibrationEffect)
    }

    override fun doVibrate(pattern: List<VibrationPattern>, repeat: Int) {
        val vibrationEffect = VibrationEffect.createWaveform(
            pattern.toTimePatternArray(), pattern.toAmplitudePatternArray(), repeat
        )
        vibrator?.vibrate(vibrationEffect)
    }

    override fun doVibrate(effect: Effect) {
        // A repeat index of -1 plays the effect's pattern once, with no looping.
        val vibrationEffect = VibrationEffect.createWaveform(effect.pattern, NO_REPEAT)
        vibrator?.vibrate(vibrationEffect)
    }
}
