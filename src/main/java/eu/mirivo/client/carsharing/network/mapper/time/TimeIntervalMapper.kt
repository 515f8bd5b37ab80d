/*
 * Converts time intervals between network and domain form in both directions. Inbound, raw second
 * counts are wrapped with UtcTimestamp.fromSeconds; outbound, each UtcTimestamp.seconds is written
 * back as is.
 */
package eu.mirivo.client.carsharing.network.mapper.time

import eu.mirivo.client.carsharing.domain.model.time.TimeInterval
import eu.mirivo.client.carsharing.domain.model.time.UtcTimestamp
import eu.mirivo.client.carsharing.network.model.time.TimeIntervalNetworkModel
import javax.inject.Inject

internal class TimeIntervalMapper @Inject constructor() {

    /**
     * Start and finish are converted independently, with no check that start precedes finish.
     */
    fun mapNetworkToDomain(from: TimeIntervalNetworkModel): TimeInterval {
        return TimeInterval(
            startTimestamp = UtcTimestamp.fromSeconds(from.startTimestamp),
            finishTimestamp = UtcTimestamp.fromSeconds(from.finishTimestamp)
        )
    }

    fun mapDomainToNetwork(from: TimeInterval): TimeIntervalNetworkModel {
        return TimeIntervalNetworkModel(
            startTimestamp = from.startTimestamp.seconds,
            finishTimestamp = from.finishTimestamp.seconds
        )
    }
}
