/*
 * Registers one listener for several sensor types and smooths readings in place with a low-pass
 * filter.
 */
package eu.mirivo.client.extensions

import android.hardware.Sensor
import android.hardware.SensorEventListener
import android.hardware.SensorManager

fun SensorManager.registerListener(
    types: Iterable<Int>,
    listener: SensorEventListener,
    samplingPeriodUs: Int = SensorManager.SENSOR_DELAY_NORMAL,
    maxReportLatencyUs: Int = SensorManager.SENSOR_DELAY_UI
) {
    // Types without a default sensor on the device are skipped silently.
    types.forEach { type ->
        getDefaultSensor(type)?.let { sensor ->
            registerListener(
                sensor,
                listener,
                samplingPeriodUs,
                maxReportLatencyUs
            )
        }
    }
}

fun SensorManager.registerListener(
    sensor: Sensor,
    listener: SensorEventListener,
    samplingPeriodUs: Int,
    maxReportLatencyUs: Int
) {
    // Reorders arguments into the platform's listener-first overload.
    registerListener(
        listener,
        sensor,
        samplingPeriodUs,
        maxReportLatencyUs
    )
}

fun FloatArray.lowPass(
    input: FloatArray,
    smoothing: Float = 0.01f
) {
    check(this.size == input.size) { "Array sizes mismatch" }
    indices.forEach { i ->
        val previous = this[i]
        // Exponential smoothing: previous 10, input 20 and smoothing 0.01 give 9.9 + 0.2 = 10.1.
        this[i] = (1 - smoothing) * previous + smoothing * input[i]
    }
}
