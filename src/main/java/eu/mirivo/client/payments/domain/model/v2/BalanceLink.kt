/*
 * A link with an HTML title and a URL; the analytics event and icon may be null.
 */
package eu.mirivo.client.payments.domain.model.v2

import java.io.Serializable

data class BalanceLink(
    val titleHtml: String,
    val url: String,
    val analyticsEvent: String?,
    val iconUrl: String?,
) : Serializable
