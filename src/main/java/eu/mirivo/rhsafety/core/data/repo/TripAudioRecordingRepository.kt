/*
 * Wraps an audio recording engine for trip safety, turning each OrderHandle into the engine's
 * OrderData and each engine result into a domain model. Start, pause, resume and stop pass
 * straight through to the engine. A storage shortage during start or file lookup surfaces as
 * LowDeviceStorageException. The recorder state stream is mapped to domain states: an in-progress
 * state carries a timer tag and a paused state carries an mm:ss duration. On logout, clean stops
 * the recording.
 */
package eu.mirivo.rhsafety.core.data.repo

import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle
import eu.mirivo.android.audio_recording_engine.engine.AudioRecorderApi
import eu.mirivo.android.audio_recording_engine.engine.OrderData
import eu.mirivo.android.audio_recording_engine.exception.NotEnoughStorageException
import eu.mirivo.client.logoutcleanable.LogoutCleanable
import eu.mirivo.rhsafety.core.domain.model.AudioRecordingInfoProperty
import eu.mirivo.rhsafety.core.domain.model.AudioRecordingState
import eu.mirivo.rhsafety.core.domain.model.AudioRecordingUploadProperty
import eu.mirivo.rhsafety.core.error.LowDeviceStorageException
import eu.mirivo.android.audio_recording_engine.engine.RecorderState
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class TripAudioRecordingRepository @Inject constructor(
    private val audioRecorderApi: AudioRecorderApi,
) : LogoutCleanable() {

    override val tag: String = "TripAudioRecordingRepository"

    suspend fun initAutoDeletion() {
        audioRecorderApi.initAutoDeletion()
    }

    /**
     * Only NotEnoughStorageException is translated; any other exception from the engine propagates
     * unchanged.
     */
    fun startRecording(orderHandle: OrderHandle, key: String) {
        try {
            audioRecorderApi.startRecording(orderHandle.toOrderData(), key)
        } catch (e: NotEnoughStorageException) {
            throw LowDeviceStorageException()
        }
    }

    fun pauseRecording() {
        audioRecorderApi.pauseRecording()
    }

    fun resumeRecording() {
        audioRecorderApi.resumeRecording()
    }

    /**
     * Runs through LogoutCleanable, so a logout stops any ongoing recording.
     */
    override suspend fun clean() {
        stopRecording()
    }

    suspend fun stopRecording() {
        audioRecorderApi.stopRecording()
    }

    /**
     * Returns null when the engine has no recording data for the order; otherwise it keeps only
     * the creation time in milliseconds and the size.
     */
    suspend fun getRecordingProperties(
        orderHandle: OrderHandle
    ): AudioRecordingInfoProperty? =
        audioRecorderApi.getRecordingProperties(
            orderData = orderHandle.toOrderData()
        )?.let { entity ->
            AudioRecordingInfoProperty(
                createdTimeStampMs = entity.createdTimeStampMs,
                sizeBytes = entity.sizeBytes
            )
        }

    fun observeState(): Flow<AudioRecordingState> =
        audioRecorderApi.observeRecorderState().map { it.mapRecorderState() }

    /**
     * Exhaustive over the shown states. For InProgress, the start time is cut to whole seconds and
     * one is subtracted: 1700000000500 ms gives 1700000000, so 1699999999 goes into the tag's
     * timestamp.
     */
    private fun RecorderState.mapRecorderState(): AudioRecordingState =
        when (this) {
            RecorderState.Initial -> AudioRecordingState.BeforeStart
            is RecorderState.InProgress -> AudioRecordingState.InProgress(
                timerString = String.format(
                    TIMER_TAG_VALUE,
                    (TimeUnit.MILLISECONDS.toSeconds(startTimeMs) - 1).toString(),
                )
            )
            is RecorderState.Paused -> AudioRecordingState.Paused(mapDuration(durationSeconds))
            RecorderState.Complete -> AudioRecordingState.Complete
        }

    /**
     * Adds one second, then splits into minutes and seconds with both wrapping at 60, so hours are
     * dropped: 89 becomes 90, giving "01:30", and 3599 becomes 3600, giving "00:00".
     */
    private fun mapDuration(duration: Long): String {
        val seconds = ((duration + 1) % DURATION_MINUTES).toString()
        val minutes = ((duration + 1) / DURATION_SECONDS % DURATION_MINUTES).toString()
        return "${minutes.padStart(2, PAD_CHARACTER)}:${seconds.padStart(2, PAD_CHARACTER)}"
    }

    /**
     * Produces one upload property per engine entry, keeping the engine's order; null when the
     * engine has no recording for the order.
     */
    suspend fun getUploadProperties(
        orderHandle: OrderHandle
    ) = audioRecorderApi.getUploadParams(orderHandle.toOrderData())
        ?.map { entity ->
            AudioRecordingUploadProperty(
                fileIndex = entity.fileIndex,
                totalFilesCount = entity.totalFilesCount
            )
        }

    suspend fun getFileUri(
        orderHandle: OrderHandle,
        fileIndex: Int,
        cryptoKey: String,
    ) = try {
        audioRecorderApi.getFileUri(
            orderData = orderHandle.toOrderData(),
            cryptoKey = cryptoKey,
            fileIndex = fileIndex
        )
    } catch (e: NotEnoughStorageException) {
        throw LowDeviceStorageException()
    }

    /**
     * Each field is passed to the engine as its string form.
     */
    private fun OrderHandle.toOrderData() = OrderData(
        orderSystem = orderSystem.toString(),
        cityId = cityId.toString(),
        orderId = orderId.toString()
    )

    suspend fun setFileAsUploaded(
        orderHandle: OrderHandle,
        fileIndex: Int
    ) {
        audioRecorderApi.onFileUploaded(
            orderData = orderHandle.toOrderData(),
            uploadedIndex = fileIndex
        )
    }

    /**
     * Both duration constants are 60, one used as the divisor and the other as the modulus in
     * mapDuration.
     */
    private companion object {
        const val TIMER_TAG_VALUE = "<timer timestamp=\"%s\" format=\"mm':'ss\" type=\"count_up\"/>"
        const val DURATION_SECONDS = 60
        const val DURATION_MINUTES = 60
        const val PAD_CHARACTER = '0'
    }
}
