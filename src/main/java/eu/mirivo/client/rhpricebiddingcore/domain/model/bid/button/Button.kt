/*
 * A price bidding button: its title and what it does.
 */
package eu.mirivo.client.rhpricebiddingcore.domain.model.bid.button

import java.io.Serializable

data class Button(
    val title: String,
    val action: Action,
) : Serializable
