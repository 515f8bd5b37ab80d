/*
 * Asks Play Integrity for a token bound to the given nonce and wraps the outcome in
 * IntegrityContent.Google, together with the app's version code as a string. fetchIntegrityToken
 * joins the task's success and failure callbacks into a CompletableDeferred and suspends until one
 * of them completes it. Failures of the task come back as content with a null token and a named
 * error code, not as a thrown exception. Numeric integrity service codes are turned into readable
 * names by a fixed table.
 */
package eu.mirivo.client.user.data

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.pm.PackageInfoCompat
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.IntegrityServiceException
import com.google.android.play.core.integrity.IntegrityTokenRequest
import com.google.android.play.core.integrity.IntegrityTokenResponse
import eu.mirivo.client.logoutcleanable.NoOpLogoutCleanable
import eu.mirivo.client.user.domain.model.IntegrityContent
import eu.mirivo.client.user.domain.repo.IntegrityTokenRepository
import eu.mirivo.client.utils.logger.Loggers
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred

class GoogleIntegrityTokenRepository @Inject constructor(
    private val context: Context,
) : NoOpLogoutCleanable(), IntegrityTokenRepository {

    private val logger = Loggers.Core.requestIntegrity
    /**
     * The manager is built from the application context, so it does not hold on to whatever
     * context was injected.
     */
    private val integrityManager = IntegrityManagerFactory.create(context.applicationContext)

    override val providerName: String
        get() = "Google"

    /**
     * The version code is read before the request, so both the success path and the failure path
     * report the same value.
     */
    override suspend fun fetchIntegrityToken(nonce: String): IntegrityContent? {
        // Get clientVersion
        val clientVersion = getVersionCode()

        // Create an integrity token request
        val integrityRequest: IntegrityTokenRequest = IntegrityTokenRequest.builder()
            .setNonce(nonce)
            .build()

        // Request an integrity token
        val deferred = CompletableDeferred<IntegrityContent?>()
        // Play tasks complete either successfully or with a failure, so exactly one listener
        // completes the deferred that the await below resumes on.
        val task = integrityManager.requestIntegrityToken(integrityRequest)
        task.addOnSuccessListener {
            deferred.complete(mapSuccess(it, clientVersion))
        }.addOnFailureListener {
            deferred.complete(mapMissingToken(it, clientVersion))
        }
        return deferred.await()
    }

    /**
     * Only the arrival of the token is logged, never its value. A null errorCode marks the success
     * case.
     */
    internal fun mapSuccess(response: IntegrityTokenResponse, clientVersion: String): IntegrityContent {
        val token = response.token()
        logger.i("Received integrity token")
        return IntegrityContent.Google(token, clientVersion, errorMessage = null)
    }

    /**
     * Precedence: integrity service errors are named by their code, resolvable API errors get a
     * fixed label, and anything else uses its message. When the message is null, the exception's
     * simple class name is used instead.
     */
    private fun mapMissingToken(exception: Throwable, clientVersion: String): IntegrityContent {
        val errorCode = when (exception) {
            is IntegrityServiceException -> resolveApiErrorMessage(exception)
            is ResolvableApiException -> "RESOLVABLE_API_EXCEPTION"
            else -> exception.message ?: exception::class.java.simpleName
        }
        return IntegrityContent.Google(
            token = null,
            versionCode = clientVersion,
            errorMessage = errorCode,
        )
    }

    /**
     * Codes not in the table fall through as their decimal text, so an unlisted code -99 becomes
     * "-99".
     */
    private fun resolveApiErrorMessage(integrityServiceException: IntegrityServiceException): String {
        return when (integrityServiceException.errorCode) {
            -100 -> "INTERNAL_ERROR"
            -1 -> "API_NOT_AVAILABLE"
            0 -> "NO_ERROR"
            -2 -> "PLAY_STORE_NOT_FOUND"
            -3 -> "NETWORK_ERROR"
            -4 -> "PLAY_STORE_ACCOUNT_NOT_FOUND"
            -5 -> "APP_NOT_INSTALLED"
            -6 -> "PLAY_SERVICES_NOT_FOUND"
            -7 -> "APP_UID_MISMATCH"
            -8 -> "TOO_MANY_REQUESTS"
            -9 -> "CANNOT_BIND_TO_SERVICE"
            -10 -> "NONCE_TOO_SHORT"
            -11 -> "NONCE_TOO_LONG"
            -12 -> "GOOGLE_SERVER_UNAVAILABLE"
            -13 -> "NONCE_IS_NOT_BASE64"
            -14 -> "PLAY_STORE_VERSION_OUTDATED"
            -15 -> "PLAY_SERVICES_VERSION_OUTDATED"
            -16 -> "CLOUD_PROJECT_NUMBER_IS_INVALID"
            -17 -> "CLIENT_TRANSIENT_ERROR"
            else -> integrityServiceException.errorCode.toString()
        }
    }

    private fun getVersionCode(): String =
        try {
            // PackageInfoCompat gives one long version code on every API level. On lookup failure
            // the error is logged and -1 is used, which becomes "-1".
            PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))
        } catch (e: PackageManager.NameNotFoundException) {
            logger.e(e, "Cannot fetch the version code")
            -1L
        }.toString()
}
