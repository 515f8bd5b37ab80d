/*
 * Defines a closed catalogue of analytics events and screens, each a subtype of AnalyticsEvent or
 * AnalyticsScreen that hands its base constructor a fixed name and, where needed, a list of
 * key/value pairs. Nested sealed interfaces group the types by feature, so code can take either
 * the whole catalogue or a single feature group. Types without parameters are data objects, one
 * shared instance each. Types with parameters are classes built once per occurrence, and their
 * constructor arguments are used only to fill the pair list.
 */
package eu.mirivo.client.analytics

/**
 * Because Analytics and its groups are sealed, a when over them needs no else branch, and adding a
 * subtype stops such when expressions compiling until the new case is handled.
 */
sealed interface Analytics {
    sealed interface SurgeConfirmation : Analytics {
        /**
         * surgeValue is a plain constructor parameter rather than a val, so it cannot be read from
         * the instance later; it survives only in the pair list. Confirm and cancel send the same
         * key and differ only by event name.
         */
        class TapConfirmSurge(
            surgeValue: String,
        ) : AnalyticsEvent(
            name = "Tap Confirm Surge",
            listOf("surgeValue" to surgeValue),
        ), SurgeConfirmation

        class TapCancelSurge(
            surgeValue: String,
        ) : AnalyticsEvent(
            name = "Tap Cancel Surge",
            listOf("surgeValue" to surgeValue),
        ), SurgeConfirmation
    }

    /**
     * Link, screenshot and share all send the same two keys, "Slide id" and "Story id", so they
     * differ only by event name.
     */
    class StoryLink(
        slideId: String,
        storyId: String,
    ) : AnalyticsEvent(
        name = "Story Link",
        listOf(
            "Slide id" to slideId,
            "Story id" to storyId,
        ),
    ), Analytics

    class StoryScreenshot(
        slideId: String,
        storyId: String,
    ) : AnalyticsEvent(
        name = "Story Screenshot",
        listOf(
            "Slide id" to slideId,
            "Story id" to storyId,
        ),
    ), Analytics

    class StoryShare(
        slideId: String,
        storyId: String,
    ) : AnalyticsEvent(
        name = "Story Share",
        listOf(
            "Slide id" to slideId,
            "Story id" to storyId,
        ),
    ), Analytics

    /**
     * Story is sent as a screen, not an event, and carries only the story id with no slide id.
     */
    class Story(
        storyId: String,
    ) : AnalyticsScreen(
        "Story",
        listOf("Story id" to storyId),
    ), Analytics

    sealed interface SosStandby : Analytics {
        /**
         * As a data object, SOSStandby is a single instance with a generated toString and
         * equality, so repeated sends reuse one object.
         */
        data object SOSStandby : AnalyticsScreen("SOS Standby"), SosStandby
    }

    sealed interface SoftAppUpdate : Analytics {
        data object ShowSideMenuSoftUpdateBanner :
            AnalyticsEvent(name = "Show Side Menu Soft Update Banner"), SoftAppUpdate

        data object SoftUpdateBannerTap : AnalyticsEvent(name = "Soft Update Banner Tap"), SoftAppUpdate

        data object SoftUpdateCloseTap : AnalyticsEvent(name = "Soft Update Close Tap"), SoftAppUpdate

        /**
         * The key is snake_case ("last_app_version"), unlike the spaced keys elsewhere, so
         * anything that looks up this value must use that exact spelling.
         */
        class AppVersionChanged(
            lastAppVersion: String,
        ) : AnalyticsEvent(
            name = "App Version Changed",
            listOf("last_app_version" to lastAppVersion),
        ), SoftAppUpdate
    }

    sealed interface Tour : Analytics {
        class TourDetailsAttractionInfoButtonTap(
            attractionId: String,
        ) : AnalyticsEvent(
            name = "Tour Details Attraction Info Button Tap",
            listOf("attraction_id" to attractionId),
        ), Tour

        data object TourDetails : AnalyticsScreen("Tour Details"), Tour

        class ActiveOrderBottomSheetRoutePointInfoButtonTap(
            attractionId: String,
        ) : AnalyticsEvent(
            name = "Active Order Bottom Sheet Route Point Info Button Tap",
            listOf("attraction_id" to attractionId),
        ), Tour

