/*
 * Holds a top notification's content and timing in Data, plus a tap callback and an optional
 * provider that returns fresh Data. Data defaults to a 3000 ms display time, middle priority and
 * the "default" tag.
 */
package eu.mirivo.client.design.topnotification

import eu.mirivo.client.design.model.TextUiModel

class DesignTopNotification(
    val data: Data,
    val clickAction: () -> Unit = {},
    val updateProvider: (() -> Data)? = null,
) {
    companion object {
        private const val DEFAULT = "default"
        private const val DEFAULT_NOTIF_DISPLAY_TIME_MS = 3000L
        /**
         * A public null constant that can be passed as displayTimeMillis in place of the 3000 ms
         * default.
         */
        val INFINITE_NOTIF_DISPLAY_TIME_MS: Long? = null
    }

    data class Data(
        val backgroundColor: Int,
        val message: TextUiModel,
        val messageEndIcon: Int? = null,
        val endText: TextUiModel? = null,
        val endIcon: Int? = null,
        val displayTimeMillis: Long? = DEFAULT_NOTIF_DISPLAY_TIME_MS,
        val updateInterval: Long? = null,
        val priority: Priority = Priority.Middle,
        val tag: String = DEFAULT
    )

    // Each priority carries a numeric value, from 0 for Lowest to 2 for Highest.
    sealed class Priority(val value: Int) {
        object Lowest: Priority(0)
        object Middle: Priority(1)
        object Highest: Priority(2)
    }
}
