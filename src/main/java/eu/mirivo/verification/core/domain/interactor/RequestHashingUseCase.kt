package eu.mirivo.verification.core.domain.interactor

import android.util.Base64
import eu.mirivo.verification.core.domain.repository.VerificationIntegrityTokenProvider
import java.io.File
import java.security.MessageDigest
import javax.inject.Inject

/**
 * When the flow asks for request hashing, asks for an integrity token whose nonce is the SHA-256 of
 * the flow run and the photo about to be uploaded, so the backend can tie the token to that upload.
 */
internal class RequestHashingUseCase @Inject constructor(
    private val requestIntegrityTokenProvider: VerificationIntegrityTokenProvider,
) {

    data class Args(
        val flowRunUuid: String,
        val file: File,
    )

    fun execute(args: Args) {
        if (!requestIntegrityTokenProvider.isRequestHashingEnabled()) return
        val digest = MessageDigest.getInstance("SHA-256")
        digest.update(args.flowRunUuid.toByteArray())
        args.file.inputStream().use { input ->
            val buffer = ByteArray(BUFFER_SIZE)
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                digest.update(buffer, 0, read)
            }
        }
        val nonce = Base64.encodeToString(digest.digest(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        requestIntegrityTokenProvider.requestIntegrity(nonce, VerificationIntegrityTokenProvider.Method.REQUEST_HASHING)
    }

    private companion object {
        const val BUFFER_SIZE = 8 * 1024
    }
}
