/*
 * Pairs a feature loading error type with a message, and lists the Google Play error kinds. Each
 * kind carries a short message string and the numeric split-install error code it stands for. Two
 * kinds override a flag so that storage and network failures can be told apart from the rest.
 */
package eu.mirivo.client.dynamic.internal.googleplay

import eu.mirivo.client.dynamic.internal.ErrorType
import eu.mirivo.client.dynamic.internal.FeatureLoadingError

data class GoogleFeatureLoadingError(
    override val errorType: ErrorType,
    override val errorMessage: String,
) : FeatureLoadingError {

    /**
     * Codes are negative for every failure, NO_ERROR uses 0 and UNKNOWN uses 1, so each entry maps
     * to exactly one distinct code.
     */
    enum class GooglePlayErrorType(
        val message: String,
        val splitInstallErrorCode: Int,
    ) : ErrorType {

        ACCESS_DENIED("access_denied", -7),
        ACTIVE_SESSIONS_LIMIT_EXCEEDED(
            "active_session_limit",
            -1
        ),
        API_NOT_AVAILABLE("api_not_available", -5),
        APP_NOT_OWNED("app_now_owned", -15),
        INCOMPATIBLE_WITH_EXISTING_SESSION(
            "incompatible_session",
            -8
        ),
        INSUFFICIENT_STORAGE(
            "insufficient_storage",
            -10
        ) {
            // This is the only entry in this enum that sets the storage flag to true.
            override fun isInsufficientStorage(): Boolean = true
        },
        INTERNAL_ERROR("internal_error", -100),
        INVALID_REQUEST("invalid_request", -3),
        MODULE_UNAVAILABLE("module_unavailable", -2),
        NETWORK_ERROR("network_error", -6) {
            // This is the only entry in this enum that sets the network flag to true.
            override fun isNetworkError(): Boolean = true
        },

        NO_ERROR("no_error", 0),
        PLAY_STORE_NOT_FOUND("no_play_store", -14),
        SERVICE_DIED("service_died", -9),
        SESSION_NOT_FOUND("session_not_found", -4),
        SPLITCOMPAT_COPY_ERROR("split_copy_error", -13),
        SPLITCOMPAT_EMULATION_ERROR(
            "split_emulation_error",
            -12
        ),
        SPLITCOMPAT_VERIFICATION_ERROR(
            "split_verification_error",
            -11
        ),
        UNKNOWN("unknown", 1),
    }

}
