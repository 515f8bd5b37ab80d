/*
 * Names the button kinds an Action can carry, including UNKNOWN.
 */
package eu.mirivo.client.rhpricebiddingcore.domain.model.bid.button

enum class ButtonType {
    CONFIRM,
    LOWER_BID,
    HIGHER_BID,
    UNKNOWN,
}
