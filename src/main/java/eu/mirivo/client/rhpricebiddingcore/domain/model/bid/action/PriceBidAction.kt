/*
 * Three stateless singleton actions; a when over this sealed interface needs no else branch.
 */
package eu.mirivo.client.rhpricebiddingcore.domain.model.bid.action

sealed interface PriceBidAction {
    data object Confirm : PriceBidAction
    data object SubmitHigher : PriceBidAction
    data object SubmitLower : PriceBidAction
}
