/*
 * Builds the domain date picker configuration from its network model. Second-based timestamps are
 * wrapped with UtcTimestamp.fromSeconds, and intervals go through TimeIntervalMapper. The private
 * extensions below convert the pickup and return selectors, including their unavailable intervals
 * and the filters on those intervals. Weekday filters go to WeekDayMapper, while date filters are
 * parsed here as ISO local dates.
 */
package eu.mirivo.client.carsharing.network.mapper.time

import eu.mirivo.client.carsharing.domain.model.time.DatePickerConfig
import eu.mirivo.client.carsharing.domain.model.time.DatePickerTimeSelector
import eu.mirivo.client.carsharing.domain.model.time.NotAvailableTimeInterval
import eu.mirivo.client.carsharing.domain.model.time.NotAvailableTimeIntervalFilter
import eu.mirivo.client.carsharing.domain.model.time.UtcTimestamp
import eu.mirivo.client.carsharing.network.model.time.DatePickerConfigNetworkModel
import eu.mirivo.client.carsharing.network.model.time.DatePickerTimeSelectorNetworkModel
import eu.mirivo.client.carsharing.network.model.time.NotAvailableTimeIntervalFilterNetworkModel
import eu.mirivo.client.carsharing.network.model.time.NotAvailableTimeIntervalNetworkModel
import java.time.LocalDate
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.TimeoutCancellationException

internal class DatePickerConfigMapper @Inject constructor(
    private val timeIntervalMapper: TimeIntervalMapper,
    private val weekDayMapper: WeekDayMapper,
) {

    /**
     * Missing pickup bounds and preselected interval stay null, but a missing disabledIntervals
     * list becomes empty. maxReturnTimestamp is required and always converted, while durations and
     * the time zone id are copied unchanged.
     */
    fun map(from: DatePickerConfigNetworkModel): DatePickerConfig {
        return with(from) {
            DatePickerConfig(
                timeZoneId = timeZoneId,
                minPickupTimestamp = minPickupTimestamp?.let { UtcTimestamp.fromSeconds(it) },
                maxPickupTimestamp = maxPickupTimestamp?.let { UtcTimestamp.fromSeconds(it) },
                maxReturnTimestamp = UtcTimestamp.fromSeconds(maxReturnTimestamp),
                minIntervalDurationSeconds = minIntervalDurationSeconds,
                maxIntervalDurationSeconds = maxIntervalDurationSeconds,
                disabledIntervals = disabledIntervals?.map(timeIntervalMapper::mapNetworkToDomain).orEmpty(),
                pickupTimeSelector = pickupTimeSelector.mapDatePickerTimeSelector(),
                returnTimeSelector = returnTimeSelector.mapDatePickerTimeSelector(),
                preselectedInterval = preselectedInterval?.let(timeIntervalMapper::mapNetworkToDomain)
            )
        }
    }

    /**
     * Unlike disabledIntervals, a null list of unavailable intervals stays null here instead of
     * becoming empty.
     */
    private fun DatePickerTimeSelectorNetworkModel.mapDatePickerTimeSelector() =
        DatePickerTimeSelector(splitPeriodMinutes, notAvailableTimeIntervals?.map { it.mapNotAvailableInterval() })

    /**
     * Minute offsets are copied as given, with no range or ordering check.
     */
    private fun NotAvailableTimeIntervalNetworkModel.mapNotAvailableInterval() = NotAvailableTimeInterval(
        filter = filter?.mapFilter(),
        startMinutesSinceDayStart = startMinutesSinceDayStart,
        endMinutesSinceDayStart = endMinutesSinceDayStart,
    )

    /**
     * Returns null only when WeekDayMapper finds no known days. A date filter is always built,
     * even with an empty list when every date fails to parse.
     */
    private fun NotAvailableTimeIntervalFilterNetworkModel.mapFilter(): NotAvailableTimeIntervalFilter? {
        return when (this) {
            is NotAvailableTimeIntervalFilterNetworkModel.WeekDay -> weekDayMapper.map(this)
            is NotAvailableTimeIntervalFilterNetworkModel.Date -> NotAvailableTimeIntervalFilter.Date(
                dates = dates.mapNotNull {
                    // Unparseable dates are skipped; cancellation (other than timeouts) is propagated
                    try {
                        // LocalDate.parse expects ISO local dates in year-month-day form, and any
                        // other shape throws.
                        LocalDate.parse(it)
                    } catch (e: TimeoutCancellationException) {
                        // This catch must stay before the CancellationException one.
                        // TimeoutCancellationException is a subclass of it, so swapping them would
                        // rethrow timeouts instead of skipping the entry.
                        null
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        null
                    }
                }
            )
        }
    }
}
