/*
 * Converts the network alignment value into the domain alignment. LEADING and TRAILING become
 * START and END, and the result is never null.
 */
package eu.mirivo.client.rentals.common.domain.mapper

import eu.mirivo.client.rentals.common.data.network.model.HorizontalAlignmentNetworkModel
import eu.mirivo.client.rentals.common.domain.model.HorizontalAlignment
import eu.mirivo.client.utils.logger.Loggers
import javax.inject.Inject

internal class HorizontalAlignmentMapper @Inject constructor() {

    private val logger = Loggers.Rentals.logger

    fun map(from: HorizontalAlignmentNetworkModel?): HorizontalAlignment = when (from) {
        // A missing alignment is logged at info level and treated as START, which is the same
        // result as LEADING.
        null -> {
            logger.i("Alignment not defined, default value used")
            HorizontalAlignment.START
        }

        HorizontalAlignmentNetworkModel.LEADING -> HorizontalAlignment.START
        HorizontalAlignmentNetworkModel.TRAILING -> HorizontalAlignment.END
        HorizontalAlignmentNetworkModel.CENTER -> HorizontalAlignment.CENTER
    }
}
