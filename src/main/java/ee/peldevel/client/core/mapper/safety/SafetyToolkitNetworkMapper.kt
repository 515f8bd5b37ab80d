/*
 * Maps the safety toolkit network response into domain entities for the UI. map keeps only items
 * that carry a payload, and mapItem converts each item's image and payload. mapPayload picks a
 * domain payload by the response subtype. The audio recording payloads share mapBottomSheetData,
 * which turns each bottom sheet's optional primary action into a button plus a remote action via
 * RemoteActionMapper.
 */
package ee.peldevel.client.core.mapper.safety

import dagger.Reusable
import eu.mirivo.client.core.data.network.mapper.ImageDataNetworkMapper
import eu.mirivo.client.core.domain.mapper.RemoteActionMapper
import eu.mirivo.client.core.domain.model.ButtonDataModel
import eu.mirivo.rhsafety.core.data.network.model.SafetyToolkitPayloadResponse
import eu.mirivo.rhsafety.core.data.network.model.SafetyToolkitPayloadResponse.CallBoltSupport
import eu.mirivo.rhsafety.core.data.network.model.SafetyToolkitPayloadResponse.EndRidePayload
import eu.mirivo.rhsafety.core.data.network.model.SafetyToolkitPayloadResponse.FeelingUnsafe
import eu.mirivo.rhsafety.core.data.network.model.SafetyToolkitPayloadResponse.MessageBoltSupport
import eu.mirivo.rhsafety.core.data.network.model.SafetyToolkitPayloadResponse.ReportUnsafeDrivingPayload
import eu.mirivo.rhsafety.core.data.network.model.SafetyToolkitPayloadResponse.SafetyEmergencyPayload
import eu.mirivo.rhsafety.core.data.network.model.SafetyToolkitPayloadResponse.SafetyShareEtaPayload
import eu.mirivo.rhsafety.core.data.network.model.SafetyToolkitPayloadResponse.SosIntegrationPayload
import eu.mirivo.rhsafety.core.data.network.model.SafetyToolkitPayloadResponse.TripAudioRecording
import eu.mirivo.rhsafety.core.data.network.model.SafetyToolkitPayloadResponse.TripAudioRecordingNoPermission
import eu.mirivo.rhsafety.core.data.network.model.SafetyToolkitResponse
import eu.mirivo.rhsafety.core.domain.model.AudioRecordingBottomSheetData
import eu.mirivo.rhsafety.core.domain.model.SafetyToolkitEntity
import eu.mirivo.rhsafety.core.domain.model.SafetyToolkitPayload
import javax.inject.Inject

/**
 * Holds no state besides its injected mappers, so Dagger may reuse one instance.
 */
@Reusable
class SafetyToolkitNetworkMapper @Inject constructor(
    private val imageDataNetworkMapper: ImageDataNetworkMapper,
    private val remoteActionMapper: RemoteActionMapper,
) {

    /**
     * A null items list yields an empty list. Items with a null payload are dropped before
     * mapping, so three items with one missing payload give two entities.
     */
    fun map(from: SafetyToolkitResponse): SafetyToolkitEntity {
        return SafetyToolkitEntity(
            title = from.title,
            description = from.description,
            items = from.items?.filter { it.payload != null }?.map(::mapItem).orEmpty(),
            disclaimer = from.disclaimer,
        )
    }

    /**
     * requireNotNull depends on the filter in map; calling this with a payload-less item throws
     * IllegalArgumentException.
     */
    private fun mapItem(item: SafetyToolkitResponse.Item) = SafetyToolkitEntity.Item(
        image = imageDataNetworkMapper.map(item.image),
        payload = requireNotNull(item.payload).mapPayload(),
        body = item.body,
        title = item.title,
    )

    /**
     * This when is used as an expression without else, so it must cover every response subtype,
     * and a new subtype needs a branch here. Empty or null content titles become null, null bodies
     * become empty strings, and a missing emergency action gives an empty actionText.
     */
    private fun SafetyToolkitPayloadResponse.mapPayload() = when (this) {
        is SafetyShareEtaPayload -> SafetyToolkitPayload.SafetyShareEtaEntity
        is EndRidePayload -> SafetyToolkitPayload.EndRide
        is ReportUnsafeDrivingPayload -> SafetyToolkitPayload.ReportUnsafeDrivingEntity
        is SafetyEmergencyPayload -> SafetyToolkitPayload.SafetyEmergencyEntity(
            title = content.title.takeUnless { it.isNullOrEmpty() },
            contentHtml = content.body.orEmpty(),
            emergencyNumber = emergencyNumber,
            actionText = action?.text.orEmpty(),
        )
        is SosIntegrationPayload -> SafetyToolkitPayload.SosIntegrationEntity(
            title = content.title.takeUnless { it.isNullOrEmpty() },
            contentHtml = content.body.orEmpty(),
            footerImageUrl = footerImageUrl,
            actionText = action.text,
        )
        is TripAudioRecording -> mapTripAudioRecordingPayload(this)
        is TripAudioRecordingNoPermission -> SafetyToolkitPayload.TripAudioRecordingNoPermissionEntity(bottomSheetUiData.mapBottomSheetData())
        // FeelingUnsafe is matched by equality with its object rather than by type check.
        FeelingUnsafe -> SafetyToolkitPayload.FeelingUnsafe
        is CallBoltSupport -> SafetyToolkitPayload.CallBoltSupport(phoneNumber)
        is MessageBoltSupport -> SafetyToolkitPayload.MessageBoltSupport(
            url = webViewParameters.url,
            includeAuthHeader = webViewParameters.includeAuthHeader,
            header = webViewParameters.headers
        )
    }

    /**
     * Each of the three recording states, before start, in progress and paused, gets its own
     * bottom sheet data, all mapped the same way.
     */
    private fun mapTripAudioRecordingPayload(from: TripAudioRecording): SafetyToolkitPayload.TripAudioRecordingEntity {
        return SafetyToolkitPayload.TripAudioRecordingEntity(
            audioRecordingUiData = SafetyToolkitPayload.TripAudioRecordingEntity.AudioRecordingUiData(
                beforeStartBottomSheet = from.audioRecordingUiData.beforeStartBottomSheet.mapBottomSheetData(),
                inProgressBottomSheet = from.audioRecordingUiData.inProgressBottomSheet.mapBottomSheetData(),
                pausedBottomSheet = from.audioRecordingUiData.pausedBottomSheet.mapBottomSheetData(),
            )
        )
    }

    /**
     * A missing primary action yields a null action. Otherwise the action's url is mapped as a
     * deep_link remote action next to a button built from its text and uiType.
     */
    private fun SafetyToolkitPayloadResponse.AudioRecordingBottomSheetData.mapBottomSheetData(): AudioRecordingBottomSheetData {
        return AudioRecordingBottomSheetData(
            title = title,
            description = description,
            action = primaryAction?.let {
                AudioRecordingBottomSheetData.Action(
                    buttonDataModel = ButtonDataModel(it.text, it.uiType),
                    remoteAction = remoteActionMapper.map("deep_link", it.url),
                )
            },
        )
    }
}