        /**
         * tourId goes into the list as a Long, not a String, so the pair list mixes value types
         * across events.
         */
        class TourDetailsContinueButtonTap(
            tourId: Long,
        ) : AnalyticsEvent(
            name = "Tour Details Continue Button Tap",
            listOf("tour_id" to tourId),
        ), Tour
    }

    sealed interface TripAudioRecording : Analytics {
        data object UploadAudioTap : AnalyticsEvent("Upload Audio Tap"), TripAudioRecording

        data object UploadAudio : AnalyticsScreen("Upload Audio"), TripAudioRecording

        data object CancelUploadAudioTap : AnalyticsEvent("Cancel Upload Audio Tap"), TripAudioRecording

        data object StartRecordingTap : AnalyticsEvent("Start Recording Tap"), TripAudioRecording

        data object OpenSettingsTap : AnalyticsEvent("Open Settings Tap"), TripAudioRecording

        data object MissingRecordingPermission : AnalyticsScreen("Missing Recording Permission"), TripAudioRecording
    }

    sealed interface SubscriptionDetails : Analytics {
        /**
         * "Pass ID" is the same key on every scooter pass screen below, so values can be matched
         * across the purchase steps.
         */
        class ScooterPass(
            passID: Long,
        ) : AnalyticsScreen(
            name = "Scooter Pass",
            listOf("Pass ID" to passID),
        ), SubscriptionDetails

        data object ScooterPassContinueTap :
            AnalyticsEvent(name = "Scooter Pass Continue Tap"), SubscriptionDetails

        data object ScooterPassGetHelpTap : AnalyticsEvent(name = "Scooter Pass Get Help Tap"), SubscriptionDetails
    }

    sealed interface SubscriptionsList : Analytics {
        /**
         * currentPassID is nullable and is put into the list unchanged. For example, tapping pass
         * 7 with no current pass gives ("Current Pass ID" to null) and ("Pass ID" to 7).
         */
        class ScooterPassListPassTap(
            currentPassID: Long?,
            passID: Long,
        ) : AnalyticsEvent(
            name = "Scooter Pass List Pass Tap",
            listOf(
                "Current Pass ID" to currentPassID,
                "Pass ID" to passID,
            ),
        ), SubscriptionsList
    }

    /**
     * Each purchase outcome has its own sealed interface with one member, so a parameter typed as,
     * say, SubscriptionPurchaseFailed accepts only ScooterPassPurchaseError.
     */
    sealed interface SubscriptionPurchasePending : Analytics {
        class ScooterPassPurchasePending(
            passID: Long,
        ) : AnalyticsScreen(
            name = "Scooter Pass Purchase Pending",
            listOf("Pass ID" to passID),
        ), SubscriptionPurchasePending
    }

    sealed interface SubscriptionPurchaseFailed : Analytics {
        class ScooterPassPurchaseError(
            passID: Long,
        ) : AnalyticsScreen(
            name = "Scooter Pass Purchase Error",
            listOf("Pass ID" to passID),
        ), SubscriptionPurchaseFailed
    }

    sealed interface SubscriptionPrePurchaseDialog : Analytics {
        class ScooterPassPurchase(
            passID: Long,
        ) : AnalyticsScreen(
            name = "Scooter Pass Purchase",
            listOf("Pass ID" to passID),
        ), SubscriptionPrePurchaseDialog

        data object ScooterPassPurchasePayTap : AnalyticsEvent(
            name = "Scooter Pass Purchase Pay Tap",
        ), SubscriptionPrePurchaseDialog
    }

    sealed interface SubscriptionPurchaseSuccess : Analytics {
        class ScooterPassPurchaseConfirmation(
            passID: Long,
        ) : AnalyticsScreen(
            name = "Scooter Pass Purchase Confirmation",
            listOf("Pass ID" to passID),
        ), SubscriptionPurchaseSuccess
    }

    /** Tap on the suggested card */
    data object SuggestedCardTap : AnalyticsEvent(name = "Suggested Card Tap"), Analytics

}
