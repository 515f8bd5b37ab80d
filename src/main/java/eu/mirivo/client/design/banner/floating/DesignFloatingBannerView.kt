/*
 * Shows a floating card banner built from a DesignFloatingBannerUiModel, with a title, body,
 * action text, a start image, a background and an optional close button. XML attributes can preset
 * the texts, their colors and an icon at inflation, and setUiModel later applies a full model part
 * by part. Every text setter or hider re-runs updateMaxLines and then updateGoneMargins, so line
 * limits and vertical spacing always follow the current set of visible texts. The background color
 * goes either on the card itself or, in flat mode, on a tinted drawable behind the content.
 */
package eu.mirivo.client.design.banner.floating

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.airbnb.lottie.LottieDrawable
import eu.mirivo.android.theme.UiKitColorName
import eu.mirivo.android.theme.util.requireColor
import eu.mirivo.client.design.R
import eu.mirivo.client.design.banner.DesignBannerUIModel
import eu.mirivo.client.design.banner.DesignBannerView
import eu.mirivo.client.design.databinding.DesignFloatingBannerViewBinding
import eu.mirivo.client.design.image.ImageUiModel
import eu.mirivo.client.extensions.dpToPx
import eu.mirivo.client.extensions.dpToPxF
import eu.mirivo.client.extensions.drawable
import eu.mirivo.client.extensions.getLightnessFromColor
import eu.mirivo.client.extensions.getTranslatedString
import eu.mirivo.client.extensions.inflater
import eu.mirivo.client.extensions.marginLayoutParams
import eu.mirivo.client.extensions.obtainAttrs
import eu.mirivo.client.extensions.setExactSize
import eu.mirivo.client.extensions.tint
import eu.mirivo.client.extensions.updateMargins
import eu.mirivo.client.utils.TextColorTransition

@Suppress("MagicNumber", "DuplicateCaseInWhenExpression")
open class DesignFloatingBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DesignBannerView<DesignFloatingBannerUiModel>(context, attrs, defStyleAttr) {

    /**
     * Last model applied by setUiModel. It stays null until the first bind, and its only use is to
     * skip the change animation on that first bind.
     */
    private var model: DesignFloatingBannerUiModel? = null

    private val flatBannerBackgroundWithoutBorder: Drawable by lazy {
        context.drawable(R.drawable.flat_banner_background_without_border)
    }
    private val flatBannerBackgroundWithBorder: Drawable by lazy {
        context.drawable(R.drawable.flat_banner_background_with_border)
    }
    /**
     * Resolved once at construction. It is the card color in flat mode and the content tint
     * otherwise, so the banner color is shown by only one of the two layers.
     */
    private val nulledColor: Int = context.requireColor(UiKitColorName.SPECIAL_NULLED)

    val binding = DesignFloatingBannerViewBinding.inflate(inflater(), this)

    init {
        obtainAttrs(
            attrs = attrs,
            styleable = R.styleable.DesignFloatingBannerView
        ) {
            val titleText = it.getTranslatedString(R.styleable.DesignFloatingBannerView_design_title, context)
            val descriptionText = it.getTranslatedString(R.styleable.DesignFloatingBannerView_design_body, context)
            // -1 is the default for an unset attribute. The icon is applied only when the value read
            // differs from it, and a color only when its attribute is present.
            val titleColor = it.getColor(R.styleable.DesignFloatingBannerView_design_title_color, -1)
            val descriptionColor = it.getColor(R.styleable.DesignFloatingBannerView_design_body_color, -1)
            val iconDrawableRes = it.getResourceId(R.styleable.DesignFloatingBannerView_design_icon, -1)

            setTitle(titleText)
            setBody(descriptionText)
            // The preset icon always uses the standard layout: 48dp size, 12dp margins,
            // CENTER_INSIDE and no corner background.
            if (iconDrawableRes != -1) setImage(ImageUiModel.Drawable(iconDrawableRes), isFullImageState = false)
            if (it.hasValue(R.styleable.DesignFloatingBannerView_design_title_color)) binding.title.setTextColor(titleColor)
            if (it.hasValue(R.styleable.DesignFloatingBannerView_design_body_color)) binding.body.setTextColor(descriptionColor)
        }
        binding.startIcon.playAnimation()
        // The animation is started on startIcon and then set to loop forever, so an animated image
        // keeps playing.
        binding.startIcon.repeatCount = LottieDrawable.INFINITE
        with(context) {
            // Radius and elevation take float pixels, while minimumHeight takes whole pixels,
            // hence dpToPxF versus dpToPx.
            radius = dpToPxF(CORNER_RADIUS_DP)
            cardElevation = dpToPxF(FLOATING_ELEMENT_ELEVATION_DP)
            minimumHeight = dpToPx(MIN_HEIGHT_DP)
        }
        binding.startIcon.clipToOutline = true
    }

