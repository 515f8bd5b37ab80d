/*
 * Badge states a tab can show, each keyed by an Int tab id.
 */
package eu.mirivo.client.usertabbarcore

sealed interface UserTabBadge {
    val tabId: Int

    data class None(
        override val tabId: Int,
    ) : UserTabBadge

    data class Dot(
        override val tabId: Int,
    ) : UserTabBadge

    /**
     * Only Label carries text to display.
     */
    data class Label(
        override val tabId: Int,
        val text: String,
    ) : UserTabBadge
}
