/*
 * Renders an inline notification card: a title, a body text, an optional icon and either a tinted
 * background or a background image. setModel pushes every field of a
 * DesignInlineNotificationUiModel into the inflated binding views, and setPredefinedModel turns
 * each predefined variant into such a model with a fixed color and icon set before handing it to
 * setModel. When a model has a background image, setModel also resizes the icon and changes
 * margins through updateLayoutForPremium. Those layout changes stay on the views for any later
 * setModel call.
 */
package eu.mirivo.client.design.inlinenotification

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import eu.mirivo.android.theme.UiKitColorName
import eu.mirivo.client.design.databinding.DesignInlineNotificationViewBinding
import eu.mirivo.client.extensions.color
import eu.mirivo.client.extensions.dpToPx
import eu.mirivo.client.extensions.dpToPxF
import eu.mirivo.client.extensions.drawable
import eu.mirivo.client.extensions.inflater
import eu.mirivo.client.extensions.marginLayoutParams
import eu.mirivo.client.extensions.tint
import eu.mirivo.client.extensions.updateMargins
import eu.mirivo.client.extensions.withTextOrGone
import eu.mirivo.client.resources.R
import eu.mirivo.uikit.asset.BoltColor
import eu.mirivo.uikit.asset.BoltImageAsset

/**
 * @deprecated Use **BoltInlineNotificationView**
 */
@Deprecated(
    message = "Use BoltInlineNotificationView",
    replaceWith = ReplaceWith("BoltInlineNotificationView", "eu.mirivo.uikit.components.notification.BoltInlineNotificationView")
)
class DesignInlineNotificationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CardView(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent = true, so the layout's views become children of this card as
     * soon as the view is constructed.
     */
    val binding = DesignInlineNotificationViewBinding.inflate(inflater(), this, true)

    /**
     * Loaded once. Every setModel call without a background image tints this same drawable with
     * the model's background color.
     */
    private val backgroundWhite = context.drawable(R.drawable.bg_inline_notification)

    /**
     * Zero elevation removes the card shadow. The corner radius is 8dp, converted to pixels here.
     */
    init {
        cardElevation = 0f
        radius = context.dpToPxF(CARD_CORNER_RADUIS)
    }

    fun setModel(model: DesignInlineNotificationUiModel) {
        with(binding) {
            title.withTextOrGone(model.title)
            // A null contentColor leaves the text color from the layout in place. The same rule
            // applies to the body text and the icon filter below.
            model.contentColor?.let { title.setTextColor(it) }
            text.text = model.text
            model.contentColor?.let { text.setTextColor(it) }
            // A null icon hides the icon view. A non-null icon shows it and also applies
            // contentColor as a color filter, on top of whatever tint the asset carries.
            if (model.icon == null) {
                icon.isVisible = false
            } else {
                icon.isVisible = true
                icon.setViewState(model.icon)
                model.contentColor?.let {
                    icon.setColorFilter(it)
                }
            }
            // With a background image the card background is not replaced, so the model's
            // backgroundColor is not used in this branch.
            if (model.backgroundImage != null) {
                backgroundImage.isVisible = true
                backgroundImage.setViewState(model.backgroundImage)
                updateLayoutForPremium()
            } else {
                backgroundImage.isVisible = false
                background = backgroundWhite.tint(model.backgroundColor)
            }
        }
    }

    /**
     * Gives the icon 12dp start and end margins, sets the title's bottom margin to 0 and makes the
     * icon 48x48dp. The margin updates are skipped when a view's layout params are not margin
     * params.
     */
    private fun updateLayoutForPremium() {
        with(binding) {
            icon.marginLayoutParams()?.apply {
                updateMargins(
                    start = context.dpToPx(PREMIUM_ICON_MARGIN),
                    end = context.dpToPx(PREMIUM_ICON_MARGIN),
                )
            }
            title.marginLayoutParams()?.updateMargins(bottom = 0)
            icon.updateLayoutParams {
                width = context.dpToPx(PREMIUM_ICON_SIZE_DP)
                height = context.dpToPx(PREMIUM_ICON_SIZE_DP)
            }
        }
    }

    /**
     * Maps each variant to a fixed palette. Success gets green with a check icon, Warning gets red
     * with an alert icon, and Info gets yellow with primary text color. Info has no icon, so
     * setModel hides the icon view for it.
     */
    fun setPredefinedModel(predefinedModel: DesignInlineNotificationPredefinedUiModel) {
        setModel(
            when (predefinedModel) {
                is DesignInlineNotificationPredefinedUiModel.Success -> {
                    DesignInlineNotificationUiModel(
                        title = predefinedModel.title,
                        text = predefinedModel.text,
                        backgroundColor = context.color(R.color.green_100),
                        contentColor = context.color(R.color.green_700),
                        icon = BoltImageAsset.Resource(
                            resId = R.drawable.ic_check,
                        )
                    )
                }

                is DesignInlineNotificationPredefinedUiModel.Warning -> {
                    DesignInlineNotificationUiModel(
                        title = predefinedModel.title,
                        text = predefinedModel.text,
                        backgroundColor = context.color(R.color.red_100),
                        contentColor = context.color(R.color.red_700),
                        icon = BoltImageAsset.Resource(
                            resId = R.drawable.ic_alert,
                            tint = BoltColor.Semantic(
                                colorName = UiKitColorName.CONTENT_DANGER_PRIMARY,
                            )
                        )
                    )
                }

                is DesignInlineNotificationPredefinedUiModel.Info -> {
                    DesignInlineNotificationUiModel(
                        title = predefinedModel.title,
                        text = predefinedModel.text,
                        backgroundColor = context.color(R.color.yellow_100),
                        contentColor = context.color(R.color.design_text_primary),
                    )
                }
            }
        )
    }

    /**
     * All three values are in dp and are converted to pixels when used.
     */
    private companion object {
        const val CARD_CORNER_RADUIS = 8f

        const val PREMIUM_ICON_MARGIN = 12f

        const val PREMIUM_ICON_SIZE_DP = 48f
    }
}
