/*
 * Wraps a ButtonType in a Serializable data class with value equality.
 */
package eu.mirivo.client.rhpricebiddingcore.domain.model.bid.button

import java.io.Serializable

data class Action(
    val buttonType: ButtonType,
) : Serializable
