/*
 * Decides whether a failed device integrity check should be retried, using the error string
 * carried in an IntegrityContent. The companion's isRetryable picks the provider from the
 * content's subtype and passes its errorMessage to a private per-provider object. That object
 * compares the string with its fixed set of retryable codes. A string that is unmatched or null,
 * or that comes from an unknown provider, is treated as not retryable.
 */
package eu.mirivo.verification.core.domain.model.attestation

import eu.mirivo.client.user.domain.model.IntegrityContent
import eu.mirivo.client.utils.logger.Loggers

/**
 * Error codes reported by the Google Play Integrity API and the Huawei SysIntegrity API,
 * and which of them are worth retrying.
 */
sealed class IntegrityError {

    /**
     * Returns true only when the string exactly equals one of the provider's retryable codes. A
     * null or unlisted string gives false.
     */
    abstract fun isRetryable(error: String?): Boolean

    /**
     * Google errors are symbolic names, so each constant holds its own name as its value.
     */
    private data object GoogleIntegrityError : IntegrityError() {

        // Integrity Errors
        const val API_NOT_AVAILABLE = "API_NOT_AVAILABLE"
        const val NETWORK_ERROR = "NETWORK_ERROR"
        const val TOO_MANY_REQUESTS = "TOO_MANY_REQUESTS"
        const val APP_NOT_INSTALLED = "APP_NOT_INSTALLED"
        const val NONCE_IS_NOT_BASE64 = "NONCE_IS_NOT_BASE64"
        const val NONCE_TOO_SHORT = "NONCE_TOO_SHORT"
        const val NONCE_TOO_LONG = "NONCE_TOO_LONG"
        const val GOOGLE_SERVER_UNAVAILABLE = "GOOGLE_SERVER_UNAVAILABLE"
        const val NO_ERROR = "NO_ERROR"
        const val PLAY_STORE_VERSION_OUTDATED = "PLAY_STORE_VERSION_OUTDATED"
        const val PLAY_STORE_NOT_FOUND = "PLAY_STORE_NOT_FOUND"
        const val PLAY_STORE_ACCOUNT_NOT_FOUND = "PLAY_STORE_ACCOUNT_NOT_FOUND"
        const val APP_UID_MISMATCH = "APP_UID_MISMATCH"
        const val CANNOT_BIND_TO_SERVICE = "CANNOT_BIND_TO_SERVICE"
        const val PLAY_SERVICES_VERSION_OUTDATED = "PLAY_SERVICES_VERSION_OUTDATED"
        const val PLAY_SERVICES_NOT_FOUND = "PLAY_SERVICES_NOT_FOUND"
        const val CLOUD_PROJECT_NUMBER_IS_INVALID = "CLOUD_PROJECT_NUMBER_IS_INVALID"
        const val CLIENT_TRANSIENT_ERROR = "CLIENT_TRANSIENT_ERROR"
        const val INTERNAL_ERROR = "INTERNAL_ERROR"

        /**
         * For example, "NETWORK_ERROR" gives true, while "NONCE_TOO_SHORT" falls to else and gives
         * false.
         */
        override fun isRetryable(error: String?): Boolean = when (error) {
            NETWORK_ERROR, TOO_MANY_REQUESTS, GOOGLE_SERVER_UNAVAILABLE, CLIENT_TRANSIENT_ERROR, INTERNAL_ERROR -> true
            else -> false
        }
    }

    /**
     * Huawei errors arrive as numeric code strings, and no parsing happens.
     */
    private data object HuaweiIntegrityError : IntegrityError() {
        const val SDK_INTERNAL_ERROR = "19001"
        const val NETWORK_ERROR = "19002"
        const val UNSUPPORTED_AREA = "19003"
        const val INVALID_APPID = "19004"
        const val PARAM_ERROR_EMPTY = "19150"
        const val PARAM_ERROR_INVALID = "19151"
        const val APPS_CHECK_INTERNAL_ERROR = "19401"
        const val VERIFY_APPS_VIRUS_NUMBER_EXCEEDED = "19402"
        const val UNSUPPORTED_EMUI_VERSION = "19202"
        const val URL_CHECK_INNER_ERROR = "19600"
        const val CHECK_WITHOUT_INIT = "19601"
        const val URL_CHECK_THREAT_TYPE_INVALID = "19602"
        const val URL_CHECK_REQUEST_PARAM_INVALID = "19603"
        const val URL_CHECK_REQUEST_APPID_INVALID = "19604"
        const val DETECT_FAIL = "19800"
        const val USER_DETECT_TIMEOUT = "19801"
        const val USER_DETECT_INVALID_APPID = "19802"
        const val USER_DETECT_PERMISSION = "19803"
        const val RISK_TOKEN_GET_FAIL = "19830"
        const val RISK_TOKEN_INNER_ERROR = "19831"
        const val ANTI_FRAUD_INIT_FAIL = "19820"
        const val ANTI_FRAUD_INIT_PARAM_INVALID = "19821"

        /**
         * Matching uses string equality, so "19002" is retryable but "19002 " with a trailing
         * space is not.
         */
        override fun isRetryable(error: String?): Boolean = when (error) {
            SDK_INTERNAL_ERROR, NETWORK_ERROR, APPS_CHECK_INTERNAL_ERROR, URL_CHECK_INNER_ERROR, USER_DETECT_TIMEOUT, RISK_TOKEN_GET_FAIL, RISK_TOKEN_INNER_ERROR -> true
            else -> false
        }
    }

    companion object {
        /**
         * Null content and any subtype other than Google or Huawei go to the else branch.
         */
        fun isRetryable(integrityContent: IntegrityContent?): Boolean =
            when (integrityContent) {
                is IntegrityContent.Google -> GoogleIntegrityError.isRetryable(integrityContent.errorMessage)
                is IntegrityContent.Huawei -> HuaweiIntegrityError.isRetryable(integrityContent.errorMessage)
                else -> {
                    // Logs the unknown provider, then returns false, so such content never
                    // triggers a retry.
                    Loggers.Services.verification.e("Unknown Integrity Content provider")
                    false
                }
            }
    }
}
