/*
 * Where a hybrid (web session) verification run stands, as its status polling sees it. Success and
 * Failure are final: polling stops there.
 */
package eu.mirivo.verification.core.domain.model

sealed class HybridVerificationStatus {

    object InProgress : HybridVerificationStatus()

    object Success : HybridVerificationStatus()

    /**
     * [canRetry] is true when the run failed or timed out, false when the user was verified but
     * stays blocked.
     */
    data class Failure(val canRetry: Boolean) : HybridVerificationStatus()

    fun isFinal(): Boolean = this !is InProgress
}
