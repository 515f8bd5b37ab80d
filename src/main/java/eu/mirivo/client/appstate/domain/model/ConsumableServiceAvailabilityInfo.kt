/*
 * Wraps a ServiceAvailabilityInfo so that callers receive it at most once per wrapper instance.
 */
package eu.mirivo.client.appstate.domain.model

class ConsumableServiceAvailabilityInfo(
    private val info: ServiceAvailabilityInfo,
) {

    /**
     * Never reset once set.
     */
    private var consumed = false

    // Hands out the info only on the first call, null afterwards.
    fun consume(): ServiceAvailabilityInfo? {
        return if (consumed) null else {
            consumed = true
            info
        }
    }
}
