/*
 * Shows a single small map badge in one of three looks: a plain colored dot, an icon bitmap, or
 * HTML text. setContent picks the branch from the badge model. Each branch replaces the whole
 * background with a new layered rounded drawable and shows or hides the icon and text children, so
 * reusing the view for another badge carries nothing over from the previous one. In the layout
 * editor a sample text badge is shown.
 */
package eu.mirivo.client.carsharing.map.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.annotation.ColorInt
import androidx.core.view.isGone
import androidx.core.view.isVisible

import eu.mirivo.android.theme.UiKitColorName
import eu.mirivo.android.theme.util.requireColor
import eu.mirivo.client.carsharing.map.databinding.CarsharingBadgeViewBinding
import eu.mirivo.client.carsharing.map.view.model.CarsharingMapVehicleBadgeUiModel
import eu.mirivo.client.design.extensions.setText
import eu.mirivo.client.design.model.TextUiModel
import eu.mirivo.client.extensions.dpToPx
import eu.mirivo.client.extensions.dpToPxF
import eu.mirivo.client.extensions.inflater

class CarsharingBadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val binding: CarsharingBadgeViewBinding =
        CarsharingBadgeViewBinding.inflate(inflater(), this)

    /**
     * The setText called here is the private one that takes a badge model, not the text view's
     * setText extension used further down, and it runs only in layout preview.
     */
    init {
        if (isInEditMode) {
            setText(
                badge = CarsharingMapVehicleBadgeUiModel.Text(
                    backgroundColor = context.requireColor(UiKitColorName.BG_PROMO_PRIMARY),
                    textHtml = "\u20132\u20ac" // –2€
                )
            )
        }

        // An 8 dp minimum in both directions keeps a dot badge, whose children are all hidden,
        // from measuring to zero size.
        minimumWidth = context.dpToPx(MIN_SIZE_DP)
        minimumHeight = context.dpToPx(MIN_SIZE_DP)
    }

    fun setContent(badge: CarsharingMapVehicleBadgeUiModel) {
        when (badge) {
            is CarsharingMapVehicleBadgeUiModel.Dot -> setDot(badge)
            is CarsharingMapVehicleBadgeUiModel.Icon -> setIcon(badge)
            is CarsharingMapVehicleBadgeUiModel.Text -> setText(badge)
        }
    }

    private fun setDot(badge: CarsharingMapVehicleBadgeUiModel.Dot) = with(badge) {
        // Dots get the thinner 1 dp border, while icon and text badges use 2 dp.
        background = getBadgeBgDrawable(backgroundColor, context.dpToPx(BADGE_BORDER_WIDTH_SMALL_DP))
        binding.icon.isGone = true
        binding.text.isGone = true
    }

    private fun setIcon(badge: CarsharingMapVehicleBadgeUiModel.Icon) = with(badge) {
        background = getBadgeBgDrawable(backgroundColor, context.dpToPx(BADGE_BORDER_WIDTH_REGULAR_DP))
        // The bitmap is taken straight from the model, and the text child is hidden because a
        // badge shows at most one child.
        binding.icon.setImageBitmap(icon)
        binding.icon.isVisible = true
        binding.text.isGone = true
    }

    private fun setText(badge: CarsharingMapVehicleBadgeUiModel.Text) = with(badge) {
        background = getBadgeBgDrawable(backgroundColor, context.dpToPx(BADGE_BORDER_WIDTH_REGULAR_DP))
        binding.icon.isGone = true
        // TextUiModel.FromHtml treats textHtml as HTML, so its markup is rendered rather than
        // shown literally.
        binding.text.setText(TextUiModel.FromHtml(textHtml))
        binding.text.isVisible = true
    }

    /**
     * Builds a rounded badge background: a base layer in the floor color
     * under a layer filled with the badge color and a light border
     *
     * @param color a [ColorInt] used to fill the badge
     * @param borderWidthPx badge border width in pixels
     */
    private fun getBadgeBgDrawable(
        @ColorInt color: Int,
        borderWidthPx: Int,
    ): Drawable {
        // Layer order matters here. The floor-colored layer is drawn first, so a translucent badge
        // color blends with it instead of with whatever lies behind the view.
        return LayerDrawable(
            arrayOf(
                GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    // A 1000 dp radius exceeds half of any badge size, so the ends come out fully
                    // rounded: a circle for a square dot and a pill for wider text.
                    cornerRadius = context.dpToPxF(CORNER_RADIUS_ROUND_DP)
                    setColor(context.requireColor(UiKitColorName.LAYER_FLOOR_1))
                },
                GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = context.dpToPxF(CORNER_RADIUS_ROUND_DP)
                    setColor(color)

                    // Light border around the badge
                    setStroke(
                        borderWidthPx,
                        context.requireColor(UiKitColorName.STATIC_CONTENT_KEY_LIGHT),
                    )
                },
            )
        )
    }

    private companion object {
        const val MIN_SIZE_DP = 8f
        const val CORNER_RADIUS_ROUND_DP = 1000f

        const val BADGE_BORDER_WIDTH_REGULAR_DP = 2f
        const val BADGE_BORDER_WIDTH_SMALL_DP = 1f
    }
}
