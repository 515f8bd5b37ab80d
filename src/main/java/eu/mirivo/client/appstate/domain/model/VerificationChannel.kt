/*
 * Immutable description of one verification channel with display text, icon, priority, country
 * list and a force-show flag; Serializable so it can travel through Java serialization.
 */
package eu.mirivo.client.appstate.domain.model

import java.io.Serializable

data class VerificationChannel(
    val title: String,
    val subtitle: String,
    val iconUrl: String?,
    val id: String,
    val priority: Int,
    val countries: List<String>,
    val forceShow: Boolean,
) : Serializable {

    /**
     * Known values for the id field.
     */
    object Id {
        const val SMS = "sms"
        const val WHATSAPP = "whatsapp"
    }
}
