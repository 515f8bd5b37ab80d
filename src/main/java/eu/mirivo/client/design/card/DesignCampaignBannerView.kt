/*
 * A ConstraintLayout banner that sits as a sticky decoration at the top of a bottom sheet and
 * switches between hidden, collapsed ("minified") and expanded content, all built from a stored
 * DesignCampaignUiModel. setUiModel stores the model and redraws the current mode, but only while
 * the banner is showing. expand and collapse need a stored model first; they swap child visibility
 * under an optional AutoTransition and only then set the isShowing and isExpanded flags. The
 * background is either a drawable or a tint, and a tint change animates through one shared
 * ValueAnimator once the banner is showing. onMeasure records the width so expanded mode can hide
 * the secondary text when the main text cannot fit.
 */
package eu.mirivo.client.design.card

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import eu.mirivo.android.theme.UiKitColorName
import eu.mirivo.android.theme.util.requireColor
import eu.mirivo.client.design.animation.AnimationUtils
import eu.mirivo.client.design.bottomsheet.decorations.BottomSheetTopStickyDecoration
import eu.mirivo.client.design.card.model.DesignCampaignUiModel
import eu.mirivo.client.design.databinding.DesignCampaignBannerBinding
import eu.mirivo.client.design.extensions.setText
import eu.mirivo.client.design.extensions.string
import eu.mirivo.client.design.extensions.withTextOrGone
import eu.mirivo.client.design.image.ImageUiModel
import eu.mirivo.client.extensions.drawable
import eu.mirivo.client.extensions.dpToPx
import eu.mirivo.client.extensions.dpToPxF
import eu.mirivo.client.extensions.tint
import eu.mirivo.client.extensions.updatePaddings
import eu.mirivo.client.resources.R
import eu.mirivo.client.tools.extensions.isNotBlank

/**
 * Exposes its inflated root as the decoration view and reports a fixed overlap height to the
 * bottom sheet.
 */
class DesignCampaignBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), BottomSheetTopStickyDecoration {

    private val binding: DesignCampaignBannerBinding

    private val defaultBackgroundColor: Int

    private val extendedIconWidth: Float

    /**
     * Meaningful only while isShowing; hide leaves it untouched, so isExpanded still reports the
     * last mode after hiding.
     */
    override var isExpanded = false
        private set

    /**
     * Stays false until the first expand or collapse; while false, model updates are stored but
     * not drawn and tint changes apply without animation.
     */
    private var isShowing: Boolean = false

    /**
     * Kept so a newer tint animation, or detaching from the window, can cancel the one still
     * running.
     */
    private var colorAnimator: ValueAnimator? = null

    private var uiModel: DesignCampaignUiModel? = null

    /**
     * Zero means no measure pass has happened yet, and updateSecondaryText skips the fit check in
     * that case.
     */
    private var latestMeasuredWidth: Int = 0

    override val view: View

    private val overlapHeight: Int

    init {
        binding = DesignCampaignBannerBinding.inflate(LayoutInflater.from(context), this)
        view = binding.root
        defaultBackgroundColor = context.requireColor(DEFAULT_COLOR_NAME)
        extendedIconWidth = context.dpToPxF(EXTENDED_ICON_WIDTH)
        overlapHeight = context.dpToPx(OVERLAP_DP)

        // The banner starts with the selectable background until a collapsed model with
        // confirmVisible switches it.
        setBackgroundMode(true)
        val padding = context.dpToPx(HORIZONTAL_PADDING_DP)
        setPadding(padding, 0, padding, 0)
        elevation = context.dpToPxF(BANNER_ELEVATION_DP)
    }

    private fun startTransition() {
        // Ending any running transition first stops two AutoTransitions from animating the same
        // children at once.
        TransitionManager.endTransitions(this)
        val transition = AutoTransition()
        with(transition) {
            ordering = TransitionSet.ORDERING_TOGETHER
            duration = 150L
            interpolator = AccelerateDecelerateInterpolator()
        }

        TransitionManager.beginDelayedTransition(this, transition)
    }

    private fun hideExpanded() {
        binding.extendedIcon.isVisible = false
        binding.extendedText.isVisible = false
        binding.extendedButton.isVisible = false
        binding.extendedSecondaryText.isVisible = false
    }

    private fun hideCollapsed() {
        binding.minifiedTextView.isVisible = false
        binding.minifiedEndIcon.isVisible = false
        binding.minifiedStartIcon.isVisible = false
    }

    override fun onDetachedFromWindow() {
        colorAnimator?.cancel()
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // A height spec of 0 is MeasureSpec.UNSPECIFIED, so the banner takes its content height
        // whatever height the parent offers.
        super.onMeasure(widthMeasureSpec, 0)
        updateLatestMeasuredWidth()
    }

    private fun updateLatestMeasuredWidth() {
        // The fit check reruns only when the width changes. It runs only in expanded mode, because
        // only that mode shows secondary text.
        if (latestMeasuredWidth != measuredWidth) {
            latestMeasuredWidth = measuredWidth
            if (isShowing && isExpanded) {
                updateSecondaryText()
            }
        }
    }

