/*
 * Holds a stored session's id, type letter, start time and validity window, and derives its
 * identifier and remaining lifetime.
 */
package eu.mirivo.client.rhsessioncore

import com.google.gson.annotations.SerializedName
import java.util.concurrent.TimeUnit
import kotlin.ranges.coerceAtLeast

data class RideHailingSession(
    @SerializedName("type") val type: Char,
    @SerializedName("id") val id: String,
    @SerializedName("timestampMs") val timestampMs: Long,
    @SerializedName("validityMs") val validityMs: Long,
) {
    /**
     * Example: id "abc", type 'u' and timestampMs 90500 give "abcu90", because milliseconds are
     * truncated to whole seconds.
     */
    val identifier: String get() = "$id$type${TimeUnit.MILLISECONDS.toSeconds(timestampMs)}"

    fun millisecondsLeftUntilInvalidation(timestampNow: Long): Long {
        return (timestampMs + validityMs - timestampNow).coerceAtLeast(0L)
    }
}
