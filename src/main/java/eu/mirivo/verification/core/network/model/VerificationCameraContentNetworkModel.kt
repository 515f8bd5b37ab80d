/*
 * Describes, for Gson, the JSON of a camera step's content. Each nested class mirrors one JSON
 * object, and SerializedName fixes the keys, so renaming a property leaves the wire format
 * unchanged. The camera layout mapper reads the overlay and hands the quality config to the image
 * quality mapper.
 */
package eu.mirivo.verification.core.network.model

import com.google.gson.annotations.SerializedName

/**
 * A camera step's content: which camera, the cut-out laid over the preview, and the quality checks
 * the photo must pass before it is uploaded.
 */
data class VerificationCameraContentNetworkModel(
    @SerializedName("description") val description: String?,
    @SerializedName("camera_type") val cameraType: String,
    @SerializedName("overlay") val overlay: Overlay,
    @SerializedName("image_quality_config") val imageQualityConfig: ImageQualityConfig?,
) {

    /**
     * The overlay gets a fixed shape only when both ratio sides are present; fill width percentage
     * is its width as a share of the screen's width.
     */
    data class Overlay(
        @SerializedName("shape_type") val shapeType: String,
        @SerializedName("ratio_width") val ratioWidth: Int?,
        @SerializedName("ratio_height") val ratioHeight: Int?,
        @SerializedName("fill_width_percentage") val fillWidthPercentage: Float,
        @SerializedName("alpha") val alpha: Float?,
    )

    /**
     * When this object is present, a check config is built from it; its live feedback part also
     * enables live checks and auto shutter.
     */
    data class ImageQualityConfig(
        @SerializedName("enabled") val isEnabled: Boolean,
        @SerializedName("user_force_upload_event") val userForceUploadEvent: VerificationActionAnalyticsNetworkModel?,
        @SerializedName("quality_evaluation_event") val qualityEvaluationEvent: VerificationActionAnalyticsNetworkModel?,
        @SerializedName("blur") val blurConfig: BlurConfig?,
        @SerializedName("brightness") val brightnessConfig: BrightnessConfig?,
        @SerializedName("face") val faceConfig: FaceConfig?,
        @SerializedName("severity_try_count") val severityTryCount: Int?,
        @SerializedName("live_feedback") val liveFeedbackConfig: LiveFeedbackConfig?,
    ) {

        /**
         * Each check has its own enabled flag besides the config-wide one, and most pair a
         * required threshold with an optional acceptance threshold.
         */
        data class BlurConfig(
            @SerializedName("enabled") val isEnabled: Boolean,
            @SerializedName("threshold") val threshold: Float,
            @SerializedName("acceptance_threshold") val acceptanceThreshold: Float?,
        )

        /**
         * Luminance comes as a minimum and maximum pair, each with an optional acceptance
         * counterpart; the glare threshold has none.
         */
        data class BrightnessConfig(
            @SerializedName("enabled") val isEnabled: Boolean,
            @SerializedName("threshold_lum_min") val thresholdLumMin: Float,
            @SerializedName("threshold_lum_max") val thresholdLumMax: Float,
            @SerializedName("acceptance_threshold_lum_min") val acceptanceThresholdLumMin: Float?,
            @SerializedName("acceptance_threshold_lum_max") val acceptanceThresholdLumMax: Float?,
            @SerializedName("threshold_glare") val thresholdGlare: Float,
        )

        /**
         * Each face sub-check may be absent, and forbidding multiple faces is an optional flag.
         */
        data class FaceConfig(
            @SerializedName("enabled") val isEnabled: Boolean,
            @SerializedName("position") val position: Position?,
            @SerializedName("coverage") val coverage: Coverage?,
            @SerializedName("eyes_closed") val eyesClosed: EyesClosed?,
            @SerializedName("forbid_multiple_faces") val forbidMultipleFaces: Boolean?,
        ) {

            data class Position(
                @SerializedName("enabled") val isEnabled: Boolean,
                @SerializedName("yaw") val yawThreshold: Threshold?,
                @SerializedName("pitch") val pitchThreshold: Threshold?,
                @SerializedName("roll") val rollThreshold: Threshold?,
            ) {
                data class Threshold(
                    @SerializedName("range") val range: Range,
                    @SerializedName("acceptance_range") val acceptanceRange: Range?,
                ) {
                    /**
                     * Either bound may be missing from the JSON.
                     */
                    data class Range(
                        @SerializedName("min") val min: Float?,
                        @SerializedName("max") val max: Float?,
                    )
                }
            }

            /**
             * All four feature flags are required once coverage is present.
             */
            data class Coverage(
                @SerializedName("enabled") val isEnabled: Boolean,
                @SerializedName("eyes") val eyes: Boolean,
                @SerializedName("lips") val lips: Boolean,
                @SerializedName("nose") val nose: Boolean,
                @SerializedName("contour") val contour: Boolean,
            )

            /**
             * Unlike the position check, this one takes a single threshold plus a minimum number
             * of eyes.
             */
            data class EyesClosed(
                @SerializedName("enabled") val isEnabled: Boolean,
                @SerializedName("min_number_of_eyes_to_detect") val minNumberOfEyesToDetect: Int,
                @SerializedName("threshold") val threshold: Float,
                @SerializedName("acceptance_threshold") val acceptanceThreshold: Float?,
            )
        }

        /**
         * The delay between assessments is optional; auto shutter is reached only through this
         * object.
         */
        data class LiveFeedbackConfig(
            @SerializedName("delay_between_assesses_ms") val delayBetweenAssessesMs: Int?,
            @SerializedName("auto_shutter") val autoShutterConfig: AutoShutterConfig?,
        ) {
            /**
             * Both delays are whole milliseconds and required once auto shutter is present.
             */
            data class AutoShutterConfig(
                @SerializedName("start_delay_ms") val startDelayMs: Int,
                @SerializedName("delay_ms") val delayMs: Int,
            )
        }
    }
}
