/*
 * Limits an unavailable interval either to specific calendar dates or to days of the week.
 */
package eu.mirivo.client.carsharing.domain.model.time

import java.io.Serializable
import java.time.DayOfWeek
import java.time.LocalDate

sealed class NotAvailableTimeIntervalFilter : Serializable {
    data class Date(val dates: List<LocalDate>) : NotAvailableTimeIntervalFilter()
    data class WeekDay(val weekDays: List<DayOfWeek>) : NotAvailableTimeIntervalFilter()
}