    override fun setUiModel(model: DesignFloatingBannerUiModel) {
        // beginDelayedTransition records the current layout before any view below is changed, so
        // both bounds and text colors animate to the new model. On the first bind there is no
        // earlier state, and the model appears without animation.
        if (this.model != null) {
            TransitionSet().apply {
                addTransition(AutoTransition())
                addTransition(TextColorTransition())
            }.let { TransitionManager.beginDelayedTransition(this, it) }
        }

        // A null title is hidden. A title with a null color falls back to CONTENT_PRIMARY, and a
        // blank title text is still hidden by setTitle.
        model.title?.apply {
            setTitle(text)
            binding.title.setTextColor(color ?: context.requireColor(UiKitColorName.CONTENT_PRIMARY))
        } ?: run {
            hideTitle()
        }

        model.body?.apply {
            setBody(text)
            binding.body.setTextColor(color ?: context.requireColor(UiKitColorName.CONTENT_PRIMARY))
        } ?: run {
            hideBody()
        }

        // Action text defaults to CONTENT_ACTION_PRIMARY rather than CONTENT_PRIMARY.
        model.actionText?.apply {
            setActionText(text)
            binding.actionText.setTextColor(
                color ?: context.requireColor(UiKitColorName.CONTENT_ACTION_PRIMARY)
            )

        } ?: run {
            hideActionText()
        }

        setImage(model.image, model.isFullImageState)

        // The color comes from backgroundOrDefault, which is LAYER_FLOOR_2 when the model sets
        // none. In flat mode the border choice picks the drawable, which is tinted with that
        // color, and the card turns nulledColor. Otherwise the card takes the color, and whatever
        // drawable content already holds (for example one from an earlier flat bind) is tinted
        // nulledColor.
        model.backgroundOrDefault().apply {
            if (model.flatBannerConfig != null) {
                if (model.flatBannerConfig.isBorderInvisible) {
                    binding.content.background = flatBannerBackgroundWithoutBorder
                } else {
                    binding.content.background = flatBannerBackgroundWithBorder
                }
                setCardBackgroundColor(nulledColor)
                binding.content.background?.tint(this)
            } else {
                setCardBackgroundColor(this)
                binding.content.background?.tint(nulledColor)
            }
        }

        // A close button that is not removable is hidden, and its tint is left unchanged.
        setupCrossButton(model)

        // Stored only after every view update, so the next call sees a previous model and
        // animates.
        this.model = model
    }

    /**
     * Used both for the card background and for choosing the cross color, so the two always work
     * from the same color.
     */
    fun DesignBannerUIModel.backgroundOrDefault(): Int {
        return background ?: context.requireColor(UiKitColorName.LAYER_FLOOR_2)
    }

