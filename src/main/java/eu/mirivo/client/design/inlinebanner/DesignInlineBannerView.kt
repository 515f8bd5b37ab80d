/*
 * Renders an inline banner (title, description, action button, leading and trailing icons, close
 * button and a tinted background) from a DesignInlineBannerUiModel. The model comes either from
 * code through setModel or from XML attributes, which TypedArray.toModel converts during
 * construction. setModel stores the model's payload in shared state, and each of the three click
 * listeners reads it when the click happens. Fields left null hide their views, and colors left
 * null fall back to theme colors.
 */
package eu.mirivo.client.design.inlinebanner

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import eu.mirivo.android.theme.UiKitColorName
import eu.mirivo.android.theme.util.requireColor
import eu.mirivo.client.design.R
import eu.mirivo.client.design.databinding.DesignInlineBannerViewBinding
import eu.mirivo.client.design.extensions.resolveSemanticColor
import eu.mirivo.client.design.extensions.toTextUiModel
import eu.mirivo.client.design.extensions.withDrawableOrGone
import eu.mirivo.client.design.extensions.withImageOrGone
import eu.mirivo.client.design.extensions.withTextOrGone
import eu.mirivo.client.design.image.ImageUiModel
import eu.mirivo.client.extensions.dpToPx
import eu.mirivo.client.extensions.drawable
import eu.mirivo.client.extensions.getColorOrNull
import eu.mirivo.client.extensions.getTranslatedString
import eu.mirivo.client.extensions.inflater
import eu.mirivo.client.extensions.obtainAttrs
import eu.mirivo.client.extensions.tint

class DesignInlineBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = DesignInlineBannerViewBinding.inflate(inflater(), this)
    /**
     * Each listener reads this at click time, not at registration, so a listener set before
     * setModel still receives the most recently applied payload.
     */
    private var currentPayload: Any? = null

    init {
        // Keeps the banner at least 56 dp tall even when the title, description and action are all
        // hidden.
        minHeight = context.dpToPx(MINIMUM_BANNER_HEIGHT_DP)

        // This runs only when the view is inflated from XML. It works here because binding is
        // declared above this init block, so the views already exist when setModel touches them.
        attrs?.let { attributeSet ->
            obtainAttrs(attributeSet, R.styleable.DesignInlineBannerView) { typedArray ->
                setModel(typedArray.toModel(context))
            }
        }
    }

    /**
     * leadingIconDrawable is shown only when model.boltIcon is null; it overrides
     * model.leadingIcon.
     */
    fun setModel(
        model: DesignInlineBannerUiModel,
        leadingIconDrawable: Drawable? = null,
    ) {
        currentPayload = model.payload

        binding.run {
            inlineBannerTitle.withTextOrGone(model.title)
            inlineBannerTitle.setTextColor(
                model.titleColor ?: context.requireColor(UiKitColorName.CONTENT_PRIMARY)
            )

            inlineBannerDescription.withTextOrGone(model.description)
            inlineBannerDescription.setTextColor(
                model.descriptionColor ?: context.requireColor(UiKitColorName.CONTENT_SECONDARY)
            )

            bannerActionButton.withTextOrGone(model.action?.actionText)

            // A disabled action always gets CONTENT_SECONDARY text and ignores actionTextColor.
            // The else branch resets isEnabled to true, so a view that once showed a disabled
            // action becomes clickable again when given a new model.
            when {
                model.action != null && !model.action.isEnabled -> {
                    bannerActionButton.isEnabled = false
                    bannerActionButton.setTextColor(
                        context.requireColor(UiKitColorName.CONTENT_SECONDARY)
                    )
                }
                else -> {
                    bannerActionButton.isEnabled = true
                    bannerActionButton.setTextColor(
                        model.action?.actionTextColor
                            ?: context.requireColor(UiKitColorName.CONTENT_ACTION_PRIMARY),
                    )
                }
            }

            when {
                // Leading icon precedence is boltIcon, then the drawable argument, then
                // model.leadingIcon. For example, a model with both boltIcon and leadingIcon shows
                // only boltIcon.
                model.boltIcon != null -> leadingIcon.withImageOrGone(model.boltIcon)
                leadingIconDrawable != null -> leadingIcon.withDrawableOrGone(
                    leadingIconDrawable,
                )
                else -> leadingIcon.withImageOrGone(model.leadingIcon)
            }
            trailingIcon.withImageOrGone(model.trailingIcon)

            bannerCloseButton.isVisible = model.showCloseButton

            // Background color precedence is the resolved semantic color, then the raw
            // backgroundColor, then BG_ACTION_SECONDARY, so a semantic color wins even when
            // backgroundColor is also set.
            val backgroundColor = context.resolveSemanticColor(model.backgroundSemanticColor)
                ?: model.backgroundColor
                ?: context.requireColor(UiKitColorName.BG_ACTION_SECONDARY)
            // Whichever drawable is chosen, the model's own or the default selectable inline
            // notification background, is tinted with the color resolved above.
            background = (
                model.backgroundDrawable
                    ?: context.drawable(eu.mirivo.client.resources.R.drawable.selectable_bg_inline_notification)
                ).tint(backgroundColor)
        }
    }

    fun setOnBannerClickListener(listener: (Any?) -> Unit) {
        binding.root.setOnClickListener { listener(currentPayload) }
    }

    fun setOnBannerActionClickListener(listener: (Any?) -> Unit) {
        binding.bannerActionButton.setOnClickListener { listener(currentPayload) }
    }

    fun setOnCloseClickListener(listener: (Any?) -> Unit) {
        binding.bannerCloseButton.setOnClickListener { listener(currentPayload) }
    }

    /**
     * Clones the current constraints of the icon's parent, changes only the icon's vertical bias
     * (0 top, 0.5 center, 1 bottom) and applies them back. It does nothing if the parent is not a
     * ConstraintLayout.
     */
    fun setLeadingIconVerticalBias(bias: Float) {
        val leadingIconParent = binding.leadingIcon.parent as? ConstraintLayout ?: return

        val constraintSet = ConstraintSet()
        constraintSet.clone(leadingIconParent)
        constraintSet.setVerticalBias(R.id.leadingIcon, bias)
        constraintSet.applyTo(leadingIconParent)
    }

    private companion object {

        private const val MINIMUM_BANNER_HEIGHT_DP = 56f
        /**
         * getResourceId returns this default when an attribute is absent, and takeIf then turns it
         * into null.
         */
        private const val MISSING = -1

        /**
         * Builds the model from XML attributes. An action is created only when design_action_text
         * is present, so design_action_text_color alone has no effect. design_payload_string
         * becomes the payload passed to the click listeners.
         */
        fun TypedArray.toModel(context: Context): DesignInlineBannerUiModel {
            return DesignInlineBannerUiModel(
                title = getTranslatedString(
                    R.styleable.DesignInlineBannerView_design_title,
                    context,
                )?.toTextUiModel(),
                titleColor = getColorOrNull(R.styleable.DesignInlineBannerView_design_title_color),
                description = getTranslatedString(
                    R.styleable.DesignInlineBannerView_design_description,
                    context
                )?.toTextUiModel(),
                descriptionColor = getColorOrNull(
                    R.styleable.DesignInlineBannerView_design_description_color
                ),
                action = getTranslatedString(R.styleable.DesignInlineBannerView_design_action_text, context)
                    ?.toTextUiModel()?.let { actionText ->
                        DesignInlineBannerUiModel.ActionUiModel(
                            actionText = actionText,
                            actionTextColor = getColorOrNull(
                                R.styleable.DesignInlineBannerView_design_action_text_color
                            )
                        )
                    },
                backgroundDrawable = getDrawable(R.styleable.DesignInlineBannerView_design_background),
                backgroundColor = getColorOrNull(
                    R.styleable.DesignInlineBannerView_design_background_color
                ),
                leadingIcon = getResourceId(R.styleable.DesignInlineBannerView_design_leading_icon, MISSING)
                    .takeIf { it != MISSING }
                    ?.let { drawableRes ->
                        val tintRes = getResourceId(R.styleable.DesignInlineBannerView_design_leading_icon_tint, MISSING)
                            .takeIf { it != MISSING }
                        // The tint is optional and stays null when design_leading_icon_tint is
                        // absent.
                        ImageUiModel.Drawable(drawableRes, tintRes)
                    },
                trailingIcon = getResourceId(R.styleable.DesignInlineBannerView_design_trailing_icon, MISSING)
                    .takeIf { it != MISSING }
                    ?.let { drawableRes ->
                        val tintRes = getResourceId(R.styleable.DesignInlineBannerView_design_trailing_icon_tint, MISSING)
                            .takeIf { it != MISSING }
                        // Same as the leading icon: the tint is null when
                        // design_trailing_icon_tint is not set.
                        ImageUiModel.Drawable(drawableRes, tintRes)
                    },
                payload = getTranslatedString(
                    R.styleable.DesignInlineBannerView_design_payload_string,
                    context
                ),
                showCloseButton = getBoolean(
                    R.styleable.DesignInlineBannerView_design_show_close_button,
                    false
                )
            )
        }
    }
}
