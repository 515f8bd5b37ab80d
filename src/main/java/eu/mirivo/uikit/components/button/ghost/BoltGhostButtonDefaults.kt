/*
 * Supplies default values for ghost button view states and assembles states from optional
 * arguments. The view state Builder delegates to viewState, so changing a default here changes
 * every state it builds without that field.
 */
package eu.mirivo.uikit.components.button.ghost

import eu.mirivo.android.theme.UiKitColorName
import eu.mirivo.android.theme.design.typography.UiKitTypographyName
import eu.mirivo.uikit.asset.BoltColor
import eu.mirivo.uikit.asset.BoltTextAsset
import eu.mirivo.uikit.components.button.ghost.BoltGhostButtonViewState.Slot

/**
 * Defaults for ghost button component.
 **/
public object BoltGhostButtonDefaults {

    /**
     * Default ghost button text style.
     */
    public fun typography(): UiKitTypographyName = UiKitTypographyName.BODY_M_COMPACT_ACCENT

    /**
     * Default ghost button enabled state.
     */
    public fun enabled(): Boolean = true

    internal fun defaultEnabledTint(): UiKitColorName = UiKitColorName.CONTENT_ACTION_PRIMARY

    internal fun defaultDisabledTint(): UiKitColorName = UiKitColorName.CONTENT_TERTIARY

    /**
     * Creates ghost button viewState.
     */
    public fun viewState(
        text: CharSequence? = null,
        typography: UiKitTypographyName? = null,
        tint: BoltColor? = null,
        enabled: Boolean? = null,
        leadingSlot: Slot? = null,
        trailingSlot: Slot? = null,
    ): BoltGhostButtonViewState {
        // Each null argument falls back to a default: enabled to true, typography to
        // BODY_M_COMPACT_ACCENT and tint to BoltColor.Default. For example, viewState(text = "Go")
        // gives an enabled state with that typography, the default tint and no slots.
        return BoltGhostButtonViewState(
            enabled = enabled ?: enabled(),
            text = BoltTextAsset.of(text),
            typography = typography ?: typography(),
            tint = tint ?: BoltColor.Default,
            leadingSlot = leadingSlot,
            trailingSlot = trailingSlot,
        )
    }
}
