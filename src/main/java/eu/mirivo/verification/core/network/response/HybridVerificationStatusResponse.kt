/*
 * Status poll reply with an optional poll interval in seconds and an optional flow run.
 */
package eu.mirivo.verification.core.network.response

import com.google.gson.annotations.SerializedName

data class HybridVerificationStatusResponse(
    @SerializedName("poll_interval_sec")
    val pollIntervalSec: Int?,
    @SerializedName("flow_run")
    val flowRun: FlowRun?,
)
