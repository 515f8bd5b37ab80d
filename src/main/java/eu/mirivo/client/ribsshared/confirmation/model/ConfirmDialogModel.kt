/*
 * Serializable description of a confirmation dialog: its texts, which buttons show, its style, and
 * the id passed back to the listener.
 */
package eu.mirivo.client.ribsshared.confirmation.model

import java.io.Serializable

data class ConfirmDialogModel(
    val title: String?,
    val message: String,
    val confirmButtonText: String? = null,
    val cancelButtonText: String? = null,
    val showCancelButton: Boolean = false,
    val showConfirmButton: Boolean = true,
    val style: Style = Style.DEFAULT,
    val id: String,
) : Serializable {

    enum class Style {
        DEFAULT, DANGER
    }
}
