/*
 * Supplies the default look of an icon view and builds icon states that fall back to it. In
 * iconViewState, each null argument that has a default is replaced by the matching getter's value.
 * content and backgroundImage have no default and stay null when they are omitted.
 */
package eu.mirivo.uikit.components.icon

import eu.mirivo.android.theme.UiKitColorName
import eu.mirivo.android.theme.design.dimen.UiKitDimenName
import eu.mirivo.uikit.asset.BoltColor
import eu.mirivo.uikit.asset.BoltImageAsset

object BoltIconViewDefaults {

    fun size(): BoltIconViewState.Size = BoltIconViewState.Size.M

    fun state(): BoltIconViewState.State = BoltIconViewState.State.Default

    fun contentColorName(): UiKitColorName = UiKitColorName.CONTENT_SECONDARY

    /**
     * Wraps the same semantic color that contentColorName returns, so the two must be changed
     * together.
     */
    fun contentColor(): BoltColor = BoltColor.Semantic(UiKitColorName.CONTENT_SECONDARY)

    fun backgroundColorName(): UiKitColorName = UiKitColorName.BG_NEUTRAL_SECONDARY

    /**
     * Gives a solid fill in the color named by backgroundColorName.
     */
    fun backgroundColor(): BoltIconViewState.BackgroundColor = BoltIconViewState.BackgroundColor.Solid(
        BoltColor.Semantic(UiKitColorName.BG_NEUTRAL_SECONDARY),
    )

    fun cornerRadius(): UiKitDimenName = UiKitDimenName.DIMENSION_1600

    @Suppress("LongParameterList")
    fun iconViewState(
        size: BoltIconViewState.Size? = null,
        state: BoltIconViewState.State? = null,
        content: BoltIconViewState.Content? = null,
        contentColor: BoltColor? = null,
        backgroundColor: BoltIconViewState.BackgroundColor? = null,
        backgroundImage: BoltImageAsset? = null,
        cornerRadius: UiKitDimenName? = null,
    ): BoltIconViewState {
        // Arguments are passed by position, so their order must match BoltIconViewState's
        // constructor. For example, iconViewState(size = Size.S) gives size S, state Default, no
        // content, the secondary content color, a solid neutral background and radius
        // DIMENSION_1600.
        return BoltIconViewState(
            size ?: size(),
            state ?: state(),
            content,
            contentColor ?: contentColor(),
            backgroundColor ?: backgroundColor(),
            backgroundImage,
            cornerRadius ?: cornerRadius(),
        )
    }
}
