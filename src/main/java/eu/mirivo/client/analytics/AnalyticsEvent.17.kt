/*
 * Defines a serializable sealed family of analytics events, each made of a name and an optional
 * ordered list of key-value properties. Most nested subclasses hold no data of their own. They
 * pass an instance of a generated Analytics class to the secondary constructor, which takes that
 * event's name and properties, so the old type reports the same data as its replacement. A few
 * events set a literal name and property list instead. Every event subclass is marked @Deprecated,
 * and most carry a ReplaceWith expression that the IDE can apply to migrate callers.
 */
package eu.mirivo.client.analytics

import java.io.Serializable

// Deprecated nested event types forward to the generated Analytics classes.
sealed class AnalyticsEvent(
    val name: String,
    val properties: List<Pair<String, Any?>>? = null,
) : Serializable {

    /**
     * Copies the name and properties of another event. The properties list is passed by reference,
     * not copied, so the wrapper and the source event share one list object. Each nested event
     * calls this with a freshly built generated event and keeps only these two fields. Java
     * serialization of any event succeeds only if every property value is itself Serializable;
     * otherwise it throws NotSerializableException.
     */
    constructor(event: AnalyticsEvent) : this(event.name, event.properties)

    /**
     * Each constant carries its label in value, which differs from the constant name (PICK_UP
     * becomes "Pick-Up"). Code that needs the label must read value, not name.
     */
    enum class SearchType(val value: String) {
        PICK_UP("Pick-Up"),
        DROP_OFF("Drop-Off"),
        FAVORITES("Favorites"),
    }

    /**
     * On quick fix, the IDE replaces the call with the ReplaceWith expression. The imports entry
     * makes it add the Analytics import so the rewritten code compiles.
     */
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.Favorites.SearchOnMapTap",
            imports = ["eu.mirivo.client.analytics.Analytics"],
        ),
    )
    /**
     * A plain class, not a data class or object, so every construction is a new instance, and two
     * events with the same name are not equal under equals.
     */
    class SearchOnMapTap : AnalyticsEvent(Analytics.Favorites.SearchOnMapTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.ConfirmCategory.SearchAgainTap",
            imports = ["eu.mirivo.client.analytics.Analytics"],
        ),
    )
    class SearchAgainTap : AnalyticsEvent(Analytics.ConfirmCategory.SearchAgainTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.ScheduledRidesTripScreenTapped",
            imports = ["eu.mirivo.client.analytics.Analytics"],
        ),
    )
    /**
     * As an object it is initialized once, on first access, so the generated event it copies from
     * is built only a single time and then reused.
     */
    object ScheduledRidesTripScreenTapped : AnalyticsEvent(Analytics.ScheduledRidesTripScreenTapped) {
        // Keeps the singleton instance after deserialization
        private fun readResolve(): Any = ScheduledRidesTripScreenTapped
    }

    // region Scooters

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.ScootersTakePhotoTap",
            imports = ["eu.mirivo.client.analytics.Analytics"],
        ),
    )
    class ScootersTakePhotoTap : AnalyticsEvent(Analytics.ScootersTakePhotoTap)

    /**
     * The suggested replacement uses named arguments, so its order does not have to match the
     * generated constructor.
     */
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.ScooterFinishRideDialogButtonTap(confirmationKey = confirmationKey, action = actionName)",
            imports = ["eu.mirivo.client.analytics.Analytics"],
        ),
    )
    /**
     * Forwards actionName first and confirmationKey second by position, so this order must match
     * the generated constructor's parameter order. Swapping them would still compile, because both
     * are strings.
     */
    class ScooterFinishRideConfirmationDialogButtonTap(
        confirmationKey: String?,
        actionName: String,
    ) : AnalyticsEvent(
            Analytics.ScooterFinishRideDialogButtonTap(actionName, confirmationKey),
        )

    @Deprecated(
        "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.ScooterTap",
            imports = ["eu.mirivo.client.analytics.Analytics"],
        ),
    )
    class ScooterTap : AnalyticsEvent(Analytics.ScooterTap)

    /**
     * No ReplaceWith is given, so the IDE offers no automatic rewrite and callers must be changed
     * by hand.
     */
    @Deprecated(
        "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec",
    )
    /**
     * Builds the event directly instead of copying a generated one. Properties keep insertion
     * order: "Story id" first, then "Position". For example, storyId "s1" with RECENT_UPDATES
     * yields [("Story id","s1"), ("Position","story slider")].
     */
    class ScooterSafetyToolkitStoryTap(storyId: String, source: Source) : AnalyticsEvent(
        name = "Scooter Safety Toolkit Story Tap",
        properties = listOf(
            "Story id" to storyId,
            "Position" to source.value,
        ),
    ) {
        // Only value is sent as the Position property. Renaming a constant changes nothing
        // reported, but editing its string does.
        enum class Source(val value: String) {
            RECENT_UPDATES("story slider"),
            SECTIONS_LIST("list"),
        }
    }

    @Deprecated(
        "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.QRCodeManualEntry.ScootersScannerQRTap",
            imports = ["eu.mirivo.client.analytics.Analytics"],
        ),
    )
    class ScootersScannerQRTap : AnalyticsEvent(Analytics.QRCodeManualEntry.ScootersScannerQRTap)

    /**
     * Uses the short positional ReplaceWith form: the first argument is the expression, and the
     * rest are imports.
     */
    @Deprecated("Use generated Analytics class", replaceWith = ReplaceWith("Analytics.ScooterParkingValidationResultDelay", "eu.mirivo.client.analytics.Analytics"))
    class ScooterParkingValidationDelay : AnalyticsEvent(Analytics.ScooterParkingValidationResultDelay)

    /**
     * The expression is joined with "\n", so the suggested call is inserted across several lines,
     * one named argument per line.
     */
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.RetakeScooterPhotoDueToErrorTap(\n" +
                "errorCode = errorCode?.toLong(),\n" +
                "errorMessage = message,\n" +
                "displayMessage = displayedMessage,\n" +
                ")",
            imports = ["eu.mirivo.client.analytics.Analytics"],
        ),
    )
    /**
     * errorCode is widened to Long, keeping null as null: 413 becomes 413L. Arguments go in by
     * position as displayedMessage, code, message, so that order must match the generated
     * constructor. The two string parameters could be swapped without a compile error.
     */
    class ScooterRetakeParkingPhotoDueToError(
        errorCode: Int?,
        message: String,
        displayedMessage: String,
    ) : AnalyticsEvent(
            Analytics.RetakeScooterPhotoDueToErrorTap(displayedMessage, errorCode?.toLong(), message),
        )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.RetryUploadingPhotoDueToErrorTap(\n" +
                "errorCode = errorCode?.toLong(),\n" +
                "errorMessage = message,\n" +
                "displayMessage = displayedMessage,\n" +
                ")",
            imports = ["eu.mirivo.client.analytics.Analytics"],
        ),
    )
    /**
     * Same shape and argument order as the retake event above, only with a different generated
     * event. Keep the two in step when changing parameters.
     */
    class ScooterRetryParkingPhotoDueToError(
        errorCode: Int?,
        message: String,
        displayedMessage: String,
    ) : AnalyticsEvent(
            Analytics.RetryUploadingPhotoDueToErrorTap(displayedMessage, errorCode?.toLong(), message),
        )


    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.ScootersScannerIDFieldTap",
            imports = ["eu.mirivo.client.analytics.Analytics"],
        ),
    )
    class ScootersScannerIDFieldTap : AnalyticsEvent(Analytics.ScootersScannerIDFieldTap)


    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.QRCodeScanner.ScootersScannerFlashlightTap",
             imports = ["eu.mirivo.client.analytics.Analytics"],
        ),
    )
    /**
     * Like the other parameterless events, it copies everything from the generated event and adds
     * nothing.
     */
    class ScootersScannerFlashlightTap : AnalyticsEvent(Analytics.QRCodeScanner.ScootersScannerFlashlightTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.ScootersScannerIDDetailsPreview",
             imports = ["eu.mirivo.client.analytics.Analytics"],
        ),
    )
    class ScootersScannerIDDetailsPreview : AnalyticsEvent(Analytics.ScootersScannerIDDetailsPreview)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.SideMenu.SidemenuRidehailingTap",
            imports = ["eu.mirivo.client.analytics.Analytics"],
        ),
    )
    /**
     * The class name and its replacement differ in capitalization ("RideHailing" vs
     * "Ridehailing"), so search for both spellings when migrating.
     */
    class ScootersSidemenuRideHailingTap : AnalyticsEvent(Analytics.SideMenu.SidemenuRidehailingTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.SideMenu.ScootersSideMenuTap",
            imports = ["eu.mirivo.client.analytics.Analytics"],
        ),
    )
    class ScootersSideMenuTap : AnalyticsEvent(Analytics.SideMenu.ScootersSideMenuTap)


    // region: issue reporting

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.ReportIssueCategories.ScooterIssueListTap(categorySelected = category)",
            imports = ["eu.mirivo.client.analytics.Analytics"],
        ),
    )
    /**
     * The single argument becomes the categorySelected value of the generated event, as the
     * ReplaceWith named argument shows.
     */
    class ScooterIssueListTap(category: String) : AnalyticsEvent(
        Analytics.ReportIssueCategories.ScooterIssueListTap(category),
    )

    @Deprecated("Use generated Analytics class", replaceWith = ReplaceWith("Analytics.ReportIssueReportDetails.ScooterIssueAddPhotoTap", "eu.mirivo.client.analytics.Analytics"))
    class ScooterIssueAddPhotoTap : AnalyticsEvent(Analytics.ReportIssueReportDetails.ScooterIssueAddPhotoTap)

    @Deprecated("Use generated Analytics class", replaceWith = ReplaceWith("Analytics.ReportIssueReportDetails.ScooterIssueAddScooterTap", "eu.mirivo.client.analytics.Analytics"))
    class ScooterIssueAddScooterTap : AnalyticsEvent(Analytics.ReportIssueReportDetails.ScooterIssueAddScooterTap)

    /**
     * Named arguments in the ReplaceWith map category to categorySelected and isSelected to
     * selected.
     */
    @Deprecated("Use generated Analytics class", replaceWith = ReplaceWith("Analytics.ReportIssueReportDetails.ScooterIssueSpecificTap(categorySelected = category, selected = isSelected)", "eu.mirivo.client.analytics.Analytics"))
    class ScooterIssueSpecificTap(
        category: String,
        isSelected: Boolean = true,
    ) : AnalyticsEvent(
            Analytics.ReportIssueReportDetails.ScooterIssueSpecificTap(category, isSelected),
        )

    @Deprecated("Use generated Analytics class", replaceWith = ReplaceWith("Analytics.ReportIssueReportDetails.ScooterIssueSendTap", "eu.mirivo.client.analytics.Analytics"))
    class ScooterIssueSendTap : AnalyticsEvent(Analytics.ReportIssueReportDetails.ScooterIssueSendTap)

    @Deprecated("Use generated Analytics class", replaceWith = ReplaceWith("Analytics.ReportIssueComment.ScooterIssueCommentTap", "eu.mirivo.client.analytics.Analytics"))
    class ScooterIssueCommentTap : AnalyticsEvent(Analytics.ReportIssueComment.ScooterIssueCommentTap)
    // endregion

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.ScootersBirthdayConfirmEnabledTap",
            imports = ["eu.mirivo.client.analytics.Analytics"],
        ),
    )
    class ScootersBirthdayConfirmEnabledTap : AnalyticsEvent(Analytics.ScootersBirthdayConfirmEnabledTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.ScootersBirthdayConfirmDisabledTap",
            imports = ["eu.mirivo.client.analytics.Analytics"],
        ),
    )
    class ScootersBirthdayConfirmDisabledTap : AnalyticsEvent(Analytics.ScootersBirthdayConfirmDisabledTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.ScooterMarkerTap",
            imports = ["eu.mirivo.client.analytics.Analytics"],
        ),
    )
    /**
     * The replacement's name drops the plural ("ScooterMarkerTap"), so searching by the old name
     * alone will not find migrated call sites.
     */
    class ScootersMarkerTap : AnalyticsEvent(Analytics.ScooterMarkerTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.SubscriptionDetails.ScooterPassContinueTap",
            imports = ["eu.mirivo.client.analytics.Analytics"],
        ),
    )
    class ScooterPassContinueTap : AnalyticsEvent(Analytics.SubscriptionDetails.ScooterPassContinueTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.SubscriptionDetails.ScooterPassGetHelpTap",
            imports = ["eu.mirivo.client.analytics.Analytics"],
        ),
    )
    class ScooterPassGetHelpTap : AnalyticsEvent(Analytics.SubscriptionDetails.ScooterPassGetHelpTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.ScootersRateRideFeedbackButtonTap(action = actionName)",
            imports = ["eu.mirivo.client.analytics.Analytics"],
        ),
    )
    /**
     * actionName is the only data and is forwarded unchanged as the action value.
     */
    class ScootersRateRideFeedbackButtonTap(actionName: String) : AnalyticsEvent(
        Analytics.ScootersRateRideFeedbackButtonTap(actionName),
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.ScootersParkingPhotoGuidelinesTap",
            imports = ["eu.mirivo.client.analytics.Analytics"],
        ),
    )
    /**
     * Here the replacement adds the plural ("ScootersParkingPhotoGuidelinesTap") that the old
     * class name lacks.
     */
    class ScooterParkingPhotoGuidelinesTap : AnalyticsEvent(Analytics.ScootersParkingPhotoGuidelinesTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.ScootersFinishRideCaptureFailure",
            imports = ["eu.mirivo.client.analytics.Analytics"],
        ),
    )
    class ScootersFinishRideCaptureFailure : AnalyticsEvent(Analytics.ScootersFinishRideCaptureFailure)

    @Deprecated("Use generated Analytics class", replaceWith = ReplaceWith("Analytics.SubscriptionPrePurchaseDialog.ScooterPassPurchasePayTap", "eu.mirivo.client.analytics.Analytics"))
    class ScooterPassPurchasePayTap : AnalyticsEvent(Analytics.SubscriptionPrePurchaseDialog.ScooterPassPurchasePayTap)

    @Deprecated("Use generated Analytics class", replaceWith = ReplaceWith("Analytics.ScooterPassPurchaseFailTryAgainTap", "eu.mirivo.client.analytics.Analytics"))
    class ScooterPassPurchaseFailTryAgainTap : AnalyticsEvent(Analytics.ScooterPassPurchaseFailTryAgainTap)

    @Deprecated("Use generated Analytics class", replaceWith = ReplaceWith("Analytics.SubscriptionsList.ScooterPassListPassTap(passID = tappedPassId, currentPassID = currentPassId)", "eu.mirivo.client.analytics.Analytics"))
    class ScooterPassListPassTap(
        tappedPassId: Long,
        currentPassId: Long?,
    ) : AnalyticsEvent(
            Analytics.SubscriptionsList.ScooterPassListPassTap(currentPassId, tappedPassId),
        )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.SafetyToolkit.ScooterSafetyToolkitPageTap(pageId = pageId)",
            imports = ["eu.mirivo.client.analytics.Analytics"],
        ),
    )
    /**
     * pageId is forwarded by position as the only argument of the generated safety toolkit event.
     */
    class ScooterSafetyToolkitPageTap(
        pageId: String,
    ) : AnalyticsEvent(
            Analytics.SafetyToolkit.ScooterSafetyToolkitPageTap(pageId),
        )

    // endregion // Scooters
}
