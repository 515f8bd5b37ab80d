/*
 * Supplies the fallback values and per-style theme lookups for the inline notification. The
 * viewState factory replaces each omitted argument with a default taken from the fields here.
 * getStyleResources maps each Style to the icon drawable and the background, icon and text colors
 * that StyleResources carries. Spacing is kept as theme dimension names, apart from vertical
 * padding, which needs a Context to resolve.
 */
package eu.mirivo.uikit.components.notification

import android.content.Context
import eu.mirivo.android.theme.UiKitColorName
import eu.mirivo.android.theme.design.dimen.UiKitDimenName
import eu.mirivo.android.theme.design.dimen.UiKitSize
import eu.mirivo.android.theme.design.typography.UiKitTypographyName
import eu.mirivo.android.theme.util.intDimen
import eu.mirivo.uikit.R
import eu.mirivo.uikit.asset.BoltTextAsset
import eu.mirivo.uikit.components.button.ghost.BoltGhostButtonViewState
import eu.mirivo.uikit.components.labelstack.BoltLabelStackPreset

object BoltInlineNotificationDefaults {

    internal val style = BoltInlineNotificationViewState.Style.SUCCESS

    internal val horizontalMargin = UiKitDimenName.DIMENSION_200
    internal val horizontalPadding = UiKitDimenName.DIMENSION_400
    /**
     * This is an extension on Context because both dimensions must be resolved to integers through
     * the theme before they can be added; the result is a fixed spacing step plus the medium
     * component's vertical padding.
     */
    internal fun Context.verticalPadding(): Int =
        intDimen(UiKitDimenName.DIMENSION_100) +
            intDimen(UiKitSize.Comp.M.vrPadding)

    internal val iconSize = UiKitSize.Icon.M.size

    internal fun getStyleResources(
        style: BoltInlineNotificationViewState.Style,
    ): BoltInlineNotificationView.StyleResources {
        // The when is an expression over an enum, so it must stay exhaustive: adding a Style value
        // will not compile until a branch is added here.
        return when (style) {
            BoltInlineNotificationViewState.Style.SUCCESS -> BoltInlineNotificationView.StyleResources(
                backgroundColor = UiKitColorName.BG_POSITIVE_SECONDARY,
                imageResId = R.drawable.ic_check_circle,
                imageColor = UiKitColorName.CONTENT_POSITIVE_SECONDARY,
                actionTint = UiKitColorName.CONTENT_POSITIVE_PRIMARY,
            )

            BoltInlineNotificationViewState.Style.WARNING -> BoltInlineNotificationView.StyleResources(
                backgroundColor = UiKitColorName.BG_WARNING_SECONDARY,
                imageResId = R.drawable.ic_help_circle,
                imageColor = UiKitColorName.CONTENT_WARNING_SECONDARY,
                actionTint = UiKitColorName.CONTENT_WARNING_PRIMARY,
            )

            BoltInlineNotificationViewState.Style.DANGER -> BoltInlineNotificationView.StyleResources(
                backgroundColor = UiKitColorName.BG_DANGER_SECONDARY,
                imageResId = R.drawable.ic_alert,
                imageColor = UiKitColorName.CONTENT_DANGER_SECONDARY,
                actionTint = UiKitColorName.CONTENT_DANGER_PRIMARY,
            )

            BoltInlineNotificationViewState.Style.PROMO -> BoltInlineNotificationView.StyleResources(
                backgroundColor = UiKitColorName.BG_PROMO_SECONDARY,
                imageResId = R.drawable.ic_offer,
                imageColor = UiKitColorName.CONTENT_PROMO_SECONDARY,
                actionTint = UiKitColorName.CONTENT_PROMO_PRIMARY,
            )

            // NEUTRAL is the only style whose icon and text use the general content colors instead
            // of style-specific ones.
            BoltInlineNotificationViewState.Style.NEUTRAL -> BoltInlineNotificationView.StyleResources(
                backgroundColor = UiKitColorName.BG_NEUTRAL_SECONDARY,
                imageResId = R.drawable.ic_info_circle,
                imageColor = UiKitColorName.CONTENT_SECONDARY,
                actionTint = UiKitColorName.CONTENT_PRIMARY,
            )
        }
    }

    /**
     * Starts from the banners preset and overrides only the primary label font and the secondary
     * label color.
     */
    internal fun preset(): BoltLabelStackPreset {
        return BoltLabelStackPreset.banners {
            primaryLabel.font = UiKitTypographyName.BODY_S_ACCENT
            secondaryLabel.color = UiKitColorName.CONTENT_PRIMARY
        }
    }

    /**
     * Every parameter is nullable, so callers can omit any of them, and null becomes a default.
     * For example, viewState(title = t) yields the SUCCESS style, the Default slot, no buttons and
     * the default margin. The description stays null because it has no fallback.
     */
    fun viewState(
        style: BoltInlineNotificationViewState.Style? = null,
        leadingSlot: BoltInlineNotificationViewState.Slot? = null,
        title: BoltTextAsset? = null,
        description: BoltTextAsset? = null,
        buttons: List<BoltGhostButtonViewState>? = null,
        horizontalMargin: UiKitDimenName? = null,
    ) = BoltInlineNotificationViewState(
        style = style ?: BoltInlineNotificationDefaults.style,
        leadingSlot = leadingSlot ?: BoltInlineNotificationViewState.Slot.Default,
        title = title,
        description = description,
        buttons = buttons ?: emptyList(),
        horizontalMargin = horizontalMargin ?: BoltInlineNotificationDefaults.horizontalMargin,
    )
}
