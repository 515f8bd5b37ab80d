/*
 * Defines the app's analytics events and screens as a sealed hierarchy, where each entry extends
 * AnalyticsEvent or AnalyticsScreen with a fixed name string. Nested sealed interfaces group
 * entries by feature, so a `when` over one group is checked for exhaustiveness. Web view entries
 * are classes built per use, with a list of key-value pairs fixed at construction.
 */
package eu.mirivo.client.analytics

// Voice-call, web view, WhatsApp and work profile events and screens. Parameterless ones are
// singleton data objects with their own equality, hash code and string form.
sealed interface Analytics {

    /**
     * Every Voip subtype is also an Analytics, so a handler can match the whole Voip group or one
     * of its inner groups such as Rate or Snacks.
     */
    sealed interface Voip : Analytics {

        data object MinimizeButtonTap : AnalyticsEvent("Minimize Button Tap"), Voip

        sealed interface Rate : Voip {
            data object NotNowTap : AnalyticsEvent("Not Now Tap"), Rate

            data object SubmitTap : AnalyticsEvent("Submit Tap"), Rate
        }

        sealed interface Snacks : Voip {
            data object MissedCallShown : AnalyticsEvent("Missed Call Shown"), Snacks

            data object CallBackMissedCall : AnalyticsEvent("Call Back Missed Call"), Snacks
        }

        sealed interface MicrophonePermissions : Voip {
            /**
             * This is a screen (AnalyticsScreen), unlike its tap and snack siblings, which are
             * events.
             */
            data object MicPermissionCustom : AnalyticsScreen("Mic permission custom"), MicrophonePermissions
        }

        sealed interface IncomingCall : Voip {
            data object IncomingVoIPCall : AnalyticsScreen("Incoming VoIP call"), IncomingCall
        }

        sealed interface OutgoingCall : Voip {
            data object OutgoingVoIPCall : AnalyticsScreen("Outgoing VoIP Call"), OutgoingCall

            data object DeclinedByDriver : AnalyticsEvent("Declined by Driver"), OutgoingCall

            data object DriverDidNotRespond : AnalyticsEvent("Driver Did Not Respond"), OutgoingCall

        }
    }

    sealed interface WebView : Analytics {

        /**
         * The class has the same name as its enclosing interface, so code outside this scope must
         * refer to it as Analytics.WebView.WebView.
         */
        class WebView(
            url: String?,
        ) : AnalyticsScreen(
            name = "Web View",
            properties = listOf(
                "url" to url,
            )
        )

        /**
         * A null cityId, orderId or screen still yields a pair with a null value, because this
         * class does no filtering, and the pairs keep the listed order.
         */
        class WebPageLoaded(
            cityId: Long?,
            orderId: Long?,
            screen: String?,
            url: String,
        ) : AnalyticsEvent(
            name = "Web Page Loaded",
            properties = listOf(
                "city_id" to cityId,
                "order_id" to orderId,
                "screen" to screen,
                "url" to url
            )
        )

        class WebPageClosed(
            screen: String?,
            url: String?,
        ) : AnalyticsEvent(
            name = "Web Page Closed",
            properties = listOf(
                "screen" to screen,
                "url" to url,
            )
        )

        /**
         * These keys are camelCase ("errorMessage", "sourceId"), while WebPageLoaded uses
         * snake_case ("city_id"), so consumers must match each exact string.
         */
        class WebPageJSError(
            errorMessage: String,
            sourceId: String,
            url: String,
        ) : AnalyticsEvent(
            name = "Web Page JS Error",
            properties = listOf(
                "errorMessage" to errorMessage,
                "sourceId" to sourceId,
                "url" to url,
            )
        )

        class WebPageLoadingFailed(
            reason: String,
            screen: String?,
            url: String,
        ) : AnalyticsEvent(
            name = "Web Page Loading Failed",
            properties = listOf(
                "reason" to reason,
                "screen" to screen,
                "url" to url,
            )
        )
    }


    /**
     * The WhatsApp entries implement Analytics directly with no group, so only a top-level
     * Analytics match covers them.
     */
    data object WhatsAppZeroTapOTPInitiated : AnalyticsEvent("WhatsApp Zero_Tap OTP Initiated"), Analytics

    data object WhatsAppZeroTapOTPReceived : AnalyticsEvent("WhatsApp Zero_Tap OTP Received"), Analytics

    data object WhatsAppZeroTapOTPAutoFilled : AnalyticsEvent("WhatsApp Zero_Tap OTP Auto Filled"), Analytics

    data object WhatsAppLearnMore : AnalyticsEvent("WhatsApp Learn More"), Analytics

    data object WorkShortcutTap : AnalyticsEvent("Work Shortcut Tap"), Analytics

    sealed interface WorkProfile : Analytics {

        sealed interface Landing : WorkProfile {
            data object WorkProfileStartSetup : AnalyticsScreen("Work Profile Start Setup"), Landing
        }

        sealed interface Overview : WorkProfile {
            data object WorkProfileOverview : AnalyticsScreen("Work Profile Overview"), Overview
        }

        sealed interface Edit : WorkProfile {
            /**
             * The object has the same name as the WorkProfile interface, so its full path is
             * Analytics.WorkProfile.Edit.WorkProfile.
             */
            data object WorkProfile : AnalyticsScreen("Work Profile"), Edit
        }

        sealed interface Email : WorkProfile {
            data object WorkProfileEmail : AnalyticsScreen("Work Profile Email"), Email

            data object WorkProfileEmailNextTap : AnalyticsEvent("Work Profile Email Next Tap"), Email
        }
    }

    /**
     * This event sits outside the WorkProfile group, so a `when` over WorkProfile never includes
     * it.
     */
    data object WorkProfileSaveTap : AnalyticsEvent("Work Profile Save Tap"), Analytics
}
