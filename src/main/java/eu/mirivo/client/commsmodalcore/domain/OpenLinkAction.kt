/*
 * Opens url (a web page or a deeplink) from a comms modal.
 */
package eu.mirivo.client.commsmodalcore.domain

data class OpenLinkAction(
    val url: String,
) : CommsModalAction
