/*
 * Defines a closed family of serializable analytics events, each holding an event name and an
 * ordered list of key/value parameters. Most members are thin wrappers that build themselves by
 * copying the name and parameters of the matching event from the Analytics class named in their
 * deprecation notice, so a wrapper and its replacement carry identical data. A few members
 * assemble their own name and parameters instead: the permission event goes through
 * PermissionAction, and the drive cancellation event goes through DriveFeedbackEvent, which drops
 * empty or absent reasons. All parameter values are fixed at the moment the event object is
 * created.
 */
package eu.mirivo.client.analytics

import java.io.Serializable
import java.util.concurrent.TimeUnit

/**
 * The primary constructor is private, so only types declared inside this class can supply a name
 * and parameters. Because the class is Serializable and values are typed Any?, Java serialization
 * of an event succeeds only if every parameter value is itself serializable.
 */
sealed class AnalyticsEvent private constructor(
    private val name: String,
    private val parameters: List<Pair<String, Any?>>
) : Serializable {

    /**
     * Takes the name and the same parameter list reference from an existing event rather than
     * rebuilding them, so the wrapper reports exactly what that event reports. The list is shared,
     * not duplicated.
     */
    private constructor(event: AnalyticsEvent) : this(event.name, event.parameters)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.AddressSearch.Destination.DestinationInputFieldTap",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    /**
     * Plain classes like this one yield a new instance each time they are constructed, while the
     * object declarations below are single shared instances. Either way, nothing is added to the
     * forwarded event.
     */
    class DestinationInputFieldTap : AnalyticsEvent(event = Analytics.AddressSearch.Destination.DestinationInputFieldTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.ConfirmCategory.DestinationPinTap",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    class DestinationPinTap : AnalyticsEvent(event = Analytics.ConfirmCategory.DestinationPinTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.AddressSearch.Destination.DestinationSuggestionTap(source = source)",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    /**
     * A null source is passed through unchanged, so it reaches the generated event as null rather
     * than being dropped or replaced here.
     */
    class DestinationSuggestionTap(
        source: String?
    ) : AnalyticsEvent(
        event = Analytics.AddressSearch.Destination.DestinationSuggestionTap(source = source)
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.DeviceUUIDMigration",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    /**
     * Being a data object, it also gets a readable toString and type-based equality, unlike plain
     * objects such as DisclaimerAgreementContinueButtonTapped.
     */
    data object DeviceUUIDMigration : AnalyticsEvent(event = Analytics.DeviceUUIDMigration)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.DidNotReceiveCodeTap",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    class DidNotReceiveCodeTap : AnalyticsEvent(Analytics.DidNotReceiveCodeTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.ActiveOrder.DisclaimerConsent.DisclaimerAgreementContinueButtonTapped",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    object DisclaimerAgreementContinueButtonTapped : AnalyticsEvent(Analytics.ActiveOrder.DisclaimerConsent.DisclaimerAgreementContinueButtonTapped)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.ActiveOrder.DisclaimerConsent.DisclaimerAgreementScreenShown",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    object DisclaimerAgreementScreenShown : AnalyticsEvent(Analytics.ActiveOrder.DisclaimerConsent.DisclaimerAgreementScreenShown)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.SideMenu.DiscountsSideMenuTap",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    class DiscountsTap : AnalyticsEvent(Analytics.SideMenu.DiscountsSideMenuTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.DismissUpdateNotification",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    class DismissUpdateNotificationTap : AnalyticsEvent(event = Analytics.DismissUpdateNotification)

    /**
     * Unlike the wrappers, this builds its own parameter list. Null order, city or call ids are
     * kept as entries with null values rather than omitted, and the call type contributes its
     * value property. The local timestamp is read once, at construction, as whole seconds of
     * wall-clock time: 1,700,000,123,456 ms becomes 1,700,000,123. An event built early and sent
     * later therefore still carries its build time.
     */
    @Deprecated(message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    class DoNotAllowPermissionsTap(
        orderId: Long?,
        cityId: Long?,
        callId: String?,
        callType: PermissionAction.CallType
    ) : PermissionAction(
        "Don't Allow Permissions Tap",
        listOf(
            "order_id" to orderId,
            "city_id" to cityId,
            "call_id" to callId,
            "call type" to callType.value,
            "local timestamp" to TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
        )
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.RideHistoryDetails.GetReceipt.DownloadReceipt(origin = origin)",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    /**
     * Origin is non-null here, so callers must have a value before the event can be built.
     */
    class DownloadReceiptTap(
        origin: String
    ) : AnalyticsEvent(
        event = Analytics.RideHistoryDetails.GetReceipt.DownloadReceipt(origin = origin)
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.DriveActiveOrderNavigationMapLongClick",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    object DriveActiveOrderNavigationMapLongClick : AnalyticsEvent(event = Analytics.DriveActiveOrderNavigationMapLongClick)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.DriveBackIconTap",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    object DriveBackIconTap : AnalyticsEvent(event = Analytics.DriveBackIconTap)

    /**
     * Supplies a fixed event name and hands the raw reason data to DriveFeedbackEvent, which
     * decides which parameters actually appear.
     */
    @Deprecated(message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    class DriveCancelConfirmationTap(
        selectedReasonIds: Set<String>,
        otherReason: String?
    ) : DriveFeedbackEvent("Drive Cancel Confirmation Tap", selectedReasonIds, otherReason)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.DriveChooseDestinationOnTheMapTap",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    object DriveChooseDestinationOnMapTap : AnalyticsEvent(event = Analytics.DriveChooseDestinationOnTheMapTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.DriveChoosePickupOnTheMapTap",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    object DriveChoosePickupOnMapTap : AnalyticsEvent(event = Analytics.DriveChoosePickupOnTheMapTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.DriveConfirmPointBackTap",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    object DriveConfirmPointBackTap : AnalyticsEvent(event = Analytics.DriveConfirmPointBackTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.DriveConfirmPointPinMoved(pointType = pointType, pointLat = pointLat, pointLng = pointLng)",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    /**
     * Coordinates are forwarded as Double values with no rounding or range check at this level.
     */
    class DriveConfirmPointPinMoved(
        pointType: String,
        pointLat: Double,
        pointLng: Double
    ) : AnalyticsEvent(
        event = Analytics.DriveConfirmPointPinMoved(pointType = pointType, pointLat = pointLat, pointLng = pointLng)
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.DriveDamageDescriptionDoneTap",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    object DriveDamageDescriptionDoneTap : AnalyticsEvent(event = Analytics.DriveDamageDescriptionDoneTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.DriveDamageReportTap",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    object DriveDamageReportTap : AnalyticsEvent(event = Analytics.DriveDamageReportTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.DriveDestinationInputTap",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    object DriveDestinationInputTap : AnalyticsEvent(event = Analytics.DriveDestinationInputTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.DriveDomainSwitcherRegularTap",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    data object DriveDomainSwitcherRegularTap : AnalyticsEvent(Analytics.DriveDomainSwitcherRegularTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.DriveDomainSwitcherScheduledTap",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    data object DriveDomainSwitcherScheduledTap : AnalyticsEvent(Analytics.DriveDomainSwitcherScheduledTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.DriveEditDestinationTap",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    object DriveEditDestinationTap : AnalyticsEvent(event = Analytics.DriveEditDestinationTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.DriveExtraChargeInfoCloseTap",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    object DriveExtraChargeInfoCloseTap : AnalyticsEvent(event = Analytics.DriveExtraChargeInfoCloseTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.DriveExtraChargeInfoOkTap",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    object DriveExtraChargeInfoOkTap : AnalyticsEvent(event = Analytics.DriveExtraChargeInfoOkTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.DriveExtraChargeInfoTap(valueType = valueType)",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    /**
     * ValueType is required and forwarded as given, so an empty string still reaches the generated
     * event.
     */
    class DriveExtraChargeInfoTap(
        valueType: String
    ) : AnalyticsEvent(event = Analytics.DriveExtraChargeInfoTap(valueType = valueType))

    /**
     * Base for feedback events whose name is chosen by the subclass, letting them share one set of
     * parameter rules. The parameters are computed inside the superclass constructor call, before
     * this instance exists, so the helper must live in the companion rather than be an instance
     * member.
     */
    @Deprecated(message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    abstract class DriveFeedbackEvent(
        name: String,
        selectedReasonIds: Set<String>,
        otherReason: String?
    ) : AnalyticsEvent(
        name = name,
        parameters = buildParameters(
            selectedReasonIds = selectedReasonIds,
            otherReason = otherReason
        )
    ) {
        companion object {

            /**
             * Produces at most two entries in a fixed order, reasons first. For example, reasons
             * {"late","rude"} with otherReason null give [("selected_reason_ids","late,rude")]. An
             * empty set with otherReason "x" gives [("other_reason","x")], and an empty set with
             * null gives an empty list.
             */
            private fun buildParameters(
                selectedReasonIds: Set<String>,
                otherReason: String?
            ): List<Pair<String, String>> = buildList {
                if (selectedReasonIds.isNotEmpty()) {
                    // Ids are joined with a bare comma and no spaces, in whatever order the passed
                    // Set iterates. A different Set implementation can therefore change the string
                    // for the same ids.
                    add("selected_reason_ids" to selectedReasonIds.joinToString(","))
                }
                // Only null omits the entry. An empty string is not null, so it still produces an
                // other_reason entry with an empty value.
                if (otherReason != null) {
                    add("other_reason" to otherReason)
                }
            }
        }
    }

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.DriveFinishRideConfirmTap",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    /**
     * Like the other object declarations, this single shared instance is reused for every report
     * of this tap and copies the generated event's name and parameters once.
     */
    object DriveFinishRideConfirmTap : AnalyticsEvent(event = Analytics.DriveFinishRideConfirmTap)

}
