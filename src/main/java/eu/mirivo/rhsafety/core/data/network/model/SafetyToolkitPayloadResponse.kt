/*
 * Models the safety toolkit payloads read from network JSON as a closed hierarchy. The field named
 * by KEY_TYPE holds a discriminator string, and each Subtype annotation binds one such string to
 * one implementation. Subtypes that carry data map their fields through Gson SerializedName keys.
 * Payloads with nothing beyond the discriminator are Kotlin objects. Content, Action and
 * AudioRecordingBottomSheetData are shared by several subtypes, so changing one of them changes
 * the wire format of every payload that embeds it.
 */
package eu.mirivo.rhsafety.core.data.network.model

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.serialization.ConsistentKotlinObjectSerialization
import eu.mirivo.client.serialization.HierarchySerialization

@HierarchySerialization(typeDiscriminatorFieldName = SafetyToolkitPayloadResponse.JsonObjectKeys.KEY_TYPE)
sealed interface SafetyToolkitPayloadResponse {

    /**
     * These must stay compile-time constants because the annotations reference them. Each
     * discriminator value must be distinct, or two subtypes would claim the same JSON type.
     */
    companion object JsonObjectKeys {

        const val KEY_TYPE = "type"
        const val TRIP_AUDIO_RECORDING = "audio_recording"
        const val TYPE_CALL_BOLT_SUPPORT = "call_bolt_support"
        const val TYPE_MESSAGE_BOLT_SUPPORT = "message_bolt_support"
        const val TYPE_REPORT_UNSAFE_DRIVING = "report_unsafe_driving"
        /**
         * The JSON values here are shorter than the constant names suggest: the emergency payload
         * is keyed by call, and share ETA by share.
         */
        const val TYPE_EMERGENCY_CALL = "call"
        const val TYPE_FEELING_UNSAFE = "feeling_unsafe"
        const val TRIP_AUDIO_RECORDING_NO_PERMISSION = "audio_recording_no_permission"
        const val TYPE_SOS_INTEGRATION = "sos_integration"
        const val TYPE_SHARE_ETA = "share"
        const val TYPE_END_RIDE = "end_ride"

    }

    /**
     * Holds one bottom sheet for each recording state (before start, in progress and paused), and
     * all three are required in the JSON.
     */
    @HierarchySerialization.Subtype(typeDiscriminator = JsonObjectKeys.TRIP_AUDIO_RECORDING)
    class TripAudioRecording(
        @SerializedName("audio_recording_ui_data")
        val audioRecordingUiData: AudioRecordingUiData
    ) : SafetyToolkitPayloadResponse {

        data class AudioRecordingUiData(
            @SerializedName("before_start")
            val beforeStartBottomSheet: AudioRecordingBottomSheetData,
            @SerializedName("in_progress")
            val inProgressBottomSheet: AudioRecordingBottomSheetData,
            @SerializedName("paused")
            val pausedBottomSheet: AudioRecordingBottomSheetData
        )

    }

    /**
     * Unlike SafetyEmergencyPayload, the action here is non-null and a footer image URL is
     * mandatory.
     */
    @HierarchySerialization.Subtype(typeDiscriminator = JsonObjectKeys.TYPE_SOS_INTEGRATION)
    class SosIntegrationPayload(
        @SerializedName("content")
        val content: Content,

        @SerializedName("action")
        val action: Action,

        @SerializedName("footer_image_url")
        val footerImageUrl: String
    ) : SafetyToolkitPayloadResponse

    /**
     * The action is nullable in this payload, so consumers must handle a response that has no
     * action.
     */
    @HierarchySerialization.Subtype(typeDiscriminator = JsonObjectKeys.TYPE_EMERGENCY_CALL)
    class SafetyEmergencyPayload(
        @SerializedName("content")
        val content: Content,

        @SerializedName("emergency_phone_number")
        val emergencyNumber: String,

        @SerializedName("action")
        val action: Action?
    ) : SafetyToolkitPayloadResponse

    /**
     * This object subtype and the others carry no fields beyond the discriminator, and each is
     * also marked ConsistentKotlinObjectSerialization.
     */
    @ConsistentKotlinObjectSerialization
    @HierarchySerialization.Subtype(typeDiscriminator = JsonObjectKeys.TYPE_FEELING_UNSAFE)
    object FeelingUnsafe : SafetyToolkitPayloadResponse

    @HierarchySerialization.Subtype(typeDiscriminator = JsonObjectKeys.TRIP_AUDIO_RECORDING_NO_PERMISSION)
    class TripAudioRecordingNoPermission(
        @SerializedName("audio_recording_no_permission_bottom_sheet")
        val bottomSheetUiData: AudioRecordingBottomSheetData
    ) : SafetyToolkitPayloadResponse

    @HierarchySerialization.Subtype(typeDiscriminator = JsonObjectKeys.TYPE_MESSAGE_BOLT_SUPPORT)
    data class MessageBoltSupport(
        @SerializedName("web_view_parameters")
        val webViewParameters: WebViewParameters,
    ) : SafetyToolkitPayloadResponse {

        /**
         * Bundles the URL with a flag telling whether to add an auth header and a map of extra
         * headers keyed by name.
         */
        data class WebViewParameters(
            @SerializedName("url")
            val url: String,

            @SerializedName("include_auth_header")
            val includeAuthHeader: Boolean,

            @SerializedName("headers")
            val headers: Map<String, String>,
        )

    }

    @HierarchySerialization.Subtype(typeDiscriminator = JsonObjectKeys.TYPE_CALL_BOLT_SUPPORT)
    class CallBoltSupport(
        @SerializedName("phone_number")
        val phoneNumber: String
    ) : SafetyToolkitPayloadResponse

    @ConsistentKotlinObjectSerialization
    @HierarchySerialization.Subtype(typeDiscriminator = JsonObjectKeys.TYPE_REPORT_UNSAFE_DRIVING)
    object ReportUnsafeDrivingPayload : SafetyToolkitPayloadResponse

    @ConsistentKotlinObjectSerialization
    @HierarchySerialization.Subtype(typeDiscriminator = JsonObjectKeys.TYPE_SHARE_ETA)
    object SafetyShareEtaPayload : SafetyToolkitPayloadResponse

    @ConsistentKotlinObjectSerialization
    @HierarchySerialization.Subtype(typeDiscriminator = JsonObjectKeys.TYPE_END_RIDE)
    object EndRidePayload : SafetyToolkitPayloadResponse

    /**
     * Both title and body are nullable, so either may be missing in the JSON.
     */
    data class Content(
        @SerializedName("title")
        val title: String?,
        @SerializedName("body")
        val body: String?
    )

    class Action(
        @SerializedName("text")
        val text: String,
    )

    /**
     * primaryAction is nullable, so a sheet can arrive without an action.
     */
    data class AudioRecordingBottomSheetData(
        @SerializedName("title")
        val title: String,
        @SerializedName("description")
        val description: String,
        @SerializedName("primary_action")
        val primaryAction: BottomSheetAction?,
    ) {

        /**
         * The text property is read from the JSON key title, not text, and uiType is kept as a raw
         * string.
         */
        data class BottomSheetAction(
            @SerializedName("title")
            val text: String,
            @SerializedName("ui_type")
            val uiType: String,
            @SerializedName("url")
            val url: String,
        )

    }

}
