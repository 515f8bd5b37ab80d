/*
 * Catalogues analytics screens and events as singletons or small classes, each passing a fixed
 * display name and optional key/value properties to the AnalyticsScreen or AnalyticsEvent base.
 * Every entry also implements the member-less Analytics marker, and nested interfaces group
 * entries by feature. Code holding an Analytics value can therefore test `is Analytics.SideMenu`
 * or `is Analytics.Shared` to pick out a feature group.
 */
package eu.mirivo.client.analytics

interface Analytics {

    /**
     * A screen that takes a value: `DynamicModal(42)` produces properties `[("modal_id", 42)]`.
     * Inside Shared, the name DynamicModal refers to a different, nested interface.
     */
    class DynamicModal(modalId: Long) : AnalyticsScreen(
        name = "Dynamic Modal",
        properties = listOf(
            "modal_id" to modalId
        )
    ),
        Analytics

    interface SetUpPayments : Analytics {
        /**
         * Entries without properties are data objects, so there is one shared instance and its
         * toString is the object's own name.
         */
        data object SetupPayment : AnalyticsScreen(name = "Setup Payment"), SetUpPayments

        /**
         * A null paymentId is kept as the value of the "payment_id" pair, because `listOf` does
         * not drop null entries.
         */
        class SetupPaymentItemTap(paymentId: String?, paymentType: String) : AnalyticsEvent(
            name = "Setup Payment Item Tap",
            properties = listOf(
                "payment_id" to paymentId,
                "payment_type" to paymentType,
            )
        ),
            SetUpPayments
    }

    interface ShareETA : Analytics {
        data object ShareETABottomSheet : AnalyticsScreen(name = "Share ETA Bottom Sheet"), ShareETA
        data object ShareETABottomSheetShareTap : AnalyticsEvent(name = "Share ETA Bottom Sheet Share Tap"),
            ShareETA
        data object ShareETABottomSheetCopyLinkTap : AnalyticsEvent(name = "Share ETA Bottom Sheet Copy Link Tap"),
            ShareETA
        data object ShareETABottomSheetCloseTap : AnalyticsEvent(name = "Share ETA Bottom Sheet Close Tap"),
            ShareETA
    }

    interface Shared : Analytics {
        /**
         * Within this scope, DynamicModal resolves to this interface, so the class below
         * implements it and not the top-level screen class.
         */
        interface DynamicModal : Shared {

            /**
             * A null screen is still stored under the "screen" key rather than omitted.
             */
            class DynamicModalCloseTapped(screen: String?) : AnalyticsEvent(
                name = "Dynamic Modal Close Tapped",
                properties = listOf(
                    "screen" to screen,
                )
            ),
                DynamicModal
        }


        interface ContactList : Shared {
            data object ContactListContactSelected : AnalyticsEvent(name = "Contact List Contact Selected"),
                ContactList

            data object ContactListContactClosed : AnalyticsEvent(name = "Contact List Contact Closed"),
                ContactList
        }

        interface ModalWithList : Shared {

            class ModalWithListCloseTapped(screen: String?) : AnalyticsEvent(
                name = "Modal With List Close Tapped",
                properties = listOf(
                    "screen" to screen,
                )
            ),
                ModalWithList
        }

        interface BottomSheetDynamicModal : Shared {

            class BottomSheetModalCloseTapped(screen: String?) : AnalyticsEvent(
                name = "Bottom Sheet Modal Close Tapped",
                properties = listOf(
                    "screen" to screen,
                )
            ),
                BottomSheetDynamicModal
        }
    }

    interface SideMenu : Analytics {
        data object ViewProfileTap : AnalyticsEvent(name = "View Profile Tap"), SideMenu

        data object DiscountsSideMenuTap : AnalyticsEvent(name = "Discounts Side Menu Tap"), SideMenu

        data object ScootersSideMenuTap : AnalyticsEvent(name = "Scooters Side Menu Tap"), SideMenu

        data object TripSafetySideMenuTap : AnalyticsEvent(name = "Trip Safety Side Menu Tap"), SideMenu

        data object SignUpToDriveTap : AnalyticsEvent(name = "Sign Up To Drive Tap"), SideMenu

        data object FoodSideMenuTap : AnalyticsEvent(name = "Food Side Menu Tap"), SideMenu

        data object MarketSideMenuTap : AnalyticsEvent(name = "Market Side Menu Tap"), SideMenu

        /**
         * Event names are sent exactly as written, so "tap" stays lowercase here while the other
         * side menu entries use "Tap".
         */
        data object SidemenuRidehailingTap : AnalyticsEvent(name = "Sidemenu Ridehailing tap"), SideMenu

        data object BoltBusinessSideMenuTap : AnalyticsEvent(name = "Bolt Business Side Menu Tap"), SideMenu

        data object HistoryTap : AnalyticsEvent(name = "History Tap"), SideMenu

        data object PaymentsTap : AnalyticsEvent(name = "Payments Tap"), SideMenu

        data object SupportTap : AnalyticsEvent(name = "Support Tap"), SideMenu

        data object AboutTap : AnalyticsEvent(name = "About Tap"), SideMenu

        data object SidemenuTap : AnalyticsEvent(name = "Sidemenu Tap"), SideMenu
    }
}