    /**
     * expand and collapse do nothing without a model, so callers must call this at least once
     * before showing the banner.
     */
    fun setUiModel(model: DesignCampaignUiModel) {
        uiModel = model
        if (isShowing) {
            if (isExpanded) {
                updateExpandedViewsForModel(model)
            } else {
                updateCollapsedViewsForModel(model)
            }
        }
    }

    override fun expand(animated: Boolean) {
        val model = uiModel ?: return
        // The transition starts before any visibility change so that it captures both states. The
        // flags are set afterwards, so the first expand from hidden does not animate and applies
        // its tint directly.
        startVisibleContentTransition(animated)
        hideCollapsed()
        // Expanded mode always uses the selectable background, while collapsed mode chooses one
        // based on confirmVisible.
        setBackgroundMode(true)
        updateExpandedViewsForModel(model)
        isShowing = true
        isExpanded = true
    }

    override fun collapse(animated: Boolean) {
        val model = uiModel ?: return
        startVisibleContentTransition(animated)
        updateCollapsedViewsForModel(model)
        hideExpanded()
        isShowing = true
        isExpanded = false
    }

    /**
     * The fade only runs if the banner was showing, but both content groups are always hidden,
     * even on repeated calls.
     */
    override fun hide() {
        if (isShowing) {
            isShowing = false
            startTransition()
        }
        hideCollapsed()
        hideExpanded()
    }

    private fun startVisibleContentTransition(animated: Boolean) {
        // Content appears without animation when the banner was hidden, even if animated is true.
        if (!isShowing || !animated) {
            TransitionManager.endTransitions(this)
        } else {
            startTransition()
        }
    }

    private fun updateExpandedViewsForModel(model: DesignCampaignUiModel) {
        binding.extendedIcon.isVisible = model.expandedIcon != null
        binding.extendedIcon.setImage(model.expandedIcon)
        binding.extendedText.setText(model.text)
        binding.extendedText.isVisible = true
        binding.extendedButton.isVisible = model.buttonText.isNotBlank()
        binding.extendedButton.setText(model.buttonText)
        model.buttonTextColor?.let { binding.extendedButton.setTextColor(it) }
        updateSecondaryText()

        // A semantic colour overrides model.background completely.
        if (model.semanticBackgroundColor != null) {
            setBackgroundTint(model.semanticBackgroundColor, isShowing)
        } else {
            setUiBackground(model.background)
        }
    }

    private fun updateCollapsedViewsForModel(model: DesignCampaignUiModel) {
        binding.minifiedTextView.setText(model.text)
        binding.minifiedTextView.isVisible = true

        // Icon priority is chevron first, then boltEndIcon, then endIcon; the visibility check
        // matches the same three sources.
        binding.minifiedEndIcon.isVisible =
            model.chevronDownVisible || model.boltEndIcon != null || model.endIcon != null
        if (model.chevronDownVisible) {
            binding.minifiedEndIcon.setImage(ImageUiModel.Drawable(R.drawable.ic_chevron_down))
            binding.minifiedEndIcon.tint(UiKitColorName.STATIC_CONTENT_KEY_LIGHT)
        } else if (model.boltEndIcon != null) {
            binding.minifiedEndIcon.setImage(model.boltEndIcon)
        } else binding.minifiedEndIcon.setImage(model.endIcon)


        binding.minifiedStartIcon.isVisible =
            model.confirmVisible || model.boltStartIcon != null || model.startIcon != null
        if (model.confirmVisible) {
            binding.minifiedStartIcon.setImage(ImageUiModel.Drawable(R.drawable.ic_check))
            binding.minifiedStartIcon.tint(UiKitColorName.STATIC_CONTENT_KEY_LIGHT)
        } else if (model.boltStartIcon != null) {
            binding.minifiedStartIcon.setImage(model.boltStartIcon)
        } else {
            binding.minifiedStartIcon.setImage(model.startIcon)
            // The tint is cleared only on the plain startIcon path; the check and boltStartIcon
            // paths keep whatever tint is set.
            if (model.shouldRemoveStartIconTint) {
                binding.minifiedStartIcon.imageTintList = null
            }
        }

        // The confirm state uses the non-selectable background.
        setBackgroundMode(!model.confirmVisible)

        if (model.semanticBackgroundColor != null) {
            setBackgroundTint(model.semanticBackgroundColor, isShowing)
        } else {
            setUiBackground(model.background)
        }
    }

    override val overlappingHeight: Int
        get() = overlapHeight

    private fun updateSecondaryText() {
        val model = uiModel ?: return
        binding.extendedSecondaryText.withTextOrGone(model.secondaryText)

        // We need to adjust the bottom padding of the extended text depending on whether or not
        // the secondary text is displayed.
        if (binding.extendedSecondaryText.isVisible) {
            // With secondary text below it, the main text needs no bottom padding of its own.
            binding.extendedText.updatePaddings(bottom = context.dpToPx(0f))
        } else {
            binding.extendedText.updatePaddings(bottom = context.dpToPx(DEFAULT_BOTTOM_MARGIN_DP))
        }
        // The secondary text is hidden when the main text doesn't fit beside the button and icon.
        if (binding.extendedSecondaryText.isVisible && latestMeasuredWidth != 0) {
            updateSecondaryTextVisibility()
        }
    }

