/*
 * Defines a closed set of serializable analytics events, each holding a name and a list of extras.
 * Most members are deprecated singletons that copy their name and extras from the matching event
 * in the generated Analytics class through the secondary constructor, so the old and new
 * references report the same data. Two members build their data themselves. One is a feedback
 * event that passes the selected reasons on to DriveFeedbackEvent. The other is a scheduled-option
 * selection that records its source as an extra.
 */
package eu.mirivo.client.analytics

import java.io.Serializable

/**
 * Being sealed, every subtype must be declared in this module and package, so a when over
 * AnalyticsEvent can be exhaustive. Extras defaults to an empty list, so events without parameters
 * only need a name.
 */
sealed class AnalyticsEvent(
    val name: String,
    val extras: Extras = emptyList(),
) : Serializable {

    // Takes over the name and extras of an event from the generated Analytics class
    constructor(event: AnalyticsEvent) : this(event.name, event.extras)

    /**
     * ReplaceWith gives both the generated member and its import. An IDE quick-fix can then
     * rewrite AnalyticsEvent.DriveIntercityTripsDetailsCloseTap to
     * Analytics.DriveIntercityTripsDetailsCloseTap.
     */
    @Deprecated(
        "Use generated Analytics class",
        ReplaceWith("Analytics.DriveIntercityTripsDetailsCloseTap", "eu.mirivo.client.analytics.Analytics")
    )
    /**
     * Declared as a data object, so toString prints the object's name rather than the default
     * class-and-hash text.
     */
    data object DriveIntercityTripsDetailsCloseTap : AnalyticsEvent(
        Analytics.DriveIntercityTripsDetailsCloseTap
    )

    @Deprecated(
        "Use generated Analytics class",
        ReplaceWith("Analytics.DriveInvoicesDownload", "eu.mirivo.client.analytics.Analytics")
    )
    /**
     * A plain object, so toString keeps the default form and equality is by identity.
     */
    object DriveInvoicesDownload : AnalyticsEvent(
        Analytics.DriveInvoicesDownload
    )

    @Deprecated(
        "Use generated Analytics class",
        ReplaceWith("Analytics.DriveMarkerTap", "eu.mirivo.client.analytics.Analytics")
    )
    object DriveMarkerTap : AnalyticsEvent(
        Analytics.DriveMarkerTap
    )

    @Deprecated(
        "Use generated Analytics class",
        ReplaceWith("Analytics.DrivePackageCalculatorCloseTap", "eu.mirivo.client.analytics.Analytics")
    )
    object DrivePackageCalculatorCloseTap : AnalyticsEvent(
        Analytics.DrivePackageCalculatorCloseTap
    )

    @Deprecated(
        "Use generated Analytics class",
        ReplaceWith("Analytics.DrivePaymentInfoTap", "eu.mirivo.client.analytics.Analytics")
    )
    object DrivePaymentInfoTap : AnalyticsEvent(
        Analytics.DrivePaymentInfoTap
    )

    @Deprecated(
        "Use generated Analytics class",
        ReplaceWith("Analytics.DrivePickupInputTap", "eu.mirivo.client.analytics.Analytics")
    )
    object DrivePickupInputTap : AnalyticsEvent(
        Analytics.DrivePickupInputTap
    )

    @Deprecated(
        "Use generated Analytics class",
        ReplaceWith("Analytics.DrivePricingOptionDetailsCloseTap", "eu.mirivo.client.analytics.Analytics")
    )
    object DrivePricingOptionDetailsCloseTap : AnalyticsEvent(
        Analytics.DrivePricingOptionDetailsCloseTap
    )

    /**
     * No generated Analytics entry backs this event. It passes a fixed literal name, the chosen
     * reason ids and the optional free-text reason to DriveFeedbackEvent.
     */
    @Deprecated("Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    class DriveRideFeedbackDoneTap(
        selectedReasonIds: Set<String>,
        otherReason: String?,
    ) : DriveFeedbackEvent("Drive Ride Feedback Done Tap", selectedReasonIds, otherReason)

    @Deprecated(
        "Use generated Analytics class",
        ReplaceWith("Analytics.DriveRideFeedbackNegativeTap", "eu.mirivo.client.analytics.Analytics")
    )
    object DriveRideFeedbackNegativeTap : AnalyticsEvent(
        Analytics.DriveRideFeedbackNegativeTap
    )

    @Deprecated(
        "Use generated Analytics class",
        ReplaceWith("Analytics.DriveRideFeedbackPositiveTap", "eu.mirivo.client.analytics.Analytics")
    )
    object DriveRideFeedbackPositiveTap : AnalyticsEvent(
        Analytics.DriveRideFeedbackPositiveTap
    )

    @Deprecated(
        "Use generated Analytics class",
        ReplaceWith("Analytics.DriveScheduledCancelOrderConfirmationTap", "eu.mirivo.client.analytics.Analytics")
    )
    data object DriveScheduledCancelOrderConfirmationTap : AnalyticsEvent(
        Analytics.DriveScheduledCancelOrderConfirmationTap
    )

    @Deprecated(
        "Use generated Analytics class",
        ReplaceWith("Analytics.DriveScheduledCancelOrderSubmitReasonTap", "eu.mirivo.client.analytics.Analytics")
    )
    data object DriveScheduledCancelOrderSubmitReasonTap : AnalyticsEvent(
        Analytics.DriveScheduledCancelOrderSubmitReasonTap
    )

    @Deprecated(
        "Use generated Analytics class",
        ReplaceWith("Analytics.DriveScheduledCityTimePickerConfirmationTap", "eu.mirivo.client.analytics.Analytics")
    )
    data object DriveScheduledCityTimePickerConfirmationTap : AnalyticsEvent(
        Analytics.DriveScheduledCityTimePickerConfirmationTap
    )

    @Deprecated(
        "Use generated Analytics class",
        ReplaceWith("Analytics.DriveScheduledCityTimePickerTap", "eu.mirivo.client.analytics.Analytics")
    )
    data object DriveScheduledCityTimePickerTap : AnalyticsEvent(
        Analytics.DriveScheduledCityTimePickerTap
    )

    @Deprecated(
        "Use generated Analytics class",
        ReplaceWith("Analytics.DriveScheduledDatePickerClearTap", "eu.mirivo.client.analytics.Analytics")
    )
    data object DriveScheduledDatePickerClearTap : AnalyticsEvent(
        Analytics.DriveScheduledDatePickerClearTap
    )

    @Deprecated(
        "Use generated Analytics class",
        ReplaceWith("Analytics.DriveScheduledFiltersTap", "eu.mirivo.client.analytics.Analytics")
    )
    data object DriveScheduledFiltersTap : AnalyticsEvent(
        Analytics.DriveScheduledFiltersTap
    )

    @Deprecated(
        "Use generated Analytics class",
        ReplaceWith("Analytics.DriveScheduledFinishOrderConfirmationTap", "eu.mirivo.client.analytics.Analytics")
    )
    data object DriveScheduledFinishOrderConfirmationTap : AnalyticsEvent(
        Analytics.DriveScheduledFinishOrderConfirmationTap
    )

    @Deprecated(
        "Use generated Analytics class",
        ReplaceWith("Analytics.DriveScheduledOptionDetailsBannerTap", "eu.mirivo.client.analytics.Analytics")
    )
    data object DriveScheduledOptionDetailsBannerTap : AnalyticsEvent(
        Analytics.DriveScheduledOptionDetailsBannerTap
    )

    @Deprecated(
        "Use generated Analytics class",
        ReplaceWith("Analytics.DriveScheduledOptionListBannerTap", "eu.mirivo.client.analytics.Analytics")
    )
    data object DriveScheduledOptionListBannerTap : AnalyticsEvent(
        Analytics.DriveScheduledOptionListBannerTap
    )

    /**
     * Name and extras are built here. For example, source = MAP gives the name "Drive Scheduled
     * Option Select" and extras [("source", MAP)]. As a data class, two selections with the same
     * source are equal.
     */
    @Deprecated("Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    data class DriveScheduledOptionSelect(
        val source: DriveScheduledOptionSelectSource
    ) : AnalyticsEvent(
        name = "Drive Scheduled Option Select",
        extras = listOf(
            "source" to source
        ),
    )

    /**
     * The extras pair in DriveScheduledOptionSelect holds the enum constant itself, not this value
     * string.
     */
    enum class DriveScheduledOptionSelectSource(val value: String) : Serializable {
        MAP("map"),
        LIST("list")
    }

}
