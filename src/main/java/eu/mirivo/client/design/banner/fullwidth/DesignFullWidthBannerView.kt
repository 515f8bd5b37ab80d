/*
 * Renders a full-width card banner with an optional title, body, action text, start image and
 * close button. It is configured either from XML attributes at inflation or from a
 * DesignFullWidthBannerUIModel through setUiModel. Every text visibility change goes through a
 * setter or hide method that re-runs updateMaxLines and updateGoneMargins, so line limits and
 * vertical margins follow whichever text views are currently shown. The last applied model is kept
 * in a field, and whether it is set decides if later updates are animated.
 */
package eu.mirivo.client.design.banner.fullwidth

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.airbnb.lottie.LottieDrawable
import eu.mirivo.android.theme.UiKitColorName
import eu.mirivo.android.theme.util.requireColor
import eu.mirivo.client.design.R
import eu.mirivo.client.design.banner.DesignBannerView
import eu.mirivo.client.design.databinding.DesignFullWidthBannerViewBinding
import eu.mirivo.client.design.image.ImageUiModel
import eu.mirivo.client.extensions.color
import eu.mirivo.client.extensions.dpToPx
import eu.mirivo.client.extensions.dpToPxF
import eu.mirivo.client.extensions.getLightnessFromColor
import eu.mirivo.client.extensions.getTranslatedString
import eu.mirivo.client.extensions.inflater
import eu.mirivo.client.extensions.marginLayoutParams
import eu.mirivo.client.extensions.obtainAttrs
import eu.mirivo.client.extensions.tint
import eu.mirivo.client.extensions.updateMargins
import eu.mirivo.client.utils.TextColorTransition

class DesignFullWidthBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : DesignBannerView<DesignFullWidthBannerUIModel>(context, attrs, defStyleAttr) {

    private val binding = DesignFullWidthBannerViewBinding.inflate(inflater(), this)
    /**
     * Stays null until the first setUiModel call, which is what lets the first model appear
     * without a transition.
     */
    private var model: DesignFullWidthBannerUIModel? = null

    init {
        obtainAttrs(attrs, R.styleable.DesignFullWidthBannerView) { typedArray ->
            typedArray.run {
                val title = getTranslatedString(R.styleable.DesignFullWidthBannerView_design_title, context)
                val description = getTranslatedString(R.styleable.DesignFullWidthBannerView_design_body, context)
                // Color.WHITE is the Int -1, so when the attribute is missing or explicitly white,
                // the check below skips setTextColor and the layout's own text color stays.
                val titleColor = getColor(R.styleable.DesignFullWidthBannerView_design_title_color, Color.WHITE)
                val descriptionColor = getColor(R.styleable.DesignFullWidthBannerView_design_body_color, Color.WHITE)
                // -1 marks a missing drawable reference, so an absent attribute leaves the start
                // image hidden.
                val icon = getResourceId(R.styleable.DesignFullWidthBannerView_design_icon, -1)

                setTitle(title)
                setBody(description)
                if (icon != -1) {
                    setImage(ImageUiModel.Drawable(icon))
                }
                if (titleColor != -1) {
                    binding.title.setTextColor(titleColor)
                }
                if (descriptionColor != -1) {
                    binding.body.setTextColor(descriptionColor)
                }
            }
        }

        // Playing the start icon animation on a loop is only meaningful when the image is a Lottie
        // animation; a static drawable shows unchanged.
        binding.startIcon.playAnimation()
        binding.startIcon.repeatCount = LottieDrawable.INFINITE

        radius = context.dpToPxF(CORNER_RADIUS_DP)
        cardElevation = ELEVATION_DP
        minimumHeight = context.dpToPx(MIN_HEIGHT_DP)
    }

    override fun setUiModel(model: DesignFullWidthBannerUIModel) {
        // The delayed transition must begin before any view property changes below, so it can
        // capture the old state and animate to the new one.
        if (this.model != null) {
            val transition = TransitionSet()
            transition.addTransition(AutoTransition())
            // We want to animate the color transition in case of color changes
            transition.addTransition(TextColorTransition())
            TransitionManager.beginDelayedTransition(this, transition)
        }
        // A null title, body or action text hides its view outright, while a non-null one with
        // blank text is hidden by the setter's blank check; a missing color falls back to the
        // theme's content color.
        model.title?.run {
            setTitle(text)
            binding.title.setTextColor(color ?: context.requireColor(UiKitColorName.CONTENT_PRIMARY))
        } ?: hideTitle()

        model.body?.run {
            setBody(text)
            binding.body.setTextColor(color ?: context.requireColor(UiKitColorName.CONTENT_PRIMARY))
        } ?: hideBody()

        model.actionText?.run {
            setActionText(text)
            binding.actionText.setTextColor(color ?: context.requireColor(UiKitColorName.CONTENT_ACTION_PRIMARY))
        } ?: hideActionText()

        setImage(model.image)
        // This background color also decides the close icon tint in setupCrossButton, so both
        // default to white when the model gives no background.
        setCardBackgroundColor(model.background ?: Color.WHITE)
        setupCrossButton(model)
        // The model is stored last, so the transition check above always sees the previously
        // applied model.
        this.model = model
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        // Clicks are forwarded to the inner clickable area; the ripple background is shown only
        // while a listener is set, and passing null clears it with resource 0.
        binding.clickableArea.setOnClickListener(listener)
        binding.clickableArea.setBackgroundResource(if (listener != null) eu.mirivo.client.resources.R.drawable.design_selectable_bg_with_corners else 0)
    }

