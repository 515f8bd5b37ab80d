/*
 * Snapshot of the panel's slide progress, held as separate float offsets plus a total.
 */
package eu.mirivo.client.design.bottomsheet

data class SlideOffset(
    val internalOffsetMinimised: Float,

    val internalOffsetPeeked: Float,

    val internalOffsetMinimisedToPeeked: Float,

    val totalOffset: Float,
) {
    companion object {
        const val INTERNAL_FULL_HEIGHT = 1.0f

        const val INTERNAL_PEEK_HEIGHT = 0f

        /**
         * MIN and MAX span 0f to 1f, and INTERNAL_PEEK_HEIGHT and INTERNAL_FULL_HEIGHT equal these
         * two ends.
         */
        const val MIN = 0f
        const val MAX = 1f
    }
}
