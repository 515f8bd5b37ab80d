/*
 * Wraps a UTC instant stored as whole seconds, built from either seconds or milliseconds.
 */
package eu.mirivo.client.carsharing.domain.model.time

import java.io.Serializable
import java.util.concurrent.TimeUnit

@JvmInline
value class UtcTimestamp private constructor(val seconds: Long) : Serializable {

    companion object {
        fun fromSeconds(seconds: Long): UtcTimestamp = UtcTimestamp(seconds)
        /**
         * Drops the sub-second part, so 1999 ms is stored as 1 s and millis later gives 1000.
         */
        fun fromMillis(millis: Long): UtcTimestamp = UtcTimestamp(TimeUnit.MILLISECONDS.toSeconds(millis))
    }

    val millis get() = TimeUnit.SECONDS.toMillis(seconds)
}
