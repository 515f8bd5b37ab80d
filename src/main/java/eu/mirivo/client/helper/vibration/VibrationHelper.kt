/*
 * Base class for device vibration. Every public vibrate overload passes through one gate that
 * skips the work when the ringer is silent or no vibrator exists, then hands off to subclass
 * doVibrate overloads that use API-specific platform calls. Patterns are lists of vibrate/pause
 * pairs, flattened by the protected helpers into parallel timing and amplitude arrays. Any
 * exception from a subclass call is logged as a warning and not rethrown.
 */
package eu.mirivo.client.helper.vibration

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioManager
import android.os.Vibrator
import androidx.core.content.getSystemService
import eu.mirivo.logger.StaticLogger

@SuppressLint("MissingPermission")
abstract class VibrationHelper(context: Context) {

    private val audioManager by lazy {
        context.getSystemService<AudioManager>()
    }

    /**
     * This is null when the system has no Vibrator service. Subclasses and stop use safe calls on
     * it, so a null vibrator makes them do nothing.
     */
    protected val vibrator by lazy {
        context.getSystemService<Vibrator>()
    }

    fun vibrate(time: Long = DEFAULT_VIBRATION_MS, amplitude: Int = DEFAULT_AMPLITUDE) {
        vibrateIfPossible { doVibrate(time, amplitude) }
    }

    fun vibrate(pattern: List<VibrationPattern>, repeat: Int = NO_REPEAT) {
        vibrateIfPossible { doVibrate(pattern, repeat) }
    }

    fun vibrate(effect: Effect) {
        vibrateIfPossible { doVibrate(effect) }
    }

    /**
     * stop bypasses the silent-mode gate, so a repeating vibration started earlier can still be
     * cancelled after the ringer goes silent.
     */
    fun stop() {
        vibrator?.cancel()
    }

    private inline fun vibrateIfPossible(vibrationBlock: () -> Unit) {
        if (isInNoVibrationMode()) {
            StaticLogger.i("vibrate called, but device was in silent mode")
            return
        }
        val currentVibrator = vibrator
        if (currentVibrator != null && currentVibrator.hasVibrator()) {
            try {
                vibrationBlock()
            } catch (e: Exception) {
                StaticLogger.w(e, "Vibration failed.")
            }
            return
        }
        StaticLogger.w("Vibration is not supported on this device")
    }

    private fun isInNoVibrationMode(): Boolean {
        return try {
            // Only RINGER_MODE_SILENT blocks vibration, and vibrate and normal modes pass. A
            // missing AudioManager compares null to the constant and yields false, so vibration
            // proceeds.
            audioManager?.ringerMode == AudioManager.RINGER_MODE_SILENT
        } catch (t: Throwable) {
            StaticLogger.e(t)
            false
        }
    }

    protected abstract fun doVibrate(time: Long, amplitude: Int)

    protected abstract fun doVibrate(pattern: List<VibrationPattern>, repeat: Int = NO_REPEAT)

    protected abstract fun doVibrate(effect: Effect)

    /**
     * For example, the pairs (100 ms on, 50 ms pause) and (200, 0) become [100, 50, 200, 0]. A
     * repeat index refers to this flattened array, so repeat = 2 restarts from the second pair's
     * vibrate slot.
     */
    protected fun List<VibrationPattern>.toTimePatternArray(): LongArray {
        val patternTime = LongArray(size * 2)

        for (i in indices) {
            val timeIndex = i * 2
            val pauseIndex = i * 2 + 1

            patternTime[timeIndex] = this[i].vibrateDurationMs
            patternTime[pauseIndex] = this[i].pauseDurationMs
        }

        return patternTime
    }

    /**
     * This uses the same layout as toTimePatternArray, so both arrays have equal length. For
     * example, Precise(80) followed by Default gives [80, 0, -1, 0].
     */
    protected fun List<VibrationPattern>.toAmplitudePatternArray(): IntArray {
        val patternAmplitude = IntArray(size * 2)

        for (i in indices) {
            val amplitudeIndex = i * 2
            val noAmplitudeIndex = i * 2 + 1

            patternAmplitude[amplitudeIndex] = this[i].amplitude.value
            // Pause slots are silent
            patternAmplitude[noAmplitudeIndex] = 0
        }

        return patternAmplitude
    }

    /**
     * The data classes override equals and hashCode with contentEquals and contentHashCode,
     * because the generated versions would compare array references. The pre-O helper plays these
     * patterns, while the Q helper maps each subclass to a predefined platform effect.
     */
    sealed class Effect {

        abstract val pattern: LongArray

        data class Click(override val pattern: LongArray = longArrayOf(0L, 10L, 20L, 30L)) : Effect() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (javaClass != other?.javaClass) return false
                other as Click
                if (!pattern.contentEquals(other.pattern)) return false
                return true
            }

            override fun hashCode(): Int = pattern.contentHashCode()
        }

        data class DoubleClick(
            override val pattern: LongArray = longArrayOf(0L, 30L, 100L, 0L, 0L, 30L, 100L, 0L)
        ) : Effect() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (javaClass != other?.javaClass) return false
                other as DoubleClick
                if (!pattern.contentEquals(other.pattern)) return false
                return true
            }

            override fun hashCode(): Int = pattern.contentHashCode()
        }

        data class Tick(override val pattern: LongArray = longArrayOf(125L, 30L)) : Effect() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (javaClass != other?.javaClass) return false
                other as Tick
                if (!pattern.contentEquals(other.pattern)) return false
                return true
            }

            override fun hashCode(): Int = pattern.contentHashCode()
        }
    }

    data class VibrationPattern(
        val vibrateDurationMs: Long,
        val pauseDurationMs: Long,
        val amplitude: Amplitude = Amplitude.Default
    )

    /**
     * Precise values are not range-checked here and go straight to the platform call.
     */
    sealed class Amplitude(val value: Int) {

        object Default : Amplitude(DEFAULT_AMPLITUDE)

        class Precise(value: Int) : Amplitude(value)
    }

    companion object {

        const val AMPLITUDE_MEDIUM = 100
        const val NO_REPEAT = -1
        const val MIN_AMPLITUDE = 0L
        const val MAX_AMPLITUDE = 255L
        private const val DEFAULT_VIBRATION_MS = 500L
        private const val DEFAULT_AMPLITUDE = -1
    }
}
