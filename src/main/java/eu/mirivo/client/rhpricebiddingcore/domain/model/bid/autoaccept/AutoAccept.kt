/*
 * Auto-accept label in HTML plus its on/off flag.
 */
package eu.mirivo.client.rhpricebiddingcore.domain.model.bid.autoaccept

import java.io.Serializable

data class AutoAccept(
    val textHtml: String,
    val isAutoAcceptEnabled: Boolean
) : Serializable
