/*
 * Describes a snackbar with an optional HTML title, required HTML text, up to two buttons carrying
 * serializable payloads, and a rule for how often it may show.
 */
package eu.mirivo.client.rentals.common.domain.model

import java.io.Serializable

data class Snackbar(
    val titleHtml: String?,
    val textHtml: String,
    val showStrategy: ShowStrategy,
    val primaryButton: Button?,
    val secondaryButton: Button?
) : Serializable {

    data class Button(
        val text: String,
        val payload: Serializable?,
    ) : Serializable

    sealed class ShowStrategy : Serializable {

        data class Limited(val id: String, val maxShowCount: Int) : ShowStrategy()

        object Unlimited : ShowStrategy()
    }

}
