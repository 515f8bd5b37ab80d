/*
 * Maps an installation error code and an optional exception to a GoogleFeatureLoadingError that
 * holds a matched error type and a message suffix.
 */
package eu.mirivo.client.dynamic.internal.googleplay

import eu.mirivo.client.dynamic.internal.ErrorType
import eu.mirivo.client.tools.extensions.takeIfNotBlank

internal class FeatureInstallErrorMapper {

    fun getError(errorCode: Int, exception: Exception?): GoogleFeatureLoadingError {
        return GoogleFeatureLoadingError(getByApiErrorCode(errorCode), getMessage(exception))
    }

    private fun getByApiErrorCode(value: Int): ErrorType {
        // The first enum value with an equal splitInstallErrorCode wins, and codes with no match
        // become UNKNOWN.
        return GoogleFeatureLoadingError.GooglePlayErrorType.values().firstOrNull {
            it.splitInstallErrorCode == value
        } ?: GoogleFeatureLoadingError.GooglePlayErrorType.UNKNOWN
    }

    private fun getMessage(exception: Exception?): String {
        // For example, the message "timeout" gives ", msg=timeout", while a null exception or
        // message gives "".
        return exception?.message?.takeIfNotBlank()?.let { msg -> ", msg=$msg" } ?: ""
    }
}
