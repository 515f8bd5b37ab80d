/*
 * Gson-mapped record of one photo capture: its configured and cumulated delays, exposure, flash,
 * resolutions, camera and quality outcome. Nested types mirror the nested JSON objects. Only main
 * and the fields inside Resolution and Metric, apart from Metric's value, are declared non-null.
 */
package eu.mirivo.verification.core.network.request

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.serialization.FallbackEnumValue

data class PhotoCaptureConfig(
    @SerializedName("configured_delay_ms") val configuredDelayMs: Long?,
    @SerializedName("cumulated_delay_ms") val cumulatedDelayMs: Long?,
    @SerializedName("exposure") val exposure: Float?,
    @SerializedName("main") val main: Boolean,
    @SerializedName("flashlight") val flashlight: Boolean?,
    @SerializedName("configured_resolution") val configuredResolution: Resolution?,
    @SerializedName("actual_resolution") val actualResolution: Resolution?,
    @SerializedName("camera_type") val cameraType: CameraType?,
    @SerializedName("crop") val crop: Boolean?,
    @SerializedName("quality") val quality: Quality?,
) {
    data class Resolution(
        @SerializedName("width") val width: Int,
        @SerializedName("height") val height: Int,
    )

    /**
     * FRONT is marked as this enum's fallback value for camera_type.
     */
    enum class CameraType {
        @SerializedName("back")
        BACK,
        @SerializedName("front")
        @FallbackEnumValue
        FRONT,
    }

    /**
     * Holds the failed_metrics list. Each Metric pairs a name with an optional numeric value and a
     * required isSevere flag.
     */
    data class Quality(
        @SerializedName("failed_metrics") val failedMetrics: List<Metric>,
    ) {
        data class Metric(
            @SerializedName("name") val name: String,
            @SerializedName("value") val value: Float?,
            @SerializedName("is_severe") val isSevere: Boolean,
        )
    }
}
