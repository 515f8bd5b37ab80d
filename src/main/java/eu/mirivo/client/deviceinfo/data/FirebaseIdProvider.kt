/*
 * Reads and deletes the Firebase installation id. getId reads the id task's result synchronously
 * and turns any exception into a logged warning and null, which DeviceInfoRepository handles by
 * falling back to a random UUID. clean deletes the installation on the IO dispatcher during logout
 * cleanup and suspends until the deletion finishes.
 */
package eu.mirivo.client.deviceinfo.data

import com.google.firebase.installations.FirebaseInstallations
import eu.mirivo.client.extensions.suspendAwait
import eu.mirivo.client.logoutcleanable.LogoutCleanable
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.coroutines.dispatchers.DispatchersBundle
import eu.mirivo.logger.Logger
import javax.inject.Inject
import kotlinx.coroutines.withContext

internal class FirebaseIdProvider @Inject constructor(
    private val dispatchersBundle: DispatchersBundle,
) : LogoutCleanable() {

    override val tag: String = "FirebaseIdProvider"

    private val logger: Logger = Loggers.Core.firebase

    fun getId(): String? {
        return try {
            // This does not wait: if the task has not completed or has failed, reading result
            // throws, and the generic catch returns null.
            FirebaseInstallations.getInstance().id.result
        } catch (e: NullPointerException) {
            logger.w("Firebase id retrieval failed NPE -- $e")
            null
        } catch (e: InterruptedException) {
            logger.w("Firebase id retrieval failed task interrupted -- $e")
            null
        } catch (e: Exception) {
            logger.w("Firebase id retrieval failed task failed -- $e")
            null
        }
    }

    override suspend fun clean() {
        withContext(dispatchersBundle.io) {
            try {
                FirebaseInstallations.getInstance().delete().suspendAwait()
            } finally {
                logger.i("Firebase InstanceId deleted")
            }
        }
    }
}
