/*
 * Bundles every input needed to place an order. This covers pickup, pre-order parameters, the
 * chosen category and price option, the price lock hash, the search token, timestamps, the
 * challenge result, disclaimer acceptance, an initial bid and a tour id.
 */
package eu.mirivo.ridehailing.core.domain.model

import eu.mirivo.client.locationcore.domain.model.ExistingPickupLocation
import eu.mirivo.client.rhpricebiddingcore.domain.model.util.InitialBid
import eu.mirivo.client.tools.utils.optional.Optional

/**
 * A plain class rather than a data class, so equality is by reference and there is no copy().
 * driverId uses Optional instead of a nullable String.
 */
class CreateOrderArgs(
    val pickup: ExistingPickupLocation,
    val preOrderParams: PreOrderParams,
    val selectedCategoryId: String,
    val selectedPriceOptionId: String?,
    val expenseReason: OrderExpenseReason?,
    val driverId: Optional<String>,
    val priceLockHash: String,
    val priceAccepted: String?,
    val serverUrl: String,
    val searchToken: String,
    val pickupTimeStamp: String?,
    val dropOffTimeStamp: String?,
    val challengeResult: String?,
    val isDisclaimerAccepted: Boolean,
    val initialBid: InitialBid?,
    val tourId: Long?,
)
