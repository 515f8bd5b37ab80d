/*
 * Defines a closed set of analytics events, each holding an event name and an ordered list of
 * key/value parameters whose values may be null. Most subclasses are deprecated wrappers that hand
 * one entry of Analytics to the base constructor, and their ReplaceWith hints point to that entry.
 * A few build their name and parameter list by hand. InappBannerEvent is the shared base for three
 * banner events that differ only in name and fill the same three keys. Every event and banner type
 * implements Serializable.
 */
package eu.mirivo.client.analytics

import java.io.Serializable
import java.util.concurrent.TimeUnit

/**
 * Name and parameters are private and fixed at construction. Parameter order follows the list
 * given, and the list defaults to empty for events with no parameters.
 */
sealed class AnalyticsEvent(
    private val name: String,
    private val additionalParameters: List<Pair<String, Serializable?>> = emptyList(),
) : Serializable {

    /**
     * The lowercase value, not the enum constant, is what goes into the parameter list of
     * HomeBottomSheetStateChanged.
     */
    enum class BottomSheetState(val value: String) {
        COLLAPSED("collapsed"),
        EXPANDED("expanded"),
        MINIMIZED("minimized")
    }

    /**
     * The one non-deprecated subclass. It accepts any name and parameter list unchanged, with no
     * mapping through Analytics.
     */
    class Custom(name: String, additionalParameters: List<Pair<String, Serializable?>> = emptyList()) : AnalyticsEvent(name, additionalParameters)

    /**
     * ReplaceWith names both the replacement expression and its import, so the IDE can rewrite
     * call sites to the Analytics entry. Being a class, each use creates a new instance, unlike
     * the object events below.
     */
    @Deprecated("Use generated Analytics class", ReplaceWith("Analytics.GetSMSCodeTap", "eu.mirivo.client.analytics.Analytics"))
    class GetSMSCodeTap : AnalyticsEvent(Analytics.GetSMSCodeTap)

    /**
     * An object, so every use shares the one instance, which holds no per-event data.
     */
    @Deprecated("Use generated Analytics class", ReplaceWith("Analytics.GoogleAuthTokenExpired", "eu.mirivo.client.analytics.Analytics"))
    object GoogleAuthTokenExpired : AnalyticsEvent(Analytics.GoogleAuthTokenExpired)

    @Deprecated("Use generated Analytics class", ReplaceWith("Analytics.GoogleAuthTokenRefreshFailure", "eu.mirivo.client.analytics.Analytics"))
    object GoogleAuthTokenRefreshFailure : AnalyticsEvent(Analytics.GoogleAuthTokenRefreshFailure)

    @Deprecated("Use generated Analytics class", ReplaceWith("Analytics.GoogleAuthTokenRefreshSuccess", "eu.mirivo.client.analytics.Analytics"))
    object GoogleAuthTokenRefreshSuccess : AnalyticsEvent(Analytics.GoogleAuthTokenRefreshSuccess)

    @Deprecated("Use generated Analytics class", ReplaceWith("Analytics.GoogleSignInCancel", "eu.mirivo.client.analytics.Analytics"))
    object GoogleSignInCancel : AnalyticsEvent(Analytics.GoogleSignInCancel)

    @Deprecated("Use generated Analytics class", ReplaceWith("Analytics.GoogleSignInStart", "eu.mirivo.client.analytics.Analytics"))
    object GoogleSignInStart : AnalyticsEvent(Analytics.GoogleSignInStart)

    /**
     * The flag is passed through to Analytics.GoogleSignInSuccess. The ReplaceWith keeps it as a
     * named argument, so rewritten calls keep their value.
     */
    @Deprecated("Use generated Analytics class", ReplaceWith("Analytics.GoogleSignInSuccess(isAccountExpired = isAccountExpired)", "eu.mirivo.client.analytics.Analytics"))
    class GoogleSignInSuccess(
        isAccountExpired: Boolean,
    ) : AnalyticsEvent(
        Analytics.GoogleSignInSuccess(isAccountExpired),
    )

    @Deprecated("Use generated Analytics class", ReplaceWith("Analytics.SignIn.LoginWith.GoogleSigninTap", "eu.mirivo.client.analytics.Analytics"))
    class GoogleSigninTap : AnalyticsEvent(Analytics.SignIn.LoginWith.GoogleSigninTap)

    @Deprecated("Use generated Analytics class", ReplaceWith("Analytics.SideMenu.HistoryTap", "eu.mirivo.client.analytics.Analytics"))
    class HistoryTap : AnalyticsEvent(Analytics.SideMenu.HistoryTap)

    /**
     * Builds the name and three parameters by hand. Example: a user drag from collapsed to
     * expanded gives from="collapsed", to="expanded", is_set_by_user=true. With from = null, from
     * is sent as a null value while the key stays in the list.
     */
    @Deprecated("Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    class HomeBottomSheetStateChanged(
        from: BottomSheetState?,
        to: BottomSheetState,
        isSetByUser: Boolean,
    ) : AnalyticsEvent(
        name = "Home Bottom Sheet State Changed",
        additionalParameters = listOf(
            "from" to from?.value,
            "to" to to.value,
            "is_set_by_user" to isSetByUser,
        ),
    )

    /**
     * The category id is forwarded unchanged to Analytics.Home.HomeMapCarTap.
     */
    @Deprecated("Use generated Analytics class", ReplaceWith("Analytics.Home.HomeMapCarTap(categoryId = categoryId)", "eu.mirivo.client.analytics.Analytics"))
    class HomeMapCarTap(
        categoryId: String,
    ) : AnalyticsEvent(
        Analytics.Home.HomeMapCarTap(categoryId),
    )

    @Deprecated("Use generated Analytics class", ReplaceWith("Analytics.Home.HomeMapNavigationButtonTapped", "eu.mirivo.client.analytics.Analytics"))
    object HomeMapNavigationButtonTapped : AnalyticsEvent(Analytics.Home.HomeMapNavigationButtonTapped)

    @Deprecated("Use generated Analytics class", ReplaceWith("Analytics.HomeMapTapByUser", "eu.mirivo.client.analytics.Analytics"))
    object HomeMapTapByUser : AnalyticsEvent(Analytics.HomeMapTapByUser)

    @Deprecated("Use generated Analytics class", ReplaceWith("Analytics.HomeShortcutTap", "eu.mirivo.client.analytics.Analytics"))
    class HomeShortcutTap : AnalyticsEvent(Analytics.HomeShortcutTap)

    @Deprecated("Use generated Analytics class", ReplaceWith("Analytics.ActiveOrder.PriceConfirmation.IgnorePriceChange", "eu.mirivo.client.analytics.Analytics"))
    class IgnorePriceChange : AnalyticsEvent(Analytics.ActiveOrder.PriceConfirmation.IgnorePriceChange)

    /**
     * flow is forwarded as given, and ReplaceWith keeps it as the flow argument.
     */
    @Deprecated("Use generated Analytics class", ReplaceWith("Analytics.ImagePreview.ImagePreviewScreenCloseIconTapped(flow = flow)", "eu.mirivo.client.analytics.Analytics"))
    class ImagePreviewScreenCloseIconTapped(
        flow: String,
    ) : AnalyticsEvent(
        Analytics.ImagePreview.ImagePreviewScreenCloseIconTapped(flow),
    )

    /**
     * Both ids default to null. Example: InappBannerDismissed(bannerType = Modal) yields "Inapp
     * Banner Dismissed" with banner_type="modal", modal_id=null, modal_poll_campaign_id=null.
     */
    @Deprecated("Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    class InappBannerDismissed(
        id: Long? = null,
        campaignId: Long? = null,
        bannerType: InappBannerEvent.InAppBannerType,
    ) : InappBannerEvent(id, campaignId, bannerType, "Inapp Banner Dismissed")

    /**
     * Abstract, so only its three subclasses create banner events. The parameter order is always
     * banner_type, modal_id, modal_poll_campaign_id, and the null ids keep their keys.
     */
    @Deprecated("Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    abstract class InappBannerEvent(
        id: Long?,
        campaignId: Long?,
        bannerType: InAppBannerType,
        eventName: String,
    ) : AnalyticsEvent(
        name = eventName,
        additionalParameters = listOf(
            "banner_type" to bannerType.type,
            "modal_id" to id,
            "modal_poll_campaign_id" to campaignId,
        ),
    ) {
        // Only the type string reaches the event parameters. The class is sealed, so a banner type
        // is either Modal or Custom.
        sealed class InAppBannerType(
            val type: String,
        ) : Serializable {
            /**
             * A single shared instance whose type is always "modal".
             */
            object Modal : InAppBannerType("modal")
            /**
             * Takes any string as the type, so Custom("modal") sends the same banner_type as
             * Modal. As a data class, two Customs with equal values are equal.
             */
            @Deprecated("Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
            data class Custom(val value: String) : InAppBannerType(value)
        }
    }

    /**
     * Same parameters as InappBannerDismissed, only the event name differs.
     */
    @Deprecated("Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    class InappBannerShown(
        id: Long? = null,
        campaignId: Long? = null,
        bannerType: InappBannerEvent.InAppBannerType,
    ) : InappBannerEvent(id, campaignId, bannerType, "Inapp Banner Shown")

    @Deprecated("Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    class InappBannerTap(
        id: Long? = null,
        campaignId: Long? = null,
        bannerType: InappBannerEvent.InAppBannerType,
    ) : InappBannerEvent(id, campaignId, bannerType, "Inapp Banner Tap")

    /**
     * The timestamp is read when the object is constructed, not when it is sent. Milliseconds are
     * truncated to whole seconds, e.g. 1_700_000_123_999 ms gives 1_700_000_123. The key is "local
     * timestamp" as written, with a space.
     */
    @Deprecated("Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    class IncomingCallError(
        orderId: Long?,
        cityId: Long?,
        callId: String?,
        error: String,
    ) : AnalyticsEvent(
        name = "Incoming Call Error",
        additionalParameters = listOf(
            "order_id" to orderId,
            "city_id" to cityId,
            "call_id" to callId,
            "local timestamp" to TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()),
            "error" to error,
        ),
    )

    /**
     * A class, so each report is a new instance mapped to the nested SignIn entry.
     */
    @Deprecated("Use generated Analytics class", ReplaceWith("Analytics.SignIn.EnterPhoneNumber.IncorrectNumberEnter", "eu.mirivo.client.analytics.Analytics"))
    class IncorrectNumberEnter : AnalyticsEvent(Analytics.SignIn.EnterPhoneNumber.IncorrectNumberEnter)

    @Deprecated("Use generated Analytics class", ReplaceWith("Analytics.InstallUpdateTap", "eu.mirivo.client.analytics.Analytics"))
    class InstallUpdateTap : AnalyticsEvent(Analytics.InstallUpdateTap)

    /**
     * source is forwarded unchanged to Analytics.InstallationSource.
     */
    @Deprecated("Use generated Analytics class", ReplaceWith("Analytics.InstallationSource(source = source)", "eu.mirivo.client.analytics.Analytics"))
    class InstallationSource(
        source: String,
    ) : AnalyticsEvent(
        Analytics.InstallationSource(source),
    )

    @Deprecated("Use generated Analytics class", ReplaceWith("Analytics.AddCard.LearnMoreTap", "eu.mirivo.client.analytics.Analytics"))
    class LearnMoreTap : AnalyticsEvent(Analytics.AddCard.LearnMoreTap)

    @Deprecated("Use generated Analytics class", ReplaceWith("Analytics.LeaveSplitScreen", "eu.mirivo.client.analytics.Analytics"))
    class LeaveSplitScreen : AnalyticsEvent(Analytics.LeaveSplitScreen)

    @Deprecated("Use generated Analytics class", ReplaceWith("Analytics.AboutUs.LegalTap", "eu.mirivo.client.analytics.Analytics"))
    class LegalTap : AnalyticsEvent(Analytics.AboutUs.LegalTap)

    /**
     * The class name uses "Fb" while the Analytics entry it maps to uses "FBTap".
     */
    @Deprecated("Use generated Analytics class", ReplaceWith("Analytics.AboutUs.LikeOnFBTap", "eu.mirivo.client.analytics.Analytics"))
    class LikeOnFbTap : AnalyticsEvent(Analytics.AboutUs.LikeOnFBTap)

    /**
     * Both live activity events are objects that map to entries under ActiveOrder.LiveActivities.
     */
    @Deprecated("Use generated Analytics class", ReplaceWith("Analytics.ActiveOrder.LiveActivities.LiveActivityWidgetDismissed", "eu.mirivo.client.analytics.Analytics"))
    object LiveActivityWidgetDismissed : AnalyticsEvent(Analytics.ActiveOrder.LiveActivities.LiveActivityWidgetDismissed)

    @Deprecated("Use generated Analytics class", ReplaceWith("Analytics.ActiveOrder.LiveActivities.LiveActivityWidgetTap", "eu.mirivo.client.analytics.Analytics"))
    object LiveActivityWidgetTap : AnalyticsEvent(Analytics.ActiveOrder.LiveActivities.LiveActivityWidgetTap)
}
