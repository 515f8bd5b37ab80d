/*
 * Records, stops and uploads a trip audio recording through a repository built on the module's
 * audio API for the application context. While recording, the state is InProgress. After stopping,
 * it is Complete, with one file listed for upload that exists on disk. Marking that file uploaded
 * empties the list.
 */
package eu.mirivo.rhsafety.core.data.repo

import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle
import eu.mirivo.ridehailing.core.di.TripAudioRecordingModule
import eu.mirivo.rhsafety.core.domain.model.AudioRecordingState
import eu.mirivo.rhsafety.core.domain.model.AudioRecordingUploadProperty
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TripAudioRecordingTest {

    private val repository = TripAudioRecordingRepository(
        TripAudioRecordingModule().provideTripAudioApi(RuntimeEnvironment.getApplication())
    )
    private val order = OrderHandle(orderSystem = "ride", cityId = 1, orderId = 42)

    @Test
    fun aStoppedRecordingIsListedForUploadUntilUploaded() = runBlocking {
        // The same key is passed to getFileUri below to locate the recorded file.
        repository.startRecording(order, "trip-key")
        assertTrue(repository.observeState().first() is AudioRecordingState.InProgress)
        repository.stopRecording()

        assertEquals(AudioRecordingState.Complete, repository.observeState().first())
        // One stop is expected to leave a single file, index 0 of 1 in total.
        assertEquals(listOf(AudioRecordingUploadProperty(fileIndex = 0, totalFilesCount = 1)), repository.getUploadProperties(order))
        assertTrue(File(repository.getFileUri(order, 0, "trip-key").path!!).isFile)

        // Marking index 0 uploaded is expected to remove that file from the pending list.
        repository.setFileAsUploaded(order, 0)
        assertEquals(emptyList<AudioRecordingUploadProperty>(), repository.getUploadProperties(order))
    }
}
