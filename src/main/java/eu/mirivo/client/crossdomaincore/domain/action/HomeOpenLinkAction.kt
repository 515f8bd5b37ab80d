/*
 * Opens url (a web page or a deeplink) from the home screen.
 */
package eu.mirivo.client.crossdomaincore.domain.action

data class HomeOpenLinkAction(
    val url: String,
) : HomeAction
