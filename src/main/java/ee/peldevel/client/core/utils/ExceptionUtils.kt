/*
 * Classifies throwables as network failures, delegating to NetworkUtils, or as backend failures
 * when Retrofit reports an HTTP 5xx status.
 */
package ee.peldevel.client.core.utils

import eu.mirivo.client.network.exceptions.RetryException
import eu.mirivo.client.utils.NetworkUtils
import retrofit2.HttpException

object ExceptionUtils {
    @JvmStatic
    fun isNetworkRelatedException(throwable: Throwable?): Boolean {
        val retryException = throwable as? RetryException
        val reason = retryException?.reason
        // A RetryException whose reason is NetworkConnection is unwrapped, and its cause is
        // checked again, so nested retry wrappers are peeled off until some other throwable is
        // reached.
        return if (reason is RetryException.Reason.NetworkConnection) {
            isNetworkRelatedException(throwable?.cause)
        } else {
            NetworkUtils.isNetworkException(throwable)
        }
    }

    fun isBackendConnectionError(throwable: Throwable): Boolean =
        NetworkUtils.isNetworkException(throwable) || isBackendHttpError(throwable)

    /**
     * A 503 counts as a backend error, while a 404 or a 600 does not, because the range 500..599
     * is inclusive.
     */
    fun isBackendHttpError(throwable: Throwable): Boolean = throwable is HttpException &&
            throwable.code() in HTTP_BACKEND_ERROR_MIN_CODE..HTTP_BACKEND_ERROR_MAX_CODE

    private const val HTTP_BACKEND_ERROR_MIN_CODE = 500
    private const val HTTP_BACKEND_ERROR_MAX_CODE = 599
}