    override fun setOnCloseClickListener(listener: OnClickListener) {
        binding.closeImage.setOnClickListener(listener)
    }

    private fun hideTitle() = with(binding) {
        title.isGone = true
        updateMaxLines()
        updateGoneMargins()
    }

    internal fun setTitle(value: CharSequence?) = with(binding) {
        title.text = value
        // Blank or null text hides the view, and the shared layout helpers run afterwards because
        // they read the new visibility.
        title.isGone = value.isNullOrBlank()
        updateMaxLines()
        updateGoneMargins()
    }

    private fun setActionText(value: CharSequence?) = with(binding) {
        actionText.text = value
        actionText.isGone = value.isNullOrBlank()
        updateMaxLines()
        updateGoneMargins()
    }

    private fun hideBody() = with(binding) {
        body.isGone = true
        updateMaxLines()
        updateGoneMargins()
    }

    private fun hideActionText() = with(binding) {
        actionText.isGone = true
        updateMaxLines()
        updateGoneMargins()
    }

    internal fun setBody(value: CharSequence?) = with(binding) {
        body.text = value
        body.isGone = value.isNullOrBlank()
        updateMaxLines()
        updateGoneMargins()
    }

    internal fun setImage(imageModel: ImageUiModel?) = with(binding) {
        // A null model hides the icon but is still passed on to setImage.
        binding.startIcon.isGone = imageModel == null
        startIcon.setImage(imageModel)
    }

    private fun setupCrossButton(uiModel: DesignFullWidthBannerUIModel) = with(binding) {
        val hasCloseButton = uiModel.isRemovable
        closeImage.isGone = !hasCloseButton
        if (!hasCloseButton) return@with
        // Backgrounds lighter than 0.7 get the transparent_600 tint on the close icon and darker
        // ones get white_500, for example white at lightness 1.0 takes the first branch.
        val iconColor = if ((uiModel.background ?: Color.WHITE).getLightnessFromColor() > LOW_LIGHTNESS_THRESHOLD) {
            context.color(eu.mirivo.client.resources.R.color.transparent_600)
        } else {
            context.color(eu.mirivo.client.resources.R.color.white_500)
        }
        closeImage.tint(iconColor)
    }

    private fun updateMaxLines() {
        // At font scales above 1, title and body may wrap without limit; otherwise only the title
        // is capped, to 1 line next to a body or 2 lines alone. The body's limit is left as it
        // was, and nothing changes when both are hidden.
        if (resources.configuration.fontScale > 1) {
            binding.title.maxLines = Int.MAX_VALUE
            binding.body.maxLines = Int.MAX_VALUE
        } else if (binding.body.isVisible && binding.title.isVisible) {
            binding.title.maxLines = 1
        } else if (binding.title.isVisible && !binding.body.isVisible) {
            binding.title.maxLines = 2
        } else if (binding.body.isVisible && !binding.title.isVisible) {
            binding.title.maxLines = 1
        }
    }

    private fun updateGoneMargins() = with(binding) {
        // Each visible text block gets a 16dp top margin on its first view and a 16dp bottom
        // margin on its last. For example, title plus action text gives the title top 16dp and
        // bottom 0 and the action text bottom 16dp. Combinations not listed here, such as no title
        // and no body, leave the margins untouched.
        when {
            title.isVisible &&
                body.isVisible &&
                actionText.isVisible ||
                title.isVisible &&
                !body.isVisible &&
                actionText.isVisible -> {
                title.marginLayoutParams()?.updateMargins(top = context.dpToPx(STANDARD_MARGIN), bottom = 0)
                body.marginLayoutParams()?.updateMargins(top = 0, bottom = 0)
                actionText.marginLayoutParams()?.updateMargins(bottom = context.dpToPx(STANDARD_MARGIN))
            }
            title.isVisible &&
                body.isVisible &&
                !actionText.isVisible -> {
                title.marginLayoutParams()?.updateMargins(top = context.dpToPx(STANDARD_MARGIN), bottom = 0)
                body.marginLayoutParams()?.updateMargins(top = 0, bottom = context.dpToPx(STANDARD_MARGIN))
            }
            title.isVisible &&
                !body.isVisible &&
                !actionText.isVisible -> {
                title.marginLayoutParams()?.updateMargins(
                    top = context.dpToPx(STANDARD_MARGIN),
                    bottom = context.dpToPx(STANDARD_MARGIN),
                )
            }
            !title.isVisible &&
                body.isVisible &&
                !actionText.isVisible -> {
                body.marginLayoutParams()?.updateMargins(
                    top = context.dpToPx(STANDARD_MARGIN),
                    bottom = context.dpToPx(STANDARD_MARGIN),
                )
            }
            !title.isVisible &&
                body.isVisible &&
                actionText.isVisible -> {
                body.marginLayoutParams()?.updateMargins(top = context.dpToPx(STANDARD_MARGIN), bottom = 0)
                actionText.marginLayoutParams()?.updateMargins(bottom = context.dpToPx(STANDARD_MARGIN))
            }
        }
    }

    private companion object {
        /**
         * Dimensions are in dp and are converted to pixels where they are applied; ELEVATION_DP is
         * passed to cardElevation unconverted, which matches only because it is 0.
         */
        const val MIN_HEIGHT_DP = 64f
        const val CORNER_RADIUS_DP = 16f
        const val ELEVATION_DP = 0f
        const val STANDARD_MARGIN = 16f
        const val LOW_LIGHTNESS_THRESHOLD = 0.7f
    }
}
