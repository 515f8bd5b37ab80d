/*
 * Wraps the shared seconds-to-minutes ETA conversion in an injectable mapper, and null input is
 * handled as that utility handles it.
 */
package ee.peldevel.client.core.data.network.mappers.order

import eu.mirivo.client.tools.utils.TimeUtils
import javax.inject.Inject

class OrderEtaSecondsToMinutesMapper @Inject constructor() {
    fun map(from: Int?): Int? = TimeUtils.etaSecondsToMinutes(from)
}
