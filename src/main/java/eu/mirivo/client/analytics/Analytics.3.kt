/*
 * Defines a fixed catalogue of analytics screens and events, each passing a display name and,
 * optionally, a list of name-value pairs to its AnalyticsScreen or AnalyticsEvent base. Entries
 * without parameters are data objects, while entries with parameters are classes that build the
 * pair list from their constructor arguments. The nested sealed interfaces group entries by
 * feature, so callers reach them through qualified names such as Analytics.ActiveOrder.Snackbar.
 */
package eu.mirivo.client.analytics

// Analytics screens and events for active orders, add card, add payment methods and
// added cards.

public sealed interface Analytics {

public sealed interface ActiveOrder : Analytics {

public sealed interface OrderCancellationReasons : ActiveOrder {
        /**
         * As a data object it would otherwise print as "OrderCancellationReasonsScreen", so this
         * override gives a third string that differs from both that and the display name passed to
         * the base.
         */
        public data object OrderCancellationReasonsScreen : AnalyticsScreen("Order Cancellation Reasons") {
            // Reported under the name of the enclosing group.
            override fun toString(): String = "OrderCancellationReasons"
        }
public data object OrderCancellationReasonsCancelTap : AnalyticsEvent("Order Cancellation Reasons Cancel Tap")
    }

public sealed interface OrderForSomeoneElse : ActiveOrder {
        /**
         * Both ids are nullable, yet both keys are always placed in the list; an absent id
         * becomes, for example, "city_id" to null rather than a missing key. The same holds for
         * the four classes below.
         */
        public class OrderForSomeoneElseClosed(
            cityId: Long?,
            orderId: Long?,
        ) : AnalyticsEvent("Order for someone else closed", listOf("city_id" to cityId, "order_id" to orderId))
public class OrderForSomeoneElseScreen(
            cityId: Long?,
            orderId: Long?,
        ) : AnalyticsScreen("Order For Someone Else", listOf("city_id" to cityId, "order_id" to orderId))
public class OrderForMeTap(
            cityId: Long?,
            orderId: Long?,
        ) : AnalyticsEvent("Order For Me Tap", listOf("city_id" to cityId, "order_id" to orderId))
public class OrderForSomeoneElseCancelTap(
            cityId: Long?,
            orderId: Long?,
        ) : AnalyticsEvent("Order For Someone Else Cancel Tap", listOf("city_id" to cityId, "order_id" to orderId))
public class OrderForSomeoneElseTap(
            cityId: Long?,
            orderId: Long?,
        ) : AnalyticsEvent("Order For Someone Else Tap", listOf("city_id" to cityId, "order_id" to orderId))
    }

public sealed interface StickyBanner : ActiveOrder {
        /**
         * The three pairs keep this fixed order; only the colour can be null, and the two flags
         * are always sent as true or false.
         */
        public class ActiveOrderBottomStickyViewTap(
            backgroundColor: String?,
            leadingIconPresent: Boolean,
            trailingIconPresent: Boolean,
        ) : AnalyticsEvent("Active Order Bottom Sticky View Tap", listOf("background_color" to backgroundColor, "leading_icon_present" to leadingIconPresent, "trailing_icon_present" to trailingIconPresent))
}

public sealed interface PaidWaitTimeDetails : ActiveOrder {
        public data object WaitingTimeDetails : AnalyticsScreen("Waiting Time Details")
}

public data object RHActiveOrderHelpButtonTapped : AnalyticsEvent("RH Active Order Help Button Tapped")

public sealed interface UserConsentAgreement : ActiveOrder {
        public data object AgreeTap : AnalyticsEvent("Agree tap")
public data object UserAgreementRequired : AnalyticsScreen("User Agreement Required")
    }

public sealed interface PriceConfirmation : ActiveOrder {
        public data object IgnorePriceChange : AnalyticsEvent("Ignore Price Change")
/**
 * The key here is "Screen Type" with a space and capitals, unlike the lower snake case keys
 * elsewhere, so anything reading the parameters must match it exactly.
 */
public class PriceChange(
            screenType: String?,
        ) : AnalyticsScreen("Price Change", listOf("Screen Type" to screenType))
    }

public sealed interface Snackbar : ActiveOrder {
        /**
         * The id is required, so this pair never carries a null value.
         */
        public class ActiveOrderInfoMessageShown(
            id: String,
        ) : AnalyticsEvent("Active Order Info Message Shown", listOf("id" to id))
    }

public sealed interface ShareScreenshot : ActiveOrder {
        public data object ActiveOrderScreenshotShare : AnalyticsEvent("Active Order Screenshot Share")
public data object ActiveOrderScreenshotClose : AnalyticsEvent("Active Order Screenshot Close")
/**
 * The order state is forwarded as given, with no mapping or check applied here.
 */
public class ActiveOrderScreenshotTake(
            orderState: String,
        ) : AnalyticsEvent("Active Order Screenshot Take", listOf("order_state" to orderState))
    }
}
/**
 * These four entries sit directly under Analytics rather than in a feature group.
 */
public data object AddExpenseNote : AnalyticsScreen("Add Expense Note")
public data object AddOtherPaymentMethodTap : AnalyticsEvent("Add Other Payment Method Tap")
public data object AddCardEnabledTap : AnalyticsEvent("Add Card Enabled Tap")
public data object AddPaymentMethods : AnalyticsScreen("Add Payment Methods")

public sealed interface AddCard : Analytics {
        /**
         * The names "Learn More Tap" and "Close Tap" are generic, so the string alone does not
         * show which group the event came from.
         */
        public data object LearnMoreTap : AnalyticsEvent("Learn More Tap")
public data object CloseTap : AnalyticsEvent("Close Tap")
    }

public sealed interface AddedCard : Analytics {
        public data object CreateWorkProfileBannerTap : AnalyticsEvent("Create Work Profile Banner Tap")
    }
}
