/*
 * Defines the closed set of actions a carsharing pricing option can trigger, so a when over them
 * needs no else branch. Each case pairs its own payload with an analytics event and optional
 * display content for before and after the action.
 */
package eu.mirivo.client.carsharing.domain.model.action

import eu.mirivo.client.carsharing.analytics.CarsharingAnalyticsEvent
import eu.mirivo.client.carsharing.domain.model.action.data.OpenRouteOrderFlowActionData
import eu.mirivo.client.carsharing.domain.model.displaycontent.CarsharingActionWithDisplayContent
import eu.mirivo.client.displaycontent.domain.model.DisplayContent
import eu.mirivo.client.rentals.common.domain.model.PostRequestData
import java.io.Serializable

/**
 * Every case is Serializable, which at runtime also needs its payload types to be serializable.
 */
sealed class PricingOptionAction : CarsharingActionWithDisplayContent, Serializable {
    /**
     * Only the analytics event has no default, so callers must pass it even when null.
     */
    data class OpenPackageCalculator(
        val packageCalculatorContext: String,
        override val analyticsEvent: CarsharingAnalyticsEvent?,
        override val preActionDisplayContent: DisplayContent? = null,
        override val postActionDisplayContent: DisplayContent? = null,
    ) : PricingOptionAction()

    data class OpenRouteOrderFlow(
        val data: OpenRouteOrderFlowActionData,
        override val analyticsEvent: CarsharingAnalyticsEvent?,
        override val preActionDisplayContent: DisplayContent? = null,
        override val postActionDisplayContent: DisplayContent? = null,
    ) : PricingOptionAction()

    data class OpenDailyRentalCalculator(
        val postRequestData: PostRequestData,
        override val analyticsEvent: CarsharingAnalyticsEvent?,
        override val preActionDisplayContent: DisplayContent? = null,
        override val postActionDisplayContent: DisplayContent? = null,
    ) : PricingOptionAction()

    /**
     * Data class equality also compares the event and display contents, not just the context
     * string.
     */
    data class OpenPricingOptionInfoCard(
        val pricingOptionContext: String,
        override val analyticsEvent: CarsharingAnalyticsEvent?,
        override val preActionDisplayContent: DisplayContent? = null,
        override val postActionDisplayContent: DisplayContent? = null,
    ) : PricingOptionAction()
}
