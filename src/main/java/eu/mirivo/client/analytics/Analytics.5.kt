/*
 * Defines the app's analytics items as one type tree, with nested marker interfaces under
 * Analytics grouping them by feature. Each concrete item extends AnalyticsScreen or AnalyticsEvent
 * with a fixed name. Events may also pass a list of key-value pairs built from their constructor
 * arguments. Items without arguments are data objects, so each is a singleton with value-based
 * equality. Items with arguments are plain classes, so every construction is a new instance
 * compared by reference.
 */
package eu.mirivo.client.analytics

/**
 * Declares no members; it exists only so items can be typed and filtered by group.
 */
interface Analytics {

    interface CalendarPermission : Analytics {

        data object CalendarPermissionGranted : AnalyticsEvent("Calendar Permission Granted"), CalendarPermission

        data object CalendarPermissionDenied : AnalyticsEvent("Calendar Permission Denied"), CalendarPermission

        /**
         * Nested under CalendarPermission, so these items are also CalendarPermission and
         * Analytics instances.
         */
        interface RejectedDialog : CalendarPermission {

            /**
             * This is the only screen in this group; its siblings are events.
             */
            data object CalendarPermissionRejectedDialog :
                AnalyticsScreen("Calendar Permission Rejected Dialog"), RejectedDialog

            data object CalendarPermissionRejectedDialogClosed :
                AnalyticsEvent("Calendar Permission Rejected Dialog Closed"), RejectedDialog

            data object CalendarPermissionRejectedDialogOpenSettingsTapped :
                AnalyticsEvent("Calendar Permission Rejected Dialog Open Settings Tapped"),
                RejectedDialog
        }
    }

    /**
     * Implements Analytics directly, so it belongs to no feature group.
     */
    data object BottomSheetCloseTap : AnalyticsEvent("Bottom Sheet Close Tap"), Analytics

    /**
     * The clientID argument is nullable and goes into the pair unchanged, so a null id yields a
     * pair whose value is null.
     */
    class BookARide(
        clientID: String?,
    ) : AnalyticsEvent("Book A Ride", listOf("clientID" to clientID)), Analytics

    interface BoltSubscriptionPlusMain : Analytics {
        /**
         * BoltPlusMain is the group's screen; every other member is an event carrying an "OfferId"
         * pair.
         */
        data object BoltPlusMain : AnalyticsScreen("Bolt Plus Main"), BoltSubscriptionPlusMain

        /**
         * Pair keys are literal strings written in each class, so changing one affects only that
         * event's key.
         */
        class BoltPlusTap(
            offerId: String,
            source: String,
            userStatus: String
        ) : AnalyticsEvent(
            "BoltPlus Tap",
            listOf(
                "OfferId" to offerId,
                "Source" to source,
                "UserStatus" to userStatus
            )
        ), BoltSubscriptionPlusMain

        class SubscriptionCSTap(
            offerId: String,
            userStatus: String
        ) : AnalyticsEvent(
            "SubscriptionCS Tap",
            listOf(
                "OfferId" to offerId,
                "UserStatus" to userStatus
            )
        ), BoltSubscriptionPlusMain

        /**
         * A single-argument event; its list holds exactly one pair.
         */
        class PurchaseBottomSheetTap(
            offerId: String
        ) : AnalyticsEvent(
            "PurchaseBottomSheet Tap",
            listOf("OfferId" to offerId)
        ), BoltSubscriptionPlusMain

        class ViewOffersTap(
            offerId: String,
            userStatus: String
        ) : AnalyticsEvent(
            "ViewOffers Tap",
            listOf(
                "OfferId" to offerId,
                "UserStatus" to userStatus
            )
        ), BoltSubscriptionPlusMain

        class PurchaseMainTap(
            offerId: String
        ) : AnalyticsEvent(
            "PurchaseMain Tap",
            listOf("OfferId" to offerId)
        ), BoltSubscriptionPlusMain

        class CancelSubscriptionTapped(
            offerId: String
        ) : AnalyticsEvent(
            "CancelSubscription Tapped",
            listOf("OfferId" to offerId)
        ), BoltSubscriptionPlusMain

        class PurchaseBottomActionTap(
            offerId: String
        ) : AnalyticsEvent(
            "PurchaseBottomAction Tap",
            listOf("OfferId" to offerId)
        ), BoltSubscriptionPlusMain
    }

    interface BoltSubscriptionPaymentStatusPage : Analytics {

        /**
         * This is the screen for the payment status group; the three events below each carry the
         * offer id and payment status.
         */
        data object SubscriptionPaymentStatusPage :
            AnalyticsScreen("Subscription Payment Status Page"),
            BoltSubscriptionPaymentStatusPage

        /**
         * The paymentStatus argument is any String and is passed through unchecked.
         */
        class PurchaseStatusView(
            offerId: String,
            paymentStatus: String
        ) : AnalyticsEvent(
            "PurchaseStatus View",
            listOf(
                "OfferId" to offerId,
                "PaymentStatus" to paymentStatus
            )
        ), BoltSubscriptionPaymentStatusPage

        class SubPurchaseStatusButtonTapped(
            offerId: String,
            paymentStatus: String
        ) : AnalyticsEvent(
            "SubPurchaseStatusButton Tapped",
            listOf(
                "OfferId" to offerId,
                "PaymentStatus" to paymentStatus
            )
        ), BoltSubscriptionPaymentStatusPage

        class SubPurchaseStatusCancelButtonTapped(
            offerId: String,
            paymentStatus: String
        ) : AnalyticsEvent(
            "SubPurchaseStatusCancelButton Tapped",
            listOf(
                "OfferId" to offerId,
                "PaymentStatus" to paymentStatus
            )
        ), BoltSubscriptionPaymentStatusPage
    }

    interface BoltSubscriptionMain : Analytics {

        data object SubscriptionMain :
            AnalyticsScreen("Subscription Main"),
            BoltSubscriptionMain

        /**
         * Keys are "OfferId" and "Type", in that order, taken straight from the arguments.
         */
        class SubscriptionTap(
            offerId: String,
            type: String,
        ) : AnalyticsEvent(
            "Subscription Tap",
            listOf(
                "OfferId" to offerId,
                "Type" to type
            )
        ), BoltSubscriptionMain
    }

    interface BugReport : Analytics {

        /**
         * Nested two levels deep, so BugReportButtonTap is a Button, a BugReport and an Analytics
         * at once.
         */
        interface Button : BugReport {

            data object BugReportButtonTap : AnalyticsEvent("Bug Report Button Tap"), Button
        }
    }
}
