/*
 * Renders one stop of a route as a row with title, subtitle, an optional message, a start icon, an
 * edit chip or edit/info icon, and connector lines above and below. The init block sets padding,
 * minimum height and the chip's pill background once. bind applies everything that depends on a
 * RouteItemUiModel. It hands off to private helpers for the title, subtitle, click handling and
 * the two lines. Every property is set in both branches, so rebinding with another model keeps
 * nothing from the previous one.
 */
package eu.mirivo.client.design.route

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import eu.mirivo.android.theme.UiKitColorName
import eu.mirivo.android.theme.util.requireColor
import eu.mirivo.client.design.databinding.DesignRouteStopBinding
import eu.mirivo.client.design.image.ImageUiModel
import eu.mirivo.client.design.route.internal.PillDrawable
import eu.mirivo.client.design.route.model.RouteItemUiModel
import eu.mirivo.client.extensions.color
import eu.mirivo.client.extensions.colorStateList
import eu.mirivo.client.extensions.dimenPx
import eu.mirivo.client.extensions.dpToPx
import eu.mirivo.client.extensions.inflater
import eu.mirivo.client.extensions.withTextOrGone
import eu.mirivo.client.resources.R
import eu.mirivo.uikit.components.text.BoltTextView

public class DesignRouteStopView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as parent, so the layout's views live inside this ConstraintLayout.
     */
    private val binding = DesignRouteStopBinding.inflate(inflater(), this)

    init {
        // SIDE_PADDING is in dp and converted to pixels here. Vertical padding stays zero, and
        // minHeight holds short rows at the small height dimension.
        val sidePadding = context.dpToPx(SIDE_PADDING)
        setPadding(sidePadding, 0, sidePadding, 0)
        minHeight = context.dimenPx(R.dimen.height_small)

        // The pill background is created once here, and bind only toggles the chip's visibility.
        binding.editChip.background = PillDrawable().apply {
            pillColor = context.color(R.color.neutral_200)
        }
    }

    public fun bind(uiModel: RouteItemUiModel, topLineColor: UiKitColorName?, onClick: (RouteItemUiModel) -> Unit) {
        tag = uiModel

        // Set before setupEvents, where attaching a non-null click listener also marks the view
        // clickable.
        isClickable = uiModel.clickable

        bindTitle(uiModel)
        bindSubtitle(uiModel)

        binding.description.withTextOrGone(uiModel.message)

        setupEvents(uiModel, onClick)

        // The icon is shown only when the model yields a drawable for this context, and is hidden
        // otherwise.
        uiModel.drawable(context)?.let {
            binding.startIcon.isVisible = true
            binding.startIcon.setImageDrawable(it)
        } ?: run {
            binding.startIcon.isVisible = false
        }

        // Edit state picks at most one affordance: Pill shows the chip, Icon and Information show
        // editIcon, and any other state hides both.
        binding.editChip.isVisible = uiModel.editState == RouteItemUiModel.EditState.Pill

        binding.editIcon.isVisible = uiModel.editState == RouteItemUiModel.EditState.Icon ||
            uiModel.editState == RouteItemUiModel.EditState.Information

        // For example, Information gives an info outline tinted CONTENT_SECONDARY. Any state other
        // than Icon or Information gives null, which is passed to setImage while the icon is
        // hidden.
        val imageUiModel = when (uiModel.editState) {
            RouteItemUiModel.EditState.Icon -> ImageUiModel.TintedDrawable(
                drawableRes = R.drawable.ic_edit,
                tint = UiKitColorName.STATIC_CONTENT_PRIMARY_DARK
            )
            RouteItemUiModel.EditState.Information -> ImageUiModel.TintedDrawable(
                drawableRes = R.drawable.ic_info_circle_outline,
                tint = UiKitColorName.CONTENT_SECONDARY
            )
            else -> null
        }
        binding.editIcon.setImage(imageUiModel)

        // The top line's color comes from the caller and the bottom line's from the model itself;
        // a null color hides that line.
        bindLine(
            lineView = binding.topLine,
            lineColor = topLineColor,
        )

        bindLine(
            lineView = binding.bottomLine,
            lineColor = uiModel.bottomLineColor(),
        )
    }

    /**
     * The listener captures this bind's uiModel. Clickable items get their backgroundResId, or no
     * background when it is null. Non-clickable items lose both listener and background.
     */
    private fun setupEvents(uiModel: RouteItemUiModel, onClick: (RouteItemUiModel) -> Unit) {
        if (uiModel.clickable) {
            setOnClickListener { onClick(uiModel) }
            uiModel.backgroundResId?.let {
                setBackgroundResource(it)
            } ?: run {
                background = null
            }
        } else {
            setOnClickListener(null)
            background = null
        }
    }

    private fun bindLine(lineView: View, lineColor: UiKitColorName?) {
        if (lineColor == null) {
            lineView.isVisible = false
        } else {
            lineView.isVisible = true
            lineView.setBackgroundColor(context.requireColor(lineColor))
        }
    }

    /**
     * The title is always visible, even with empty text, so the hint can show in its place.
     */
    private fun bindTitle(uiModel: RouteItemUiModel) = with(binding.address) {
        text = uiModel.title
        isVisible = true

        hint = uiModel.hint

        // Visited stops are shown disabled
        isEnabled = !uiModel.visited
        // Font and color come from the model's title style, and a color state list lets the
        // disabled state of visited stops take effect.
        setFontToken(uiModel.titleStyle.fontStyle)
        setTextColor(context.colorStateList(uiModel.titleStyle.textColor))
    }

    /**
     * The style is applied even when the subtitle is hidden, so it is ready if a later bind shows
     * it.
     */
    private fun bindSubtitle(uiModel: RouteItemUiModel) {
        binding.subtitle.withTextOrGone(uiModel.subtitle)
        binding.subtitle.setFontToken(uiModel.subtitleStyle.fontStyle)
        binding.subtitle.setTextColor(context.colorStateList(uiModel.subtitleStyle.textColor))
    }

    private companion object {
        /**
         * Horizontal padding in dp, converted in init.
         */
        const val SIDE_PADDING = 24f
    }
}