    /**
     * Estimates whether the main text fits on one line beside the icon and the button. For
     * example, take a width of 360, padding of 16 on each side, a button of 100 (capped at 180),
     * an icon of 40 plus an 8 margin, and text of 150 plus a 16 start margin. That gives 166
     * against 360-32-100-48=180, so the secondary text stays visible.
     */
    private fun updateSecondaryTextVisibility() {
        val model = uiModel ?: return

        val isVisible = binding.run {
            // text width with corrected margins
            val text = context.string(model.text)

            val textPaint = extendedText.paint
            val textWidth = textPaint.measureText(text, 0, text.length) +
                ((extendedText.layoutParams as? MarginLayoutParams)?.marginStart ?: 0)

            // button width with corrected margins
            val buttonWidth = if (extendedButton.isVisible) {
                val innerTextWidth =
                    model.buttonText?.let { extendedButton.measureText(it) } ?: 0f
                val buttonWidth =
                    innerTextWidth + extendedButton.paddingLeft +
                        extendedButton.paddingRight +
                        ((extendedText.layoutParams as? MarginLayoutParams)?.marginEnd ?: 0)
                // The button never counts for more than half the measured width, however long its
                // label.
                buttonWidth.coerceAtMost(latestMeasuredWidth / 2f)
            } else {
                0f
            }

            val iconWidth = if (extendedIcon.isVisible) {
                extendedIconWidth + ((extendedIcon.layoutParams as? MarginLayoutParams)?.marginEnd ?: 0)
            } else 0f

          val contentWidth =
                latestMeasuredWidth - paddingLeft - paddingRight - buttonWidth - iconWidth

            textWidth <= contentWidth
        }
        binding.extendedSecondaryText.isVisible = isVisible
        // This relayout triggers onMeasure again, but the width is unchanged, so
        // updateLatestMeasuredWidth does not loop back here.
        requestLayout()
    }

    private fun setBackgroundMode(selectable: Boolean) {
        if (selectable) {
            setBackgroundResource(R.drawable.design_campaign_selectable_background)
        } else {
            setBackgroundResource(R.drawable.design_campaign_background)
        }
    }

    private fun setUiBackground(background: DesignCampaignUiModel.Background?) {
        // A null background, or any other kind, falls back to the default promo colour.
        when (background) {
            is DesignCampaignUiModel.Background.DrawableBackground -> {
                setBackgroundImage(background.backgroundImage)
            }
            is DesignCampaignUiModel.Background.ColorBackground -> {
                setBackgroundTint(background.backgroundColor, isShowing)
            }
            else -> setBackgroundTint(defaultBackgroundColor, isShowing)
        }
    }

    private fun setBackgroundImage(@DrawableRes backgroundImage: Int) {
        // The tint list is cleared so the drawable keeps its own colours.
        setBackgroundTintList(null)
        background = context.drawable(backgroundImage)
    }

    /**
     * The animation starts from the current tint, or from the default colour if no tint is set. A
     * null target animates to the default colour when animated, but clears the tint when not
     * animated.
     */
    private fun setBackgroundTint(@ColorInt color: Int?, withAnimation: Boolean) {
        if (withAnimation) {
            val currentColor: Int = backgroundTintList?.defaultColor ?: defaultBackgroundColor
            val targetColor: Int = color ?: defaultBackgroundColor

            // Cancelling the old animator stops its update listener from overwriting the new tint.
            colorAnimator?.cancel()

            val valueAnimator = ValueAnimator.ofObject(ArgbEvaluator(), currentColor, targetColor)
            valueAnimator.duration = BG_ANIMATION_DURATION
            valueAnimator.interpolator = AnimationUtils.easeInOutInterpolator
            valueAnimator.addUpdateListener {
                val value = it.animatedValue as Int
                backgroundTintList = ColorStateList.valueOf(value)
            }
            valueAnimator.start()
            colorAnimator = valueAnimator
        } else {
            backgroundTintList = color?.let(ColorStateList::valueOf)
        }
    }

    /**
     * The values ending in DP, and EXTENDED_ICON_WIDTH, are dp and are converted to pixels in
     * init; the duration is in milliseconds.
     */
    private companion object {
        private const val HORIZONTAL_PADDING_DP = 16f
        private const val OVERLAP_DP = 12f
        private const val DEFAULT_BOTTOM_MARGIN_DP = 24f
        private const val EXTENDED_ICON_WIDTH = 40f
        private const val BANNER_ELEVATION_DP = 12f
        private val DEFAULT_COLOR_NAME: UiKitColorName = UiKitColorName.BG_PROMO_PRIMARY
        private const val BG_ANIMATION_DURATION = 200L
    }
}
