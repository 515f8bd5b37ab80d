/*
 * Models backend actions as a sealed set of immutable data classes, so a `when` over BackendAction
 * can cover every case without an else branch. Each class also implements a different subset of
 * the ScheduledOption and navigation-bar interfaces, so one value can be passed wherever any of
 * those types is expected.
 */
package eu.mirivo.client.carsharing.domain.model.action.backend

import eu.mirivo.client.carsharing.analytics.CarsharingAnalyticsEvent
import eu.mirivo.client.carsharing.domain.model.overlay.CarsharingOverlayContent
import eu.mirivo.client.displaycontent.domain.model.DisplayContent
import eu.mirivo.client.rentals.common.domain.model.PostRequestData

// Nested action classes that open scheduled option screens and carry their display content
// and analytics data.
sealed class BackendAction : BaseBackendAction {
    /**
     * Display and overlay content default to null, so callers may supply only analyticsEvent and a
     * non-null context.
     */
    data class OpenScheduledOptionAddonConfigurator(
        override val analyticsEvent: CarsharingAnalyticsEvent?,
        override val preActionDisplayContent: DisplayContent? = null,
        override val postActionDisplayContent: DisplayContent? = null,
        override val offlineOverlayContent: CarsharingOverlayContent? = null,
        val context: String,
    ) : BackendAction(), ScheduledOptionActionSheetAction, ScheduledOptionConfirmTimeIntervalAction

    /**
     * Has no display or overlay content, a nullable context, and only the confirm-time-interval
     * interface, so it cannot be typed as an action-sheet action.
     */
    data class OpenScheduledOptionDetails(
        override val analyticsEvent: CarsharingAnalyticsEvent?,
        val optionId: String,
        val context: String?,
    ) : BackendAction(), ScheduledOptionConfirmTimeIntervalAction

    /**
     * Carries PostRequestData instead of a context string.
     */
    data class OpenScheduledOptionInfoCard(
        override val analyticsEvent: CarsharingAnalyticsEvent?,
        override val preActionDisplayContent: DisplayContent? = null,
        override val postActionDisplayContent: DisplayContent? = null,
        override val offlineOverlayContent: CarsharingOverlayContent? = null,
        val postRequestData: PostRequestData,
    ) : BackendAction(), ScheduledOptionActionSheetAction, ScheduledOptionConfirmTimeIntervalAction, AddonConfiguratorNavigationBarTrailingAction

    /**
     * Same fields as the addon configurator, but also usable as a navigation-bar trailing action.
     */
    data class OpenScheduledOptionInsuranceConfigurator(
        override val analyticsEvent: CarsharingAnalyticsEvent?,
        override val preActionDisplayContent: DisplayContent? = null,
        override val postActionDisplayContent: DisplayContent? = null,
        override val offlineOverlayContent: CarsharingOverlayContent? = null,
        val context: String,
    ) : BackendAction(), ScheduledOptionActionSheetAction, ScheduledOptionConfirmTimeIntervalAction, AddonConfiguratorNavigationBarTrailingAction
}
