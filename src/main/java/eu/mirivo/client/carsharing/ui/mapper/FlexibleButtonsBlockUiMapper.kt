/*
 * Converts a domain ButtonsBlock into a FlexibleButtonsBlockUiModel and keeps its grid shape: each
 * button line becomes a UI line, and each button becomes a UI button in the same order. Control
 * goes from map to mapButtonsLine to mapButton. mapButton picks one of three builders by button
 * kind and interaction type, and each builder gets its state from mapButtonState. The caller's
 * transformButtonState lambda is passed unchanged down every level, so it can rewrite the state of
 * every button in the block. Asset and style conversion is handed to the injected mappers.
 */
package eu.mirivo.client.carsharing.ui.mapper

import eu.mirivo.client.carsharing.domain.model.button.CarsharingButtonInteractionType
import eu.mirivo.client.carsharing.domain.model.button.CarsharingButtonState
import eu.mirivo.client.carsharing.domain.model.button.block.ButtonLine
import eu.mirivo.client.carsharing.domain.model.button.block.ButtonsBlock
import eu.mirivo.client.carsharing.domain.model.button.flexible.FlexibleButton
import eu.mirivo.client.carsharing.ui.mapper.button.CarsharingDualActionButtonStyleUiMapper
import eu.mirivo.client.carsharing.ui.mapper.button.CarsharingSliderButtonStyleUiMapper
import eu.mirivo.client.design.button.DesignDualActionButton
import eu.mirivo.client.design.button.slider.SliderButtonUiModel
import eu.mirivo.client.design.image.ImageUiModel
import eu.mirivo.client.design.model.button.block.FlexibleButtonState
import eu.mirivo.client.design.model.button.block.FlexibleButtonUiModel
import eu.mirivo.client.design.model.button.block.FlexibleButtonsBlockUiModel
import eu.mirivo.client.design.model.button.block.FlexibleButtonsLineUiModel
import eu.mirivo.client.resources.R
import javax.inject.Inject

class FlexibleButtonsBlockUiMapper @Inject constructor(
    private val assetUiMapper: CarsharingAssetUiMapper,
    private val dualActionButtonStyleUiMapper: CarsharingDualActionButtonStyleUiMapper,
    private val sliderButtonStyleUiMapper: CarsharingSliderButtonStyleUiMapper,
) {

    /**
     * The default lambda is identity, so states pass straight through; passing {
     * FlexibleButtonState.DISABLED } would instead disable every button in the block.
     */
    fun map(
        from: ButtonsBlock<*>,
        transformButtonState: (FlexibleButtonState) -> FlexibleButtonState = { it },
    ) = FlexibleButtonsBlockUiModel(
        buttonsLines = from.buttonLines.map { mapButtonsLine(it, transformButtonState) },
    )

    private fun mapButtonsLine(
        from: ButtonLine<*>,
        transformButtonState: (FlexibleButtonState) -> FlexibleButtonState,
    ) = FlexibleButtonsLineUiModel(
        buttons = from.buttons.map { mapButton(it, transformButtonState) },
    )

    /**
     * Both whens are used as expressions and have no else branch, so a new button kind or
     * interaction type must be handled here before this compiles.
     */
    private fun mapButton(
        from: FlexibleButton<*>,
        transformButtonState: (FlexibleButtonState) -> FlexibleButtonState,
    ): FlexibleButtonUiModel = when (from) {
        is FlexibleButton.Fill -> when (from.interactionType) {
            // Tap buttons are shown as dual-action buttons, with the subtitle under the title.
            CarsharingButtonInteractionType.TAP -> mapFillRegularButton(from, transformButtonState)
            // Slide buttons get a slider UI model built from the same title, subtitle and style
            // fields.
            CarsharingButtonInteractionType.SLIDE -> mapFillSliderButton(from, transformButtonState)
        }
        is FlexibleButton.Square -> mapSquareButton(from, transformButtonState)
    }

    /**
     * A null leadingAsset gives a button with no leading icon, because the asset mapper is only
     * called through let.
     */
    private fun mapFillRegularButton(
        from: FlexibleButton.Fill<*>,
        transformButtonState: (FlexibleButtonState) -> FlexibleButtonState
    ) = FlexibleButtonUiModel.Fill.Regular(
        id = from.id,
        action = from.action,
        initialState = mapButtonState(from.state, transformButtonState),
        model = DesignDualActionButton.DualActionButtonUiModel(
            title = from.title,
            subtitle = from.subtitle,
            textStartIcon = from.leadingAsset?.let(assetUiMapper::mapToBoltGraphicsAsset),
            style = dualActionButtonStyleUiMapper.map(from.style),
        ),
    )

    /**
     * The slider always shows a right arrow when idle and a check mark when completed; the domain
     * leadingAsset is not used for sliders.
     */
    private fun mapFillSliderButton(
        from: FlexibleButton.Fill<*>,
        transformButtonState: (FlexibleButtonState) -> FlexibleButtonState
    ) = FlexibleButtonUiModel.Fill.Slider(
        id = from.id,
        action = from.action,
        initialState = mapButtonState(from.state, transformButtonState),
        model = SliderButtonUiModel(
            title = from.title,
            subtitle = from.subtitle,
            initialThumbIcon = ImageUiModel.Drawable(R.drawable.ic_arrow_right),
            activatedThumbIcon = ImageUiModel.Drawable(R.drawable.ic_check),
            style = sliderButtonStyleUiMapper.map(from.style),
        ),
    )

    /**
     * Square buttons carry only an image, built from their single required asset, plus id, action
     * and state.
     */
    private fun mapSquareButton(
        from: FlexibleButton.Square<*>,
        transformButtonState: (FlexibleButtonState) -> FlexibleButtonState
    ) = FlexibleButtonUiModel.Square(
        id = from.id,
        action = from.action,
        initialState = mapButtonState(from.state, transformButtonState),
        asset = assetUiMapper.mapToImageUiModel(from.asset),
    )

    /**
     * The enum is converted one to one before the caller's lambda runs, so the lambda always sees
     * a FlexibleButtonState; for example LOADING becomes FlexibleButtonState.LOADING and is then
     * passed to transformButtonState.
     */
    private fun mapButtonState(
        from: CarsharingButtonState,
        transformButtonState: (FlexibleButtonState) -> FlexibleButtonState,
    ) = transformButtonState(
        when (from) {
            CarsharingButtonState.ENABLED -> FlexibleButtonState.ENABLED
            CarsharingButtonState.DISABLED -> FlexibleButtonState.DISABLED
            CarsharingButtonState.LOADING -> FlexibleButtonState.LOADING
        },
    )
}
