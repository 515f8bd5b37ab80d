/*
 * Declares the analytics events and screens the client can report. Each entry passes a fixed name,
 * and sometimes a list of key-value parameters, to the AnalyticsEvent or AnalyticsScreen base
 * constructor. Nested sealed interfaces group entries by feature, so a `when` over one group can
 * be exhaustive. Nothing here holds state or sends anything.
 */
package eu.mirivo.client.analytics

import java.io.Serializable

/**
 * Marker with no members that lets every entry below be typed and grouped as Analytics.
 */
interface Analytics {

    /**
     * Events without parameters are data objects: one shared instance, with equals and toString
     * generated.
     */
    data object PickupTap : AnalyticsEvent(name = "Pickup Tap"), Analytics

    data object PickupPreviewButtonShown : AnalyticsEvent(name = "Pickup Preview Button Shown"), Analytics

    data object PickupLocationEditSuggestedActionTapped : AnalyticsEvent(name = "Pickup Location Edit Suggested Action Tapped"), Analytics

    sealed interface PickupDirections : Analytics {

        data object PickupDirectionsCloseTap : AnalyticsEvent("Pickup Directions Close Tap"), PickupDirections

        data object StartingPointTooltipShowTap : AnalyticsEvent("Starting Point Tooltip Show Tap"), PickupDirections

        data object StartingPointTooltipHideTap : AnalyticsEvent("Starting Point Tooltip Hide Tap"), PickupDirections

        /**
         * Constructor arguments are not properties. They are read once to build the list, e.g.
         * hasRoute=true and stepsCount=3 give [("has_route", true), ("steps_count", 3)], and
         * cannot be read back later.
         */
        class PickupDirectionsDataLoaded(hasRoute: Boolean, stepsCount: Long) : AnalyticsEvent(
            "Pickup Directions Data Loaded",
            listOf(
                "has_route" to hasRoute,
                "steps_count" to stepsCount,
            ),
        ), PickupDirections
    }

    sealed interface PickupDateTimePicker : Analytics {

        sealed interface SRUnavailable : PickupDateTimePicker {

            /**
             * Extends AnalyticsScreen rather than AnalyticsEvent while still sitting in the picker
             * group.
             */
            data object SRUnavailableAreaOnDatePickerScreen : AnalyticsScreen("SR Unavailable Area On Date Picker Screen"), SRUnavailable
        }
    }

    sealed interface PriceBidding : Analytics {

        sealed interface BiddingUi : PriceBidding {

            class PriceBiddingAcceptOfferTapped(offerId: String, orderId: String) : AnalyticsEvent(
                "Price Bidding Accept Offer Tapped",
                listOf(
                    "offer_id" to offerId,
                    "order_id" to orderId,
                ),
            ), BiddingUi

            /**
             * A null orderId is still listed, as ("order_id", null), so the key is never dropped.
             */
            class PriceBiddingAutoAcceptTapped(flow: Flow, isOn: Boolean, orderId: String?) : AnalyticsEvent(
                "Price Bidding Auto Accept Tapped",
                listOf(
                    "flow" to flow.value,
                    "is_on" to isOn,
                    "order_id" to orderId,
                ),
            ), BiddingUi {

                /**
                 * Each bidding event nests its own Flow enum with the same values, and the enums
                 * are distinct types. A caller must use the one inside the event it builds, e.g.
                 * PriceBiddingAutoAcceptTapped.Flow.CREATE_ORDER sends "create_order".
                 */
                enum class Flow(val value: Serializable) {
                    ACTIVE_ORDER("active_order"),
                    CREATE_ORDER("create_order"),
                }
            }

            class PriceBiddingConfirmTapped(bidId: String?, flow: Flow, orderId: String?) : AnalyticsEvent(
                "Price Bidding Confirm Tapped",
                listOf(
                    "bid_id" to bidId,
                    "flow" to flow.value,
                    "order_id" to orderId,
                ),
            ), BiddingUi {

                enum class Flow(val value: Serializable) {
                    ACTIVE_ORDER("active_order"),
                    CREATE_ORDER("create_order"),
                }
            }

            /**
             * Uses the same keys as the increase event below, with only the name differing.
             */
            class PriceBiddingDecreasePriceTapped(flow: Flow, hasOffer: Boolean, orderId: String?) : AnalyticsEvent(
                "Price Bidding Decrease Price Tapped",
                listOf(
                    "flow" to flow.value,
                    "has_offer" to hasOffer,
                    "order_id" to orderId,
                ),
            ), BiddingUi {

                enum class Flow(val value: Serializable) {
                    ACTIVE_ORDER("active_order"),
                    CREATE_ORDER("create_order"),
                }
            }

            class PriceBiddingIncreasePriceTapped(flow: Flow, hasOffer: Boolean, orderId: String?) : AnalyticsEvent(
                "Price Bidding Increase Price Tapped",
                listOf(
                    "flow" to flow.value,
                    "has_offer" to hasOffer,
                    "order_id" to orderId,
                ),
            ), BiddingUi {

                enum class Flow(val value: Serializable) {
                    ACTIVE_ORDER("active_order"),
                    CREATE_ORDER("create_order"),
                }
            }

            /**
             * Both ids are non-null, as in the accept event.
             */
            class PriceBiddingRejectOfferTapped(offerId: String, orderId: String) : AnalyticsEvent(
                "Price Bidding Reject Offer Tapped",
                listOf(
                    "offer_id" to offerId,
                    "order_id" to orderId,
                ),
            ), BiddingUi
        }
    }

    sealed interface PriceConformation : Analytics {

        data object ConfirmPreOrderPrice : AnalyticsScreen("Confirm PreOrder Price"), PriceConformation

        /**
         * Prices pass through unchanged as nullable strings, e.g. [("price_actual", "12.50"),
         * ("price_prev_accepted", null)].
         */
        class ConfirmPreOrderPriceTap(priceActual: String?, pricePrevAccepted: String?) : AnalyticsEvent(
            "Confirm PreOrder Price Tap",
            listOf(
                "price_actual" to priceActual,
                "price_prev_accepted" to pricePrevAccepted,
            ),
        ), PriceConformation
    }
}
