/*
 * Pairs a feature loading error type with a message, and lists the Google Play error kinds. Each
 * kind carries a short message string and the numeric split-install error code it stands for. Two
 * kinds override a flag so that storage and network failures can be told apart from the rest.
 */
package eu.mirivo.client.dynamic.internal.googleplay

import com.google.android.play.core.splitinstall.model.SplitInstallErrorCode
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

        ACCESS_DENIED("access_denied", SplitInstallErrorCode.ACCESS_DENIED),
        ACTIVE_SESSIONS_LIMIT_EXCEEDED(
            "active_session_limit",
            SplitInstallErrorCode.ACTIVE_SESSIONS_LIMIT_EXCEEDED
        ),
        API_NOT_AVAILABLE("api_not_available", SplitInstallErrorCode.API_NOT_AVAILABLE),
        APP_NOT_OWNED("app_now_owned", SplitInstallErrorCode.APP_NOT_OWNED),
        INCOMPATIBLE_WITH_EXISTING_SESSION(
            "incompatible_session",
            SplitInstallErrorCode.INCOMPATIBLE_WITH_EXISTING_SESSION
        ),
        INSUFFICIENT_STORAGE(
            "insufficient_storage",
            SplitInstallErrorCode.INSUFFICIENT_STORAGE
        ) {
            // This is the only entry in this enum that sets the storage flag to true.
            override fun isInsufficientStorage(): Boolean = true
        },
        INTERNAL_ERROR("internal_error", SplitInstallErrorCode.INTERNAL_ERROR),
        INVALID_REQUEST("invalid_request", SplitInstallErrorCode.INVALID_REQUEST),
        MODULE_UNAVAILABLE("module_unavailable", SplitInstallErrorCode.MODULE_UNAVAILABLE),
        NETWORK_ERROR("network_error", SplitInstallErrorCode.NETWORK_ERROR) {
            // This is the only entry in this enum that sets the network flag to true.
            override fun isNetworkError(): Boolean = true
        },

        NO_ERROR("no_error", SplitInstallErrorCode.NO_ERROR),
        PLAY_STORE_NOT_FOUND("no_play_store", SplitInstallErrorCode.PLAY_STORE_NOT_FOUND),
        SERVICE_DIED("service_died", SplitInstallErrorCode.SERVICE_DIED),
        SESSION_NOT_FOUND("session_not_found", SplitInstallErrorCode.SESSION_NOT_FOUND),
        SPLITCOMPAT_COPY_ERROR("split_copy_error", SplitInstallErrorCode.SPLITCOMPAT_COPY_ERROR),
        SPLITCOMPAT_EMULATION_ERROR(
            "split_emulation_error",
            SplitInstallErrorCode.SPLITCOMPAT_EMULATION_ERROR
        ),
        SPLITCOMPAT_VERIFICATION_ERROR(
            "split_verification_error",
            SplitInstallErrorCode.SPLITCOMPAT_VERIFICATION_ERROR
        ),
        UNKNOWN("unknown", 1),
    }

}
