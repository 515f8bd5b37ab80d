/*
 * Turns a TaxifyException with the scheduled-ride time-frame response code into a
 * ScheduledRideTimeFrameException with a fixed message, keeping the original as its cause. Every
 * other throwable is returned as the same instance.
 */
package eu.mirivo.client.scheduledrides.core.mapper

import eu.mirivo.client.network.exceptions.TaxifyException
import eu.mirivo.client.scheduledrides.core.domain.ScheduledRideTimeFrameException
import javax.inject.Inject

class ScheduledRideTimeFrameExceptionMapper @Inject constructor() {
    fun map(from: Throwable): Throwable {
        return if (from is TaxifyException && from.isScheduleRideTimeFrameError()) {
            ScheduledRideTimeFrameException(
                logMessage = "Schedule ride time stamp doesn't satisfy the conditions",
                taxifyException = from,
            )
        } else {
            from
        }
    }
}
