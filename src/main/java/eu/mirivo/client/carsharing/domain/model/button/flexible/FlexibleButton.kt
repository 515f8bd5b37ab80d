/*
 * Models a button as one of two variants: Fill, with a required title, an optional subtitle, an
 * optional leading asset and an interaction type that defaults to TAP, or Square, which adds only
 * a required asset. The sealed base holds the fields both share, so callers can read id, style,
 * state and action without a cast, and a when over the variants is exhaustive. Both variants
 * default to ENABLED and to null display and overlay content.
 */
package eu.mirivo.client.carsharing.domain.model.button.flexible

import eu.mirivo.client.carsharing.domain.model.CarsharingAsset
import eu.mirivo.client.carsharing.domain.model.button.CarsharingButtonInteractionType
import eu.mirivo.client.carsharing.domain.model.button.CarsharingButtonState
import eu.mirivo.client.carsharing.domain.model.button.CarsharingButtonStyle
import eu.mirivo.client.carsharing.domain.model.overlay.CarsharingOverlayContent
import eu.mirivo.client.displaycontent.domain.model.DisplayContent
import java.io.Serializable

/**
 * The Serializable bound on ActionT lets the whole button be Serializable, and ButtonLine and
 * ButtonsBlock rely on that.
 */
sealed class FlexibleButton<ActionT : Serializable> : Serializable {
    abstract val id: String
    abstract val style: CarsharingButtonStyle
    abstract val state: CarsharingButtonState
    /**
     * Generic payload; a block and its lines share one ActionT.
     */
    abstract val action: ActionT
    abstract val preActionDisplayContent: DisplayContent?
    abstract val postActionDisplayContent: DisplayContent?
    abstract val offlineOverlayContent: CarsharingOverlayContent?

    data class Fill<ActionT : Serializable>(
        override val id: String,
        override val style: CarsharingButtonStyle,
        override val state: CarsharingButtonState = CarsharingButtonState.ENABLED,
        override val action: ActionT,
        override val preActionDisplayContent: DisplayContent? = null,
        override val postActionDisplayContent: DisplayContent? = null,
        override val offlineOverlayContent: CarsharingOverlayContent? = null,
        val title: String,
        val subtitle: String? = null,
        val leadingAsset: CarsharingAsset? = null,
        val interactionType: CarsharingButtonInteractionType = CarsharingButtonInteractionType.TAP,
    ) : FlexibleButton<ActionT>()

    /**
     * Unlike Fill, it has no title or interaction type, and its asset is required rather than
     * nullable.
     */
    data class Square<ActionT : Serializable>(
        override val id: String,
        override val style: CarsharingButtonStyle,
        override val state: CarsharingButtonState = CarsharingButtonState.ENABLED,
        override val action: ActionT,
        override val preActionDisplayContent: DisplayContent? = null,
        override val postActionDisplayContent: DisplayContent? = null,
        override val offlineOverlayContent: CarsharingOverlayContent? = null,
        val asset: CarsharingAsset,
    ) : FlexibleButton<ActionT>()
}
