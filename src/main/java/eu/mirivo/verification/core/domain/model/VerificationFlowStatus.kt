package eu.mirivo.verification.core.domain.model

/**
 * Where a flow run stands, as the backend reports it.
 */
enum class VerificationFlowStatus {
    IN_PROGRESS,
    VERIFIED_SUCCESS,
    VERIFIED_NOT_OK,
    FAIL,
    UNKNOWN,
}
