/*
 * Pairs a resend delay in milliseconds with when it was fetched.
 */
package eu.mirivo.client.login.domain.model

import android.os.SystemClock
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * fetchTimestamp defaults to monotonic SystemClock.elapsedRealtime at construction, not wall-clock
 * time.
 */
data class VerificationResendTimerData(
    @SerializedName("resendTimeMillis")
    val resendTimeMillis: Long,
    @SerializedName("fetchTimestamp")
    val fetchTimestamp: Long = SystemClock.elapsedRealtime(),
) : Serializable
