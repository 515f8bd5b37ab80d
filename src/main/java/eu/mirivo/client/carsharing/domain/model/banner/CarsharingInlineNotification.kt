/*
 * Serializable notification with an optional title, required text and a type string.
 */
package eu.mirivo.client.carsharing.domain.model.banner

import java.io.Serializable

data class CarsharingInlineNotification(
    val title: String? = null,
    val text: String,
    val type: String,
) : Serializable {

    /**
     * Known type values; nothing here restricts type to these three.
     */
    companion object {
        const val TYPE_INFO = "info"
        const val TYPE_SUCCESS = "success"
        const val TYPE_WARNING = "warning"
    }
}
