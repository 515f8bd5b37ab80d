/*
 * Models the secondary buttons of a carsharing screen as two variants, a circle with an icon and a
 * progress indicator, each holding an optional backend action, its remote state and display
 * content for before and after that action.
 */
package eu.mirivo.client.carsharing.domain.model.button

import eu.mirivo.client.carsharing.analytics.CarsharingAnalyticsEvent
import eu.mirivo.client.carsharing.domain.model.action.backend.BackendAction
import eu.mirivo.client.carsharing.domain.model.displaycontent.CarsharingActionWithDisplayContent
import eu.mirivo.client.displaycontent.domain.model.DisplayContent
import java.io.Serializable

/**
 * Sealed, so a when over it needs only the Circle and Progress branches.
 */
sealed class SecondaryButton : CarsharingActionWithDisplayContent {

    abstract val id: String
    abstract val title: String
    abstract val action: BackendAction?
    abstract val remoteState: CarsharingButtonState

    data class Circle(
        override val id: String,
        val iconUrl: String,
        override val title: String,
        override val action: BackendAction?,
        override val remoteState: CarsharingButtonState,
        override val preActionDisplayContent: DisplayContent?,
        override val postActionDisplayContent: DisplayContent?,
    ) : SecondaryButton() {
        /**
         * Computed from action at construction and on copy, so it is null when action is null, and
         * it is left out of equals and hashCode.
         */
        override val analyticsEvent: CarsharingAnalyticsEvent? = action?.analyticsEvent
    }

    data class Progress(
        override val id: String,
        override val title: String,
        override val action: BackendAction?,
        override val remoteState: CarsharingButtonState,
        val progress: ProgressData,
        override val preActionDisplayContent: DisplayContent?,
        override val postActionDisplayContent: DisplayContent?,
    ) : SecondaryButton() {
        /**
         * Derived the same way as in Circle.
         */
        override val analyticsEvent: CarsharingAnalyticsEvent? = action?.analyticsEvent

        data class ProgressData(
            val percentage: Int,
            val trackColor: Int,
            val text: String?,
            val iconUrl: String?,
        ) : Serializable
    }
}
