/*
 * Works out whether a locale's short date format orders day, month and year as YMD, DMY or MDY. It
 * reduces the format pattern to its date letters and matches the result against the enum. Any
 * other result, including a failed format lookup, gives null.
 */
package eu.mirivo.client.utils

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Date format utility functions
 */
object LocaleDateUtils {
    /**
     * Finds the order of date types used for a given locale pattern
     */
    fun getDateOrderType(locale: Locale = Locale.getDefault()): DateOrderType? {
        val result = getPatternForLocale(locale)
        return DateOrderType.entries.find { it.format == result }
    }

    private fun getPatternForLocale(locale: Locale): String? {
        return try {
            val pattern = (SimpleDateFormat.getDateInstance(
                SimpleDateFormat.SHORT,
                locale
            ) as SimpleDateFormat).toPattern()

            // Extract date parts in order they appear
            val keys = mutableSetOf('d', 'm', 'y') // all the possible keys
            // Lowercasing treats upper and lower letters alike, and removing each key the first
            // time it appears keeps only first occurrences. For example, M/d/yy gives mdy and
            // dd.MM.yy gives dmy.
            pattern
                .lowercase()
                .mapNotNull { if (keys.remove(it)) it else null }
                .joinToString(separator = "")
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Enum representing the three types of date formats
     */
    enum class DateOrderType(
        internal val format: String
    ) {
        YMD("ymd"), // Year-Month-Day
        DMY("dmy"), // Day-Month-Year
        MDY("mdy")  // Month-Day-Year
    }
}
