/*
 * Defines analytics events and screens as a tree of marker interfaces rooted at Analytics. Each
 * leaf extends AnalyticsEvent or AnalyticsScreen with a fixed name and an optional list of
 * key-value parameters. It also implements the group interface it sits in, so a value can be
 * matched as a tracked item or by its group. Leaves with no inputs are single-instance data
 * objects, while leaves with inputs are classes whose constructor arguments become the parameter
 * list.
 */
package eu.mirivo.client.analytics

import java.io.Serializable

/**
 * Has no members; every leaf below implements it directly or through a nested group, giving
 * callers one common type to accept or filter on.
 */
interface Analytics {

    /**
     * Analytic events for any changes to payment instruments.
     */
    interface PaymentInstrument : Analytics {

        /**
         * Payment method is added
         */
        class PaymentInstrumentAddingSuccess(
            flow: String,
            paymentId: String?,
            paymentType: String,
        ) : AnalyticsEvent(
            name = "Payment Instrument Adding Success",
            parameters = listOf(
                "flow" to flow,
                "payment_id" to paymentId,
                "payment_type" to paymentType,
            ),
        ), PaymentInstrument

        /**
         * Payment instrument is selected.
         */
        class SelectPaymentInstrumentSuccess(
            flow: String,
            paymentId: String?,
            paymentType: String,
        ) : AnalyticsEvent(
            name = "Select Payment Instrument Success",
            parameters = listOf(
                "flow" to flow,
                "payment_id" to paymentId,
                "payment_type" to paymentType,
            ),
        ), PaymentInstrument
    }

    /**
     * Event is sent when payment method remove is cancelled.
     */
    data object PaymentMethodRemoveCancelled : AnalyticsEvent(
        name = "Payment Method Remove Cancelled",
    ), Analytics

    /**
     * Implements Analytics directly rather than a sub-group, so a check against any nested group
     * interface does not match it.
     */
    data object OTPSuccess : AnalyticsEvent(
        name = "OTP Success",
    ), Analytics

    /**
     * Analytics for the Order Send Message Flow.
     */
    interface OrderContact : Analytics {
        data object ChatTap : AnalyticsEvent(
            name = "Chat Tap",
        ), OrderContact
    }

    /**
     * The group mixes AnalyticsEvent and AnalyticsScreen leaves, so knowing a value is an
     * OrderForSomeoneElse does not tell which of the two kinds it is.
     */
    interface OrderForSomeoneElse : Analytics {
        class OFSEChangePassengerTap(hasOtherPassenger: Boolean) : AnalyticsEvent(
            name = "OFSE Change Passenger Tap",
            parameters = listOf(
                "has_other_passenger" to hasOtherPassenger,
            ),
        ), OrderForSomeoneElse

        /**
         * A screen rather than an event, and a data object, so every use refers to the same
         * instance.
         */
        data object OFSEAddRider : AnalyticsScreen(
            name = "OFSE Add Rider",
        ), OrderForSomeoneElse

        data object OFSEEditRiderButtonTap : AnalyticsEvent(
            name = "OFSE Edit Rider Button Tap",
        ), OrderForSomeoneElse

        data object OFSEOnboarding : AnalyticsScreen(
            name = "OFSE Onboarding",
        ), OrderForSomeoneElse

        data object OFSEOnboardingCloseTap : AnalyticsEvent(
            name = "OFSE Onboarding Close Tap",
        ), OrderForSomeoneElse

        /**
         * For example, passing Origin.ADDRESSSEARCH puts "origin" paired with "AddressSearch" into
         * the parameters.
         */
        class OFSEWhoIsRiding(origin: Origin) : AnalyticsScreen(
            name = "OFSE Who Is Riding",
            parameters = listOf(
                "origin" to origin.value,
            ),
        ), OrderForSomeoneElse {
            /**
             * The parameter carries value, not the constant's name, so renaming a constant leaves
             * the sent text unchanged, while editing a value string changes it.
             */
            enum class Origin(val value: Serializable) {
                ACTIVEORDER("ActiveOrder"),
                ADDRESSSEARCH("AddressSearch"),
                CATEGORIESLIST("CategoriesList"),
            }
        }

        data object OFSEAddManuallyButtonTap : AnalyticsEvent(
            name = "OFSE Add Manually Button Tap",
        ), OrderForSomeoneElse

        data object OFSEFromContactsButtonTap : AnalyticsEvent(
            name = "OFSE From Contacts Button Tap",
        ), OrderForSomeoneElse

        data object OFSEPencilButtonTap : AnalyticsEvent(
            name = "OFSE Pencil Button Tap",
        ), OrderForSomeoneElse

        data object OFSERemoveRiderButtonTap : AnalyticsEvent(
            name = "OFSE Remove Rider Button Tap",
        ), OrderForSomeoneElse

        data object OFSESomeoneElseButtonTap : AnalyticsEvent(
            name = "OFSE Someone Else Button Tap",
        ), OrderForSomeoneElse

        /**
         * For example, isSelected true with Passenger.OTHER gives "is_selected" to true, then
         * "passenger" to "Other".
         */
        class OFSEPassengerButtonTap(isSelected: Boolean, passenger: Passenger) : AnalyticsEvent(
            name = "OFSE Passenger Button Tap",
            parameters = listOf(
                "is_selected" to isSelected,
                "passenger" to passenger.value,
            )
        ), OrderForSomeoneElse {
            enum class Passenger(val value: Serializable) {
                ME("Me"),
                OTHER("Other"),
            }
        }

        /**
         * The Boolean goes into the parameters unchanged, not as text.
         */
        class OFSEAddRiderButtonTapped(isDataValid: Boolean) : AnalyticsEvent(
            name = "OFSE Add Rider Button Tapped",
            parameters = listOf(
                "is_data_valid" to isDataValid,
            ),
        ), OrderForSomeoneElse
    }

    /**
     * Covers sign-in, creation and deletion, each with its start and success as separate
     * single-instance objects.
     */
    interface Passkeys : Analytics {
        data object PasskeyAuthStarted : AnalyticsEvent(
            name = "Passkey Auth Started",
        ), Passkeys

        data object PasskeyAuthSucceed : AnalyticsEvent(
            name = "Passkey Auth Succeed",
        ), Passkeys

        data object PasskeyCreationStart : AnalyticsEvent(
            name = "Passkey Creation Start",
        ), Passkeys

        data object PasskeyCreationSucceed : AnalyticsEvent(
            name = "Passkey Creation Succeed",
        ), Passkeys

        data object PasskeyDeleteStarted : AnalyticsEvent(
            name = "Passkey Delete Started",
        ), Passkeys

        data object PasskeyDeleteSucceed : AnalyticsEvent(
            name = "Passkey Delete Succeed",
        ), Passkeys
    }
}
