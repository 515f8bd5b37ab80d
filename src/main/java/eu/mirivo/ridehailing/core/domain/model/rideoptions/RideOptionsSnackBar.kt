/*
 * Immutable snackbar content for ride options: only the message is required, while id, title,
 * buttons and the report event may be null.
 */
package eu.mirivo.ridehailing.core.domain.model.rideoptions

import eu.mirivo.client.tools.utils.EvictingList

data class RideOptionsSnackBar(
    val id: String?,
    val title: String?,
    val message: String,
    val buttons: EvictingList<Button>?,
    val reportScreen: ReportEvent?,
) {
    data class Button(
        val action: RideOptionSnackbarBaseActionEntity,
        val text: String,
    )

    data class ReportEvent(
        val name: String,
        val parameters: Map<String, String>?,
    )
}
