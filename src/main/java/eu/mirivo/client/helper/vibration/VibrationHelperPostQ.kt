/*
 * Plays vibrations through VibrationEffect objects on Q and later. It builds a one-shot with the
 * given amplitude, a waveform from the flattened timing and amplitude arrays, or a predefined
 * platform effect chosen by Effect subclass, whose pattern arrays are not used here.
 */
package eu.mirivo.client.helper.vibration

import android.Manifest
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import androidx.annotation.RequiresApi
import androidx.annotation.RequiresPermission
import javax.inject.Inject

@RequiresApi(Build.VERSION_CODES.Q)
class VibrationHelperPostQ @Inject constructor(context: Context) : VibrationHelper(context) {

    @RequiresPermission(Manifest.permission.VIBRATE)
    override fun doVibrate(time: Long, amplitude: Int) {
        val effect = VibrationEffect.createOneShot(time, amplitude)

        vibrator?.vibrate(effect)
    }

    override fun doVibrate(pattern: List<VibrationPattern>, repeat: Int) {
        // Both arrays come from the same list, so their lengths always match, and repeat indexes
        // into the doubled array.
        val effect = VibrationEffect.createWaveform(
            pattern.toTimePatternArray(),
            pattern.toAmplitudePatternArray(),
            repeat
        )

        vibrator?.vibrate(effect)
    }

    override fun doVibrate(effect: Effect) {
        val predefinedEffect = VibrationEffect.createPredefined(effect.mapEffect())

        vibrator?.vibrate(predefinedEffect)
    }

    private fun Effect.mapEffect(): Int {
        // The sealed Effect makes this when exhaustive, so adding a new subclass fails compilation
        // until it is mapped.
        return when (this) {
            is Effect.Tick -> VibrationEffect.EFFECT_TICK
            is Effect.Click -> VibrationEffect.EFFECT_CLICK
            is Effect.DoubleClick -> VibrationEffect.EFFECT_DOUBLE_CLICK
        }
    }
}