    /**
     * The listener goes on clickableArea, not the card. The ripple background appears only while a
     * listener is set, and resource 0 removes it when the listener is cleared.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        binding.clickableArea.setOnClickListener(listener)
        binding.clickableArea.setBackgroundResource(
            if (listener == null) 0 else eu.mirivo.client.resources.R.drawable.design_selectable_bg_with_corners
        )
    }

    /**
     * Only wires the click. Whether the close image is shown is decided in setupCrossButton from
     * isRemovable.
     */
    override fun setOnCloseClickListener(listener: OnClickListener) {
        binding.closeImage.setOnClickListener(listener)
    }

    /**
     * Only sets GONE and keeps the old text, then recomputes line limits and margins for the new
     * visibility.
     */
    private fun hideTitle() {
        binding.title.visibility = GONE
        updateMaxLines()
        updateGoneMargins()
    }

    internal fun setTitle(value: CharSequence?) {
        binding.title.text = value
        // Null or whitespace-only text hides the title. For example, "  " leaves it GONE.
        binding.title.isVisible = value != null && value.isNotBlank()
        updateMaxLines()
        updateGoneMargins()
    }

    private fun setActionText(value: CharSequence?) {
        binding.actionText.text = value
        binding.actionText.isVisible = value != null && value.isNotBlank()
        updateMaxLines()
        updateGoneMargins()
    }

    private fun hideBody() {
        binding.body.visibility = GONE
        updateMaxLines()
        updateGoneMargins()
    }

    private fun hideActionText() {
        binding.actionText.visibility = GONE
        updateMaxLines()
        updateGoneMargins()
    }

    internal fun setBody(value: CharSequence?) {
        binding.body.text = value
        binding.body.isVisible = value != null && value.isNotBlank()
        updateMaxLines()
        updateGoneMargins()
    }

    /**
     * Each call resets size, margins, scale type and background, so a switch between full and
     * standard mode across binds leaves nothing behind. Both modes take a 72dp square: 64 + 4 + 4
     * in full mode and 48 + 12 + 12 in standard mode.
     */
    private fun setImage(
        imageModel: ImageUiModel?,
        isFullImageState: Boolean = false
    ) {
        if (isFullImageState) {
            val fullSizeImageSize = context.dpToPx(FULL_IMAGE_SIZE_DP)
            val fullSizeImageMargin = context.dpToPx(FULL_IMAGE_MARGIN_DP)

            binding.startIcon.setExactSize(fullSizeImageSize, fullSizeImageSize)
            binding.startIcon.marginLayoutParams()?.updateMargins(
                fullSizeImageMargin, fullSizeImageMargin, fullSizeImageMargin, fullSizeImageMargin
            )
            binding.startIcon.scaleType = ImageView.ScaleType.FIT_XY
            binding.startIcon.setBackgroundResource(R.drawable.image_corner_background)
        } else {
            val standardImageSize = context.dpToPx(IMAGE_SIZE_DP)
            val standardImageMargin = context.dpToPx(IMAGE_MARGIN_DP)

            // Reset to "normal" size
            binding.startIcon.setExactSize(standardImageSize, standardImageSize)
            binding.startIcon.marginLayoutParams()
                ?.updateMargins(
                    standardImageMargin, standardImageMargin,
                    standardImageMargin, standardImageMargin
                )
            binding.startIcon.scaleType = ImageView.ScaleType.CENTER_INSIDE
            binding.startIcon.background = null
        }

        // A null image hides the view and is still passed to setImage.
        binding.startIcon.isVisible = imageModel != null
        binding.startIcon.setImage(imageModel)
    }

    private fun setupCrossButton(uiModel: DesignFloatingBannerUiModel) {
        val isRemovable = uiModel.isRemovable
        binding.closeImage.isVisible = isRemovable
        if (isRemovable) {
            with(uiModel) {
                backgroundOrDefault()
                    .getLightnessFromColor()
            }.apply {
                // Lightness above 0.7 means a light background, so the cross gets CONTENT_PRIMARY.
                // For example, 0.9 selects CONTENT_PRIMARY, while 0.5 or exactly 0.7 selects
                // STATIC_CONTENT_KEY_LIGHT.
                val crossColorName = if (this > LOW_LIGHTNESS_THRESHOLD) {
                    UiKitColorName.CONTENT_PRIMARY
                } else {
                    UiKitColorName.STATIC_CONTENT_KEY_LIGHT
                }
                binding.closeImage.tint(crossColorName)
            }
        }
    }

