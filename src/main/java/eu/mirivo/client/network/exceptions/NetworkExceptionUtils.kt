/*
 * Classifies failed backend calls for the session handling: a login the backend declared expired,
 * and a call rejected as not authorised (HTTP 401/403 or the backend's own codes).
 */
package eu.mirivo.client.network.exceptions

import retrofit2.HttpException

object NetworkExceptionUtils {

    private const val CODE_NOT_AUTHORIZED = 503
    private const val CODE_LOGIN_EXPIRED = 210
    private const val HTTP_UNAUTHORIZED = 401
    private const val HTTP_FORBIDDEN = 403

    fun isLoginExpired(throwable: Throwable): Boolean =
        (throwable as? TaxifyException)?.response?.responseCode == CODE_LOGIN_EXPIRED

    fun isNotAuthorizedException(throwable: Throwable): Boolean = when (throwable) {
        is TaxifyException -> throwable.response.responseCode == CODE_NOT_AUTHORIZED || isLoginExpired(throwable)
        is HttpException -> throwable.code() == HTTP_UNAUTHORIZED || throwable.code() == HTTP_FORBIDDEN
        else -> false
    }
}
