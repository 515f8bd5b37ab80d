/*
 * Filters the backend's cancellation reasons and converts each supported entry into a domain
 * reason, keeping the original order.
 */
package eu.mirivo.client.scheduledrides.core.data.network.mapper

import eu.mirivo.client.scheduledrides.core.data.network.model.cancellation.CancelRideReasonNetworkModel
import eu.mirivo.client.scheduledrides.core.domain.model.CancelRideReason
import eu.mirivo.client.utils.logger.Loggers

import javax.inject.Inject

public class CancelRideReasonsMapper @Inject constructor() {

    public fun mapReasons(reasons: List<CancelRideReasonNetworkModel>): List<CancelRideReason> {
        return reasons.asSequence()
            .filter {
                // Matching is exact and case-sensitive, so any other string, including a
                // differently cased one, counts as unsupported.
                val isFieldSupported = it.fieldFormat == SELECT_FIELD_FORMAT || it.fieldFormat == INPUT_FIELD_FORMAT
                if (!isFieldSupported) {
                    // Each unsupported entry is logged as an error and then skipped instead of
                    // failing the whole list; if no entry is supported, the result is empty.
                    Loggers.RideHailing.activeOrder.e(IllegalArgumentException("Unknown cancellation reason field format ${it.fieldFormat}"))
                }
                isFieldSupported
            }
            .map {
                if (it.fieldFormat == INPUT_FIELD_FORMAT) {
                    // A missing hint becomes an empty string, so an Input reason always carries
                    // non-null hint text.
                    CancelRideReason.Input(it.type, it.title, it.hint ?: "")
                } else {
                    CancelRideReason.Select(it.type, it.title)
                }
            }
            .toList()
    }

    private companion object {
        /**
         * [CancelRideReasonNetworkModel]s with [SELECT_FIELD_FORMAT]
         * are mapped to [CancelRideReason.Select]
         */
        const val SELECT_FIELD_FORMAT = "select"

        /**
         * [CancelRideReasonNetworkModel]s with [INPUT_FIELD_FORMAT]
         * are mapped to [CancelRideReason.Input]
         */
        const val INPUT_FIELD_FORMAT = "input"
    }
}
