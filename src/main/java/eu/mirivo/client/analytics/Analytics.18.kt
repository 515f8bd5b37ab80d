/*
 * Collects analytics events and screens into one sealed hierarchy, so any value typed Analytics is
 * one of the entries declared here or an implementer of one of its open grouping interfaces. Each
 * entry extends AnalyticsEvent or AnalyticsScreen with a fixed display name, and events that carry
 * data also build an args list of key-value pairs from their constructor parameters. Entries
 * without parameters are data objects, so each is a single instance. Entries with parameters are
 * classes, so each call creates a new instance.
 */
package eu.mirivo.client.analytics

import java.io.Serializable

// Events and screens for payment methods, payments, permissions, phone UUID migration, phoneless sign-in and pickup address.
sealed interface Analytics {

    data object PickupAddressLabelTap : AnalyticsEvent("Pickup Address Label Tap"),
        Analytics

    /**
     * Unlike Payments and Permissions, this grouping interface is not sealed, so a when over
     * PhonelessSignIn cannot be exhaustive and needs an else branch.
     */
    interface PhonelessSignIn : Analytics {
        /**
         * Both strings go into args unchanged under the keys "action" and "state"; nothing limits
         * which values callers pass.
         */
        class SigninLaunchOptionsToggle(action: String, state: String) : AnalyticsEvent(
            "Signin Launch Options Toggle",
            args = listOf(
                "action" to action,
                "state" to state,
            ),
        ), PhonelessSignIn

        data object SigninLaunchPhoneSigninTap : AnalyticsEvent("Signin Launch Phone Signin Tap"),
            PhonelessSignIn

        /**
         * Grouping the screen with its two tap events lets code match every matched-account entry
         * by this one interface type.
         */
        interface MatchedAccount : PhonelessSignIn {
            // The nested object shares the interface's name, so the interface is referenced through PhonelessSignIn.
            data object MatchedAccount : AnalyticsScreen("Matched Account"), PhonelessSignIn.MatchedAccount

            data object MatchedAccountDontRecogniseTap : AnalyticsEvent("Matched Account Dont Recognise Tap"),
                PhonelessSignIn.MatchedAccount

            data object MatchedAccountThatsMineTap : AnalyticsEvent("Matched Account Thats Mine Tap"),
                PhonelessSignIn.MatchedAccount
        }

        interface MatchedAccountSendVerificationCode : PhonelessSignIn {
            data object SendVerificationCodeConfirmation : AnalyticsScreen("Send Verification Code Confirmation"), MatchedAccountSendVerificationCode

            data object SendVerificationCodeConfirmationCreateNewAccountTap : AnalyticsEvent("Send Verification Code Confirmation Create New Account Tap"),
                MatchedAccountSendVerificationCode

            data object SendVerificationCodeConfirmationSendTap : AnalyticsEvent("Send Verification Code Confirmation Send Tap"),
                MatchedAccountSendVerificationCode
        }
    }

    data object PhoneUUIDMigration : AnalyticsEvent("Phone UUID Migration"), Analytics

    sealed interface Payments : Analytics {
        /**
         * Keys are snake_case, so paymentId is sent as "payment_id"; index stays a Long in args
         * while the other three values are strings.
         */
        class PaymentMethodChosenTap(
            flow: String,
            index: Long,
            paymentId: String,
            paymentType: String,
        ) : AnalyticsEvent(
            "Payment Method Chosen Tap",
            args = listOf(
                "flow" to flow,
                "index" to index,
                "payment_id" to paymentId,
                "payment_type" to paymentType,
            ),
        ), Payments

        class BillingProfileTap(type: String) : AnalyticsEvent(
            "Billing Profile Tap",
            args = listOf("type" to type),
        ), Payments

        data object PaymentView : AnalyticsScreen("Payment View"), Payments

        data object AddMoneyTapPayment : AnalyticsEvent("Add Money Tap Payment"), Payments

        data object CreateWorkProfileTap : AnalyticsEvent("Create Work Profile Tap"), Payments

        data object ManageWorkProfileTap : AnalyticsEvent("Manage Work Profile Tap"), Payments
    }

    data object PaymentMethodRemoveConfirmed : AnalyticsEvent("Payment Method Remove Confirmed"), Analytics

    data object PaymentMethods : AnalyticsScreen("Payment Methods"), Analytics

    data object PaymentMethodsDoneClick : AnalyticsEvent("Payment Methods Done Click"), Analytics

    data object PaymentMethodsEditClick : AnalyticsEvent("Payment Methods Edit Click"), Analytics

    /**
     * Not sealed, so other code may add entries to this bottom-sheet group.
     */
    interface PaymentMethodsListBottomSheet : Analytics {
        data object AddCardTap : AnalyticsEvent("Add Card Tap"), PaymentMethodsListBottomSheet
    }

    sealed interface Permissions : Analytics {
        /**
         * Callers pass enum constants rather than raw strings, so only the listed types and
         * actions can be recorded; PermissionRequested(Type.PUSH, UserAction.DENIED) sends type
         * "push" and user_action "denied".
         */
        class PermissionRequested(
            type: Type,
            userAction: UserAction,
        ) : AnalyticsEvent(
            "Permission Requested",
            args = listOf(
                "type" to type.value,
                "user_action" to userAction.value,
            ),
        ), Permissions {
            /**
             * The value is declared as Serializable rather than String, so code reading it as text
             * needs a cast.
             */
            enum class Type(val value: Serializable) {
                APP_TRACKING("app_tracking"),
                BACKGROUND_LOCATION("background_location"),
                LOCATION("location"),
                PUSH("push"),
            }

            /**
             * Only the two outcomes are modelled, so a request with any other outcome cannot be
             * recorded through this event.
             */
            enum class UserAction(val value: Serializable) {
                DENIED("denied"),
                GRANTED("granted"),
            }
        }
    }
}
