/*
 * Wraps a flow run's raw status string as a value class. The companion names the known values, and
 * equality compares the underlying strings.
 */
package eu.mirivo.verification.core.network.response

@JvmInline
value class FlowRunStatus(val value: String) {
    companion object {
        val Verified = FlowRunStatus("verified")
        val VerifiedButWillStayBlocked = FlowRunStatus("verified_not_ok")
        val VerificationFailed = FlowRunStatus("failed")
        val InProgress = FlowRunStatus("pending")
        val Timeout = FlowRunStatus("timeout")
    }
}
