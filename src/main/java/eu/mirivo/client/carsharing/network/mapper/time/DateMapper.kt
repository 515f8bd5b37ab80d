/*
 * Parses a year-month-day string into a GregorianCalendar; any parse failure yields null instead
 * of an exception.
 */
package eu.mirivo.client.carsharing.network.mapper.time

import java.text.SimpleDateFormat
import java.util.GregorianCalendar
import java.util.Locale
import javax.inject.Inject

internal class DateMapper @Inject constructor() {

    fun map(from: String): GregorianCalendar? {
        // A new formatter is built on each call because SimpleDateFormat holds mutable state and
        // must not be shared between threads.
        val formatter = SimpleDateFormat(DATE_FORMAT, Locale.getDefault())
        return try {
            formatter.parse(from)?.let { date -> GregorianCalendar().apply { time = date } }
        } catch (e: Exception) {
            null
        }
    }

    private companion object {
        const val DATE_FORMAT = "yyyy-MM-dd"
    }
}
