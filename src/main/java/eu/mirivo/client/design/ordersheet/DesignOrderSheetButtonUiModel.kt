/*
 * Describes an order sheet button before its view is built. Regular carries a dual-action button
 * style and an optional start icon, and Slide carries a slider style. Both share an id, text, an
 * optional subtitle, an untyped action and a starting state.
 */
package eu.mirivo.client.design.ordersheet

import eu.mirivo.client.design.button.DesignDualActionButton
import eu.mirivo.client.design.button.DesignSliderButton
import eu.mirivo.client.design.model.TextUiModel
import eu.mirivo.client.design.ordersheet.model.DesignOrderSheetButtonState
import eu.mirivo.uikit.asset.BoltGraphicsAsset

sealed class DesignOrderSheetButtonUiModel {
    abstract val id: String
    abstract val text: TextUiModel
    abstract val subtitle: TextUiModel?
    abstract val action: Any
    /**
     * Both kinds default to ENABLED when no state is given.
     */
    abstract val initialState: DesignOrderSheetButtonState

    data class Regular(
        override val id: String,
        override val text: TextUiModel,
        override val action: Any,
        override val subtitle: TextUiModel? = null,
        override val initialState: DesignOrderSheetButtonState = DesignOrderSheetButtonState.ENABLED,
        val style: DesignDualActionButton.ButtonStyle,
        val textStartIcon: BoltGraphicsAsset? = null,
    ) : DesignOrderSheetButtonUiModel()

    data class Slide(
        override val id: String,
        override val text: TextUiModel,
        override val action: Any,
        override val subtitle: TextUiModel? = null,
        override val initialState: DesignOrderSheetButtonState = DesignOrderSheetButtonState.ENABLED,
        val style: DesignSliderButton.ButtonStyle,
    ) : DesignOrderSheetButtonUiModel()
}
