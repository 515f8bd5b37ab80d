/*
 * Builds a domain Padding from an optional network padding and fills every missing side with zero.
 */
package eu.mirivo.client.backenddrivenuicore.map

import eu.mirivo.client.backenddrivenuicore.domain.common.Padding
import eu.mirivo.client.backenddrivenuicore.network.common.PaddingNetworkModel

import javax.inject.Inject

class PaddingMapper @Inject constructor() {

    /**
     * A null model and a null side both fall back to 0.0. For example, top 8.0 with the rest
     * absent gives top 8.0, bottom 0.0, leading 0.0 and trailing 0.0.
     */
    fun map(from: PaddingNetworkModel?): Padding {
        return Padding(
            top = from?.top ?: DEFAULT_PADDING,
            bottom = from?.bottom ?: DEFAULT_PADDING,
            leading = from?.leading ?: DEFAULT_PADDING,
            trailing = from?.trailing ?: DEFAULT_PADDING,
        )
    }

    private companion object {

        private const val DEFAULT_PADDING = 0.0
    }
}