    private fun updateMaxLines() {
        // A font scale above 1 removes the line limits so enlarged text is not cut. Otherwise both
        // texts visible get 1 line each, and a single visible text gets 2 lines. When neither is
        // visible, no branch runs and the old limits stay.
        if (resources.configuration.fontScale > 1F) {
            binding.title.maxLines = Int.MAX_VALUE
            binding.body.maxLines = Int.MAX_VALUE
        } else if (binding.body.isVisible && binding.title.isVisible) {
            binding.body.maxLines = 1
            binding.title.maxLines = 1
        } else if (binding.title.isVisible && !binding.body.isVisible) {
            binding.title.maxLines = 2
            binding.body.maxLines = 1
        } else if (binding.body.isVisible && !binding.title.isVisible) {
            binding.title.maxLines = 1
            binding.body.maxLines = 2
        }
    }

    /**
     * The first visible text gets a 12dp top margin and the last gets a 12dp bottom margin, with
     * zero margins between them. When the title and action text are visible, body margins are
     * zeroed whether or not the body shows. When only the action text is visible, no margin
     * changes.
     */
    private fun updateGoneMargins() {
        val isTitleVisible = binding.title.isVisible
        val isBodyVisible = binding.body.isVisible
        val isActionTextVisible = binding.actionText.isVisible
        if (isTitleVisible && isActionTextVisible) {
            binding.title
                .marginLayoutParams()?.updateMargins(top = context.dpToPx(STANDARD_MARGIN), bottom = 0)

            binding.body
                .marginLayoutParams()?.updateMargins(top = 0, bottom = 0)

            binding.actionText
                .marginLayoutParams()?.updateMargins(bottom = context.dpToPx(STANDARD_MARGIN))
        } else if (isTitleVisible && isBodyVisible) {
            binding.title
                .marginLayoutParams()?.updateMargins(top = context.dpToPx(STANDARD_MARGIN), bottom = 0)
            binding.body
                .marginLayoutParams()?.updateMargins(top = 0, bottom = context.dpToPx(STANDARD_MARGIN))
        } else if (isTitleVisible) {
            val margin = context.dpToPx(STANDARD_MARGIN)
            binding.title
                .marginLayoutParams()?.updateMargins(top = margin, bottom = margin)

        } else if (isBodyVisible && isActionTextVisible) {
            binding.body
                .marginLayoutParams()?.updateMargins(top = context.dpToPx(STANDARD_MARGIN), bottom = 0)
            binding.actionText
                .marginLayoutParams()?.updateMargins(bottom = context.dpToPx(STANDARD_MARGIN))
        } else if (isBodyVisible) {
            val margin = context.dpToPx(STANDARD_MARGIN)
            binding.body
                .marginLayoutParams()?.updateMargins(top = margin, bottom = margin)

        }
    }

    companion object {
        private const val MIN_HEIGHT_DP = 64f
        private const val CORNER_RADIUS_DP = 16f
        private const val IMAGE_SIZE_DP = 48f
        private const val IMAGE_MARGIN_DP = 12f
        private const val LOW_LIGHTNESS_THRESHOLD = .7f
        private const val FULL_IMAGE_SIZE_DP = 64f
        private const val FULL_IMAGE_MARGIN_DP = 4f
        /**
         * A dp value like the others, converted with dpToPx at each use.
         */
        private const val STANDARD_MARGIN = 12F
        /**
         * Public, unlike the other constants, so the banner's elevation can be read outside this
         * class.
         */
        const val FLOATING_ELEMENT_ELEVATION_DP = 12f
    }
}
