/*
 * Translates a network weekday filter into a domain filter backed by java.time.DayOfWeek. Each
 * known day maps one to one, UNKNOWN entries are dropped, and a filter left with no days becomes
 * null.
 */
package eu.mirivo.client.carsharing.network.mapper.time

import eu.mirivo.client.carsharing.domain.model.time.NotAvailableTimeIntervalFilter
import eu.mirivo.client.carsharing.network.model.time.NotAvailableTimeIntervalFilterNetworkModel
import eu.mirivo.client.carsharing.network.model.time.NotAvailableTimeIntervalFilterWeekDayNetworkModel
import java.time.DayOfWeek
import javax.inject.Inject

internal class WeekDayMapper @Inject constructor() {

    /**
     * For example, [MONDAY, UNKNOWN] yields WeekDay([MONDAY]), while [UNKNOWN] or an empty list
     * yields null. Input order and duplicates are kept.
     */
    fun map(from: NotAvailableTimeIntervalFilterNetworkModel.WeekDay): NotAvailableTimeIntervalFilter.WeekDay? {
        return NotAvailableTimeIntervalFilter.WeekDay(
            weekDays = from.weekDays.mapNotNull(::mapWeekDay),
        ).takeIf { it.weekDays.isNotEmpty() }
    }

    private fun mapWeekDay(model: NotAvailableTimeIntervalFilterWeekDayNetworkModel): DayOfWeek? {
        return when (model) {
            NotAvailableTimeIntervalFilterWeekDayNetworkModel.MONDAY -> DayOfWeek.MONDAY
            NotAvailableTimeIntervalFilterWeekDayNetworkModel.TUESDAY -> DayOfWeek.TUESDAY
            NotAvailableTimeIntervalFilterWeekDayNetworkModel.WEDNESDAY -> DayOfWeek.WEDNESDAY
            NotAvailableTimeIntervalFilterWeekDayNetworkModel.THURSDAY -> DayOfWeek.THURSDAY
            NotAvailableTimeIntervalFilterWeekDayNetworkModel.FRIDAY -> DayOfWeek.FRIDAY
            NotAvailableTimeIntervalFilterWeekDayNetworkModel.SATURDAY -> DayOfWeek.SATURDAY
            NotAvailableTimeIntervalFilterWeekDayNetworkModel.SUNDAY -> DayOfWeek.SUNDAY
            // UNKNOWN has no DayOfWeek counterpart, so mapNotNull drops it. Because this when has
            // no else branch, a new enum value won't compile until it is handled here.
            NotAvailableTimeIntervalFilterWeekDayNetworkModel.UNKNOWN -> null
        }
    }
}
