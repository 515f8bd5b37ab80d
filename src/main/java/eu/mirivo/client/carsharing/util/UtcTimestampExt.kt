/*
 * Extension helpers on UtcTimestamp that clamp it in seconds, or map it to the start of its
 * calendar day in a given zone, returned either as that date labelled UTC or as the real instant
 * in that zone.
 */
package eu.mirivo.client.carsharing.util

import eu.mirivo.client.carsharing.domain.model.time.UtcTimestamp
import java.time.Instant
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit

/**
 * The bounds are epoch seconds, not milliseconds; coerceIn throws IllegalArgumentException when
 * min exceeds max.
 */
fun UtcTimestamp.coerceIn(min: Long, max: Long): UtcTimestamp =
    UtcTimestamp.fromSeconds(seconds.coerceIn(min, max))

/**
 * Returns epoch milliseconds representing the start of the day (00:00:00 UTC) of the same day after UTC conversion of the timestamp.
 * For example, if the timestamp is UTC+3 1970-01-01 00:30:00, this function returns a timestamp representing 1970-01-01 00:00:00 UTC.
 *
 * @param targetTimeZone The target [ZoneId] used to interpret the local date/time.
 * @return Epoch milliseconds of the start of the target day.
 */
fun UtcTimestamp.toUtcStartOfSameDayMillis(targetTimeZone: ZoneId): Long {
    // Trace: with zone UTC+3, the timestamp 1970-01-01 00:30 UTC is local 03:30 on 1 January, and
    // midnight of that date read as UTC gives 0 ms.
    return TimeUnit.SECONDS.toMillis(
        ZonedDateTime.ofInstant(Instant.ofEpochMilli(millis), targetTimeZone)
            .toLocalDate()
            .atStartOfDay()
            .toEpochSecond(ZoneOffset.UTC)
    )
}

/**
 * Returns epoch milliseconds representing the start of the day (00:00:00) in the specified [targetTimeZone],
 * interpreted in UTC time, based on the original timestamp interpreted in the same [targetTimeZone].
 * For example, if the [targetTimeZone] is UTC+3 and the specified timestamp is UTC 1970-01-01 00:30:00,
 * this function returns a timestamp representing UTC+3 1970-01-01 00:00:00, based on UTC.
 *
 * @param targetTimeZone The target [ZoneId] used to interpret the local date/time.
 * @return Epoch milliseconds of the start of the target day.
 */
fun UtcTimestamp.toTimeZoneStartOfDayMillis(targetTimeZone: ZoneId): Long {
    val instant = Instant.ofEpochMilli(millis)
    val zonedDateTime = ZonedDateTime.ofInstant(instant, targetTimeZone)
    val localDateStart = zonedDateTime.toLocalDate().atStartOfDay()

    // The offset is the one in force at local midnight, not at the original instant. With UTC+3
    // and 00:30 UTC, the result is -10800 seconds, or -10800000 ms.
    val offset = targetTimeZone.rules.getOffset(localDateStart)

    return TimeUnit.SECONDS.toMillis(localDateStart.toEpochSecond(offset))
}
