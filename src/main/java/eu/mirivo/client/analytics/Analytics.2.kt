/*
 * Defines a typed catalogue of analytics events and screens, grouped by feature into nested sealed
 * interfaces under Analytics. Each entry extends either AnalyticsEvent or AnalyticsScreen with a
 * fixed name and, when it takes inputs, a list of key-value pairs. Each entry also implements its
 * feature's marker interface, so callers can accept only one group or match on it exhaustively.
 * Entries without inputs are data objects, so one shared instance serves every send, while entries
 * with inputs are classes built anew for each send.
 */
package eu.mirivo.client.analytics

/**
 * Root marker type: every group below extends it, so any entry can be passed wherever an Analytics
 * is expected.
 */
interface Analytics {
    /**
     * This top-level chat group is a different type from ActiveOrder.ChatWithDriver below, even
     * though the simple names match, which is why implementations spell out the fully qualified
     * supertype.
     */
    sealed interface ChatWithDriver : Analytics {
        /**
         * id is a plain constructor parameter, not a val, so it goes only into the properties
         * under the key "id" and cannot be read back from the instance.
         */
        class QuickReplyTap(
            id: String,
        ) : AnalyticsEvent(
            name = "Quick Reply Tap",
            properties = listOf(
                "id" to id,
            )
        ), Analytics.ChatWithDriver
    }

    sealed interface ActiveOrder : Analytics {
        sealed interface ChatWithDriver : Analytics.ActiveOrder {
            /**
             * isAllowed is stored as a Boolean value under "is_allowed", not converted to text;
             * for example, passing false yields the pair "is_allowed" to false.
             */
            class ChatWithDriverCameraPermissionTapped(isAllowed: Boolean) :
                AnalyticsEvent(
                    name = "Chat With Driver Camera Permission Tapped",
                    properties = listOf(
                        "is_allowed" to isAllowed
                    )
                ), Analytics.ActiveOrder.ChatWithDriver

            /**
             * Name-only entries like this one leave properties to its default, which must exist
             * for the call to compile.
             */
            data object ChatWithDriverPhotoSent :
                AnalyticsEvent(
                    name = "Chat With Driver Photo Sent",
                ), Analytics.ActiveOrder.ChatWithDriver

            data object ChatWithDriverPhotoTaken :
                AnalyticsEvent(
                    name = "Chat With Driver Photo Taken",
                ), Analytics.ActiveOrder.ChatWithDriver

            data object ChatWithDriverSendPhotoTapped :
                AnalyticsEvent(
                    name = "Chat With Driver Send Photo Tapped",
                ), Analytics.ActiveOrder.ChatWithDriver
        }

        sealed interface DisclaimerConsent : Analytics.ActiveOrder {
            data object DisclaimerAgreementContinueButtonTapped :
                AnalyticsEvent(
                    name = "Disclaimer Agreement Continue Button Tapped"
                ), Analytics.ActiveOrder.DisclaimerConsent

            data object DisclaimerAgreementScreenShown :
                AnalyticsEvent(
                    name = "Disclaimer Agreement Screen Shown"
                ), Analytics.ActiveOrder.DisclaimerConsent
        }

        /**
         * The interface and the screen object inside it share the name DriverDetails, so from
         * outside this scope the object must be written as
         * Analytics.ActiveOrder.DriverDetails.DriverDetails.
         */
        sealed interface DriverDetails : Analytics.ActiveOrder {

            /**
             * This screen extends AnalyticsScreen, while the other two members of the group extend
             * AnalyticsEvent.
             */
            data object DriverDetails :
                AnalyticsScreen(
                    name = "Driver Details",
                ), Analytics.ActiveOrder.DriverDetails

            /**
             * The key "Which Chat" uses spaces and capitals, unlike the snake_case keys elsewhere;
             * each key is a literal handed to AnalyticsEvent, so editing it changes the key that
             * gets recorded.
             */
            class DriverInfoChat(whichChat: String) :
                AnalyticsEvent(
                    name = "Driver Info Chat",
                    properties = listOf(
                        "Which Chat" to whichChat
                    )
                ), Analytics.ActiveOrder.DriverDetails

            data object DriverInfoScrolled :
                AnalyticsEvent(
                    name = "Driver Info Scrolled",
                ), Analytics.ActiveOrder.DriverDetails
        }

        sealed interface LiveActivities : Analytics.ActiveOrder {
            data object LiveActivityWidgetDismissed :
                AnalyticsEvent(
                    name = "Live Activity Widget Dismissed",
                ), Analytics.ActiveOrder.LiveActivities

            data object LiveActivityWidgetTap :
                AnalyticsEvent(
                    name = "Live Activity Widget Tap",
                ), Analytics.ActiveOrder.LiveActivities
        }

        sealed interface LiveLocation : Analytics.ActiveOrder {
            data object LiveLocationAllowed :
                AnalyticsEvent(
                    name = "Live Location Allowed"
                ), Analytics.ActiveOrder.LiveLocation

            data object LiveLocationDenied :
                AnalyticsEvent(
                    name = "Live Location Denied"
                ), Analytics.ActiveOrder.LiveLocation

            data object LiveLocationDescription :
                AnalyticsScreen(
                    name = "Live Location Description",
                ), Analytics.ActiveOrder.LiveLocation

            /**
             * turningOn records which way the toggle went: LiveLocationTap(true) yields the single
             * pair "Turning on" to true.
             */
            class LiveLocationTap(turningOn: Boolean) :
                AnalyticsEvent(
                    name = "Live Location Tap",
                    properties = listOf(
                        "Turning on" to turningOn
                    )
                ), Analytics.ActiveOrder.LiveLocation
        }

        sealed interface NoWaitingZone : Analytics.ActiveOrder {
            /**
             * bannerId is passed on exactly as given, with no check for empty text.
             */
            class ConfirmCategoryInlineBannerShown(bannerId: String) :
                AnalyticsEvent(
                    name = "Confirm Category Inline Banner Shown",
                    properties = listOf(
                        "banner_id" to bannerId,
                    )
                ), Analytics.ActiveOrder.NoWaitingZone

            data object NoWaitingZoneBottomSheet :
                AnalyticsScreen(
                    name = "No Waiting Zone Bottom Sheet",
                ), Analytics.ActiveOrder.NoWaitingZone

            data object NoWaitingZoneBottomSheetEditLocationButtonTapped :
                AnalyticsEvent(
                    name = "No Waiting Zone Bottom Sheet Edit Location Button Tapped"
                ), Analytics.ActiveOrder.NoWaitingZone

            data object NoWaitingZoneBottomSheetGotItButtonTapped :
                AnalyticsEvent(
                    name = "No Waiting Zone Bottom Sheet Got It Button Tapped"
                ), Analytics.ActiveOrder.NoWaitingZone
        }

        /**
         * Only two members implement this sealed type, so a when over it needs exactly these two
         * branches to be exhaustive.
         */
        sealed interface OrderCancellationCommentReason : Analytics.ActiveOrder {
            data object OrderCancellationComment :
                AnalyticsScreen(
                    name = "Order Cancellation Comment",
                ), Analytics.ActiveOrder.OrderCancellationCommentReason

            data object OrderCancellationCommentCancelTap :
                AnalyticsEvent(
                    name = "Order Cancellation Comment Cancel Tap"
                ), Analytics.ActiveOrder.OrderCancellationCommentReason
        }
    }
}
