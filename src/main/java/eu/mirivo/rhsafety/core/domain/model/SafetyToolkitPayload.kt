/*
 * Defines a closed set of Java-serializable payloads, one for each safety toolkit action, so
 * receivers can branch exhaustively with when over the sealed type. Actions without data are
 * singleton objects. Actions with data are data classes, whose field types must also be
 * Serializable for the payload to serialize.
 */
package eu.mirivo.rhsafety.core.domain.model

import java.io.Serializable

/**
 * When a new subtype is added, every exhaustive when over this type must handle it.
 */
sealed class SafetyToolkitPayload : Serializable {

    object SafetyShareEtaEntity : SafetyToolkitPayload() {
        // Keeps the singleton identity after deserialization
        private fun readResolve(): Any = SafetyShareEtaEntity
    }

    data class TripAudioRecordingNoPermissionEntity(
        val bottomSheetData: AudioRecordingBottomSheetData,
    ) : SafetyToolkitPayload()

    data class TripAudioRecordingEntity(
        val audioRecordingUiData: AudioRecordingUiData,
    ) : SafetyToolkitPayload() {
        /**
         * Holds one bottom sheet per recording state. It implements Serializable because it is
         * stored inside a serializable payload.
         */
        data class AudioRecordingUiData(
            val beforeStartBottomSheet: AudioRecordingBottomSheetData,
            val inProgressBottomSheet: AudioRecordingBottomSheetData,
            val pausedBottomSheet: AudioRecordingBottomSheetData,
        ) : Serializable
    }

    object FeelingUnsafe : SafetyToolkitPayload() {
        // Keeps the singleton identity after deserialization
        private fun readResolve(): Any = FeelingUnsafe
    }

    object EndRide : SafetyToolkitPayload() {
        // Keeps the singleton identity after deserialization
        private fun readResolve(): Any = EndRide
    }

    data class CallBoltSupport(val phoneNumber: String) : SafetyToolkitPayload()

    /**
     * As a data class, equality compares url, the flag and the header map entry by entry.
     */
    data class MessageBoltSupport(
        val url: String,
        val includeAuthHeader: Boolean,
        val header: Map<String, String>
    ) : SafetyToolkitPayload()

    object ReportUnsafeDrivingEntity : SafetyToolkitPayload() {
        // Keeps the singleton identity after deserialization
        private fun readResolve(): Any = ReportUnsafeDrivingEntity
    }

    /**
     * Only title is nullable, so the screen that renders this must handle a missing title.
     */
    data class SosIntegrationEntity(
        val title: String?,
        val contentHtml: String,
        val footerImageUrl: String,
        val actionText: String
    ) : SafetyToolkitPayload()

    /**
     * Only title is nullable, matching SosIntegrationEntity; emergencyNumber takes the place of
     * the footer image.
     */
    data class SafetyEmergencyEntity(
        val title: String?,
        val contentHtml: String,
        val emergencyNumber: String,
        val actionText: String
    ) : SafetyToolkitPayload()
}
