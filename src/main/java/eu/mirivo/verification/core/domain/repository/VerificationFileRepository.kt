/*
 * Keeps the file the user picked for each file step until it is uploaded. Saving copies the picked
 * file into the app's own storage, so the upload does not depend on the picker's grant to its URI;
 * uploading sends the step's file with the flow run and returns the flow the server answers with.
 */
package eu.mirivo.verification.core.domain.repository

import android.content.Context
import android.net.Uri
import eu.mirivo.client.analytics.AnalyticsEvent
import eu.mirivo.client.analytics.AnalyticsManager
import eu.mirivo.verification.core.domain.model.FileDetails
import eu.mirivo.verification.core.domain.model.VerificationFlow
import eu.mirivo.verification.core.network.repository.VerificationNetworkRepository
import java.io.File
import java.io.FileNotFoundException

class VerificationFileRepository internal constructor(
    private val context: Context,
    private val networkRepository: VerificationNetworkRepository,
    private val analyticsManager: AnalyticsManager,
) {

    private val savedFiles = mutableMapOf<String, FileDetails>()

    fun saveFile(stepId: String, fileDetails: FileDetails) {
        val target = File(File(context.filesDir, FILES_DIRECTORY).apply { mkdirs() }, stepId)
        val input = context.contentResolver.openInputStream(fileDetails.uri)
            ?: throw FileNotFoundException("Cannot open ${fileDetails.uri}")
        input.use { from -> target.outputStream().use { to -> from.copyTo(to) } }
        savedFiles[stepId] = fileDetails.copy(uri = Uri.fromFile(target))
        analyticsManager.event(
            AnalyticsEvent.VerificationSdkAction(
                eventName = EVENT_FILE_SAVED,
                parameters = mapOf("step_id" to stepId, "file_size" to fileDetails.sizeInBytes.toString()),
            )
        )
    }

    suspend fun upload(stepId: String, flowRunUuid: String): VerificationFlow {
        val fileDetails = savedFiles[stepId] ?: throw IllegalStateException("No file saved for step $stepId")
        return networkRepository.uploadFileRequestingSteps(
            stepId = stepId,
            flowRunUuid = flowRunUuid,
            fileUri = fileDetails.uri,
            integrityContent = null,
        ).also {
            savedFiles.remove(stepId)
            File(requireNotNull(fileDetails.uri.path)).delete()
        }
    }

    companion object {
        private const val FILES_DIRECTORY = "verification_files"
        private const val EVENT_FILE_SAVED = "Verification File Saved"
    }
}
