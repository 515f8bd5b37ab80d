/*
 * Keeps one user id and auth token pair in Google Play services Block Store, each as a UTF-8
 * string under its own key from CredentialStorage. Reads and deletes send both keys in one
 * request, while saving issues two writes in sequence. Every method turns failures into null or a
 * failed Result and logs them. Coroutine cancellation is rethrown so callers still see it, but a
 * timeout from an enclosing withTimeout counts as an ordinary failure.
 */
package eu.mirivo.client.crossapplogin.credential

import com.google.android.gms.auth.blockstore.BlockstoreClient
import com.google.android.gms.auth.blockstore.DeleteBytesRequest
import com.google.android.gms.auth.blockstore.RetrieveBytesRequest
import com.google.android.gms.auth.blockstore.StoreBytesData
import eu.mirivo.client.crossapplogin.credential.CredentialStorage.Companion.KEY_AUTH_TOKEN
import eu.mirivo.client.crossapplogin.credential.CredentialStorage.Companion.KEY_USER_NAME
import eu.mirivo.logger.Logger
import eu.mirivo.logger.LoggersConfig
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.tasks.await
import java.util.concurrent.CancellationException
import kotlin.Unit

internal class BlockStoreCredentialStorage(
    private val blockstore: BlockstoreClient
) : CredentialStorage {

    private val logger: Logger = LoggersConfig.loggerFactory.buildLogger("CredentialStorage")

    /**
     * Returns credentials only when both keys are present. If either entry is missing, for example
     * after a save where only the first write landed, the result is null.
     */
    override suspend fun findCredentials(): CrossAppCredentials? = try {
        val request = RetrieveBytesRequest.Builder()
            .setKeys(
                listOf(
                    KEY_USER_NAME,
                    KEY_AUTH_TOKEN
                )
            )
            .build()
        val result = blockstore.retrieveBytes(request).await()
        val userName = result.blockstoreDataMap[KEY_USER_NAME]?.let { bytes ->
            String(bytes.bytes, Charsets.UTF_8)
        }
        val authToken = result.blockstoreDataMap[KEY_AUTH_TOKEN]?.let { bytes ->
            String(bytes.bytes, Charsets.UTF_8)
        }
        if (userName != null && authToken != null) {
            CrossAppCredentials(userId = userName, authToken = authToken)
        } else {
            null
        }
    } catch (e: TimeoutCancellationException) {
        // TimeoutCancellationException extends CancellationException, so this clause must come
        // before the next one, or timeouts would be rethrown instead of returning null.
        logger.w(e, "Finding credentials was timed out")
        null
    } catch (ce: CancellationException) {
        throw ce
    } catch (e: Exception) {
        logger.e(e, "Unable to read credentials from the storage")
        null
    }

    /**
     * Writes the user id first and then the token. If the second write fails, the first value
     * stays stored and the failure is returned.
     */
    override suspend fun saveCredentials(credentials: CrossAppCredentials): kotlin.Result<Unit> =
        try {
            // Both entries are marked for cloud backup.
            val storeUserNameRequest = StoreBytesData.Builder()
                .setKey(KEY_USER_NAME)
                .setBytes(credentials.userId.toByteArray(Charsets.UTF_8))
                .setShouldBackupToCloud(true)
                .build()
            val storeAuthTokenRequest = StoreBytesData.Builder()
                .setKey(KEY_AUTH_TOKEN)
                .setBytes(credentials.authToken.toByteArray(Charsets.UTF_8))
                .setShouldBackupToCloud(true)
                .build()
            blockstore.storeBytes(storeUserNameRequest).await()
            blockstore.storeBytes(storeAuthTokenRequest).await()
            logger.i("Credentials are updated")
            kotlin.Result.success(Unit)
        } catch (e: TimeoutCancellationException) {
            logger.w(e, "Saving credentials was timed out")
            kotlin.Result.failure(e)
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            logger.e(e, "Unable to save credentials to the storage")
            kotlin.Result.failure(e)
        }

    /**
     * Removes both keys with a single request and returns success once Block Store completes it.
     */
    override suspend fun deleteCredentials(): kotlin.Result<Unit> = try {
        val request = DeleteBytesRequest.Builder()
            .setKeys(
                listOf(
                    KEY_USER_NAME,
                    KEY_AUTH_TOKEN
                )
            ).build()
        blockstore.deleteBytes(request).await()
        kotlin.Result.success(Unit)
    } catch (e: TimeoutCancellationException) {
        logger.w(e, "Deleting credentials was timed out")
        kotlin.Result.failure(e)
    } catch (ce: CancellationException) {
        throw ce
    } catch (e: Exception) {
        logger.e(e, "Unable to delete credentials from the storage")
        kotlin.Result.failure(e)
    }
}
