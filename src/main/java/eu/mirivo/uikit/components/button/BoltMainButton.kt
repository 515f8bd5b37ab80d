/*
 * Builds a main-action button from an inflated layout with action text, optional meta text, at
 * most one leading or trailing icon, a loading spinner and an optional fill-progress background.
 * Attribute values go through the public properties into the private setters. Those setters keep
 * three rules together: meta text hides the icons, only one icon side may hold a drawable, and
 * padding and margins are recomputed after every change. applySize and applyStyle, overridden from
 * BoltBaseButton, reapply dimensions, fonts and state colours. The progress methods animate the
 * level of a ClipDrawable found inside the current background.
 */
package eu.mirivo.uikit.components.button

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import eu.mirivo.android.theme.util.typographyTokenOrNull
import eu.mirivo.logger.StaticLogger
import eu.mirivo.uikit.R
import eu.mirivo.uikit.components.button.attrs.BoltButtonSize
import eu.mirivo.uikit.components.button.attrs.BoltButtonStyle
import eu.mirivo.uikit.components.image.BoltImageLoadingListener
import eu.mirivo.uikit.components.image.BoltImageUiModel
import eu.mirivo.uikit.databinding.BoltMainButtonBinding
import eu.mirivo.uikit.font.BoltFontConfig
import eu.mirivo.uikit.util.dpToPx
import eu.mirivo.uikit.util.fontConfig
import eu.mirivo.uikit.util.getColorFromAttr
import eu.mirivo.uikit.util.isLottieImage
import eu.mirivo.uikit.util.obtainAttrs
import eu.mirivo.uikit.util.tint
import kotlin.math.roundToInt

class BoltMainButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BoltBaseButton(context, attrs, defStyleAttr) {

    /**
     * Inflating with this as the parent attaches the layout's views directly to this button.
     */
    private val binding = BoltMainButtonBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Remembered so applyStyle can skip re-setting an icon whose model reports isLottieImage.
     */
    private var leadingIconUiModel: BoltImageUiModel? = null
    private var trailingIconUiModel: BoltImageUiModel? = null

    /**
     * Holds at most one animator at a time; startProgress cancels the previous one before creating
     * another.
     */
    private var progressBackgroundAnimator: ObjectAnimator? = null

    var actionText: String
        get() = binding.actionText.text.toString()
        set(value) = setActionTextInternal(value)

    var metaText: String
        get() = binding.metaText.text.toString()
        set(value) = setMetaTextInternal(value)

    var leadingIcon: Drawable?
        get() = binding.leadingIcon.drawable
        set(value) = setLeadingIconInternal(value)

    var trailingIcon: Drawable?
        get() = binding.trailingIcon.drawable
        set(value) = setTrailingIconInternal(value)

    init {
        obtainAttrs(attrs, R.styleable.BoltBaseButton) { ta ->
            size = BoltButtonSize.fromXmlValue(
                ta.getInt(R.styleable.BoltBaseButton_button_size, BoltButtonSize.L.xmlValue)
            )
            // The size is read before the style, and both are read before the texts and icons,
            // because the setters below read size and style for visibility, colours and padding.
            style = BoltButtonStyle.fromXmlValue(
                ta.getInt(R.styleable.BoltBaseButton_button_bolt_style, BoltButtonStyle.Primary.xmlValue)
            )
            actionText = ta.getString(R.styleable.BoltBaseButton_button_action_text)
                .orEmpty()
            // The meta text is set before the icons. When it is shown, the icon setters that
            // follow only hide their views.
            metaText = ta.getString(R.styleable.BoltBaseButton_button_meta_text)
                .orEmpty()
            // The trailing icon is set first, so a layout that declares both icons fails the
            // leading icon's check.
            trailingIcon = ta.getDrawable(R.styleable.BoltBaseButton_button_trailing_icon)
            leadingIcon = ta.getDrawable(R.styleable.BoltBaseButton_button_leading_icon)
            isLoading = ta.getBoolean(R.styleable.BoltBaseButton_button_is_loading, false)
            isEnabled = ta.getBoolean(R.styleable.BoltBaseButton_button_is_enabled, true)
        }
    }

    private fun setActionTextInternal(actionText: String) {
        with(binding) {
            // Blank text hides the view. Icon margins and padding depend on this visibility, so
            // updatePaddings runs afterwards.
            this.actionText.isVisible = actionText.isNotBlank()
            this.actionText.text = actionText
            updatePaddings()
        }
    }

    private fun setMetaTextInternal(metaText: String) {
        with(binding) {
            // The meta text appears only when the size defines a meta font style and the text is
            // not blank. For example, a size with no meta style keeps it hidden even for "2 min".
            this.metaText.isVisible = size.metaFontStyle != null && metaText.isNotBlank()
            this.metaText.text = metaText
            if (size.metaFontStyle != null && metaText.isNotBlank()) {
                // These assignments go through the icon setters. Because meta text now shows,
                // those setters only hide the icon views and recompute padding.
                this@BoltMainButton.leadingIcon = null
                this@BoltMainButton.trailingIcon = null
            }
        }
    }

    fun setLeadingIconUiModel(
        leadingIconUiModel: BoltImageUiModel?,
        useMemoryCache: Boolean = true,
        listener: BoltImageLoadingListener? = null
    ) {
        // Fails when a new leading model is given while the trailing icon view still holds a
        // drawable. Passing null is always allowed.
        check(leadingIconUiModel == null || trailingIcon == null) {
            "Leading icon can't be set when trailing icon is set"
        }
        with(binding) {
            // With meta text showing, the model is neither stored nor loaded; only the view is
            // hidden.
            if (size.metaFontStyle != null && this@BoltMainButton.metaText.isNotBlank()) {
                leadingIcon.isVisible = false
            } else {
                this@BoltMainButton.leadingIconUiModel = leadingIconUiModel
                // The wrapping listener tints loaded web images before passing the result on to
                // the caller's listener.
                val loadingListener = buildLeadingTintListener(leadingIconUiModel, listener)
                leadingIcon.setImage(leadingIconUiModel, useMemoryCache, loadingListener)
                leadingIcon.isVisible = leadingIconUiModel != null
            }
            updatePaddings()
        }
    }

    private fun buildLeadingTintListener(
        leadingIconUiModel: BoltImageUiModel?,
        listener: BoltImageLoadingListener?
    ) = object : BoltImageLoadingListener {
        override fun onImageLoaded(image: Drawable) {
            // Only web images without their own tint get the style's leading colour for the
            // current state. Other models keep their colours.
            if (leadingIconUiModel is BoltImageUiModel.WebImage && leadingIconUiModel.tint == null) {
                image.tint(context.getColorFromAttr(style.getLeadingIconColorRes(findCurrentState())))
                // We need to propagate the drawable to the container again to tint it
                this@BoltMainButton.leadingIcon = image
            }
            // The caller's listener is notified in every case, after any tinting.
            listener?.onImageLoaded(image)
        }

        override fun onLoadFailed(error: Throwable) {
            listener?.onLoadFailed(error)
        }
    }

    /**
     * Backs the leadingIcon property. It tints the drawable with the style colour for the current
     * state, which is why applyStyle re-assigns the property on every state change.
     */
    private fun setLeadingIconInternal(leadingIcon: Drawable?) {
        check(leadingIcon == null || trailingIcon == null) {
            "Leading icon can't be set when trailing icon is set"
        }
        with(binding) {
            if (size.metaFontStyle != null && this@BoltMainButton.metaText.isNotBlank()) {
                this.leadingIcon.isVisible = false
            } else {
                // The colour is resolved on each call, so an enabled or loading change followed by
                // applyStyle gives the new state's colour.
                val color = context.getColorFromAttr(style.getLeadingIconColorRes(findCurrentState()))
                this.leadingIcon.setImageDrawable(leadingIcon?.tint(color))
                this.leadingIcon.isVisible = leadingIcon != null
            }
            updatePaddings()
        }
    }

    fun setTrailingIconUiModel(
        trailingIconUiModel: BoltImageUiModel?,
        useMemoryCache: Boolean = true,
        listener: BoltImageLoadingListener? = null
    ) {
        // Mirrors the leading-side check: a non-null trailing model is rejected while the leading
        // view holds a drawable.
        check(trailingIconUiModel == null || leadingIcon == null) {
            "Trailing icon can't be set when leading icon is set"
        }
        with(binding) {
            if (size.metaFontStyle != null && this@BoltMainButton.metaText.isNotBlank()) {
                trailingIcon.isVisible = false
            } else {
                this@BoltMainButton.trailingIconUiModel = trailingIconUiModel
                val loadingListener = buildTrailingTintListener(trailingIconUiModel, listener)
                trailingIcon.setImage(trailingIconUiModel, useMemoryCache, loadingListener)
                // Visibility follows whether a model is given, since setImage may fill in the
                // drawable right away or later through the listener.
                trailingIcon.isVisible = trailingIconUiModel != null
            }
            updatePaddings()
        }
    }

    private fun buildTrailingTintListener(
        trailingIconUiModel: BoltImageUiModel?,
        listener: BoltImageLoadingListener?
    ) = object : BoltImageLoadingListener {
        override fun onImageLoaded(image: Drawable) {
            // Same rule as the leading listener, using the style's trailing icon colour.
            if (trailingIconUiModel is BoltImageUiModel.WebImage && trailingIconUiModel.tint == null) {
                image.tint(context.getColorFromAttr(style.getTrailingIconColorRes(findCurrentState())))
                // We need to propagate the drawable to the container again to tint it
                this@BoltMainButton.trailingIcon = image
            }
            listener?.onImageLoaded(image)
        }

        override fun onLoadFailed(error: Throwable) {
            listener?.onLoadFailed(error)
        }
    }

    /**
     * Backs the trailingIcon property and mirrors setLeadingIconInternal.
     */
    private fun setTrailingIconInternal(trailingIcon: Drawable?) {
        check(trailingIcon == null || leadingIcon == null) {
            "Trailing icon can't be set when leading icon is set"
        }
        with(binding) {
            if (size.metaFontStyle != null && this@BoltMainButton.metaText.isNotBlank()) {
                this.trailingIcon.isVisible = false
            } else {
                val color = context.getColorFromAttr(style.getTrailingIconColorRes(findCurrentState()))
                this.trailingIcon.setImageDrawable(trailingIcon?.tint(color))
                this.trailingIcon.isVisible = trailingIcon != null
            }
            updatePaddings()
        }
    }

    override fun getLayoutParams(): ViewGroup.LayoutParams {
        // Each read of the layout params forces the height to the size's height in pixels, so a
        // height set in XML or by a parent never sticks.
        return super.getLayoutParams()?.apply { height = size.heightDp.dpToPx(context) }!!
    }

    /**
     * Called when the size changes. It resizes both icon views to a square of iconSizeDp and
     * reapplies fonts, padding and spinner size.
     */
    override fun applySize() {
        val iconSizePx = size.iconSizeDp.dpToPx(context)
        binding.run {
            leadingIcon.updateLayoutParams<ViewGroup.LayoutParams> {
                width = iconSizePx
                height = iconSizePx
            }
            trailingIcon.updateLayoutParams<ViewGroup.LayoutParams> {
                width = iconSizePx
                height = iconSizePx
            }
            updatePaddings()

            context.fontConfig(size.actionFontStyle).applyTo(actionText)
            // A size whose meta style resolves to no typography token hides the meta text rather
            // than styling it.
            context.typographyTokenOrNull(size.metaFontStyle)?.let {
                BoltFontConfig(context, token = it).applyTo(metaText)
            } ?: run {
                metaText.isVisible = false
            }
            progress.setSizePx(size.progressSizePx(context).toInt())
        }
    }

    /**
     * An icon counts only when its view holds a drawable and the action text is visible. An
     * icon-only button therefore gets the padding for no icon on either side.
     */
    private fun updatePaddings() {
        with(binding) {
            val leadingIconVisible = leadingIcon.drawable != null && actionText.isVisible
            val trailingIconVisible = trailingIcon.drawable != null && actionText.isVisible
            setLeadingIconMargin()
            setTrailingIconMargin()
            root.setPaddingRelative(
                size.getLeadingHrPaddingDp(leadingIconVisible, false).dpToPx(root.context),
                root.paddingTop,
                size.getTrailingHrPaddingDp(trailingIconVisible, false).dpToPx(root.context),
                root.paddingBottom
            )
        }
    }

    /**
     * The start margin is contentGapDp only when an icon sits next to visible text. Otherwise it
     * is zero so an icon alone stays centred.
     */
    private fun setTrailingIconMargin() {
        val layoutParams = binding.trailingIcon.layoutParams
        (layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart =
            if (trailingIcon != null && binding.actionText.isVisible) {
                size.contentGapDp.dpToPx(context)
            } else {
                0
            }
        // Assigning the params back makes the view pick up the changed margin.
        binding.trailingIcon.layoutParams = layoutParams
    }

    private fun setLeadingIconMargin() {
        val layoutParams = binding.leadingIcon.layoutParams
        (layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd =
            if (leadingIcon != null && binding.actionText.isVisible) {
                size.contentGapDp.dpToPx(context)
            } else {
                0
            }
        binding.leadingIcon.layoutParams = layoutParams
    }

    /**
     * Every colour is picked for the state returned by findCurrentState, so this must run after
     * any change to enabled or loading.
     */
    override fun applyStyle() {
        val state = findCurrentState()
        setBackgroundResource(style.getBackgroundRes(state))
        binding.actionText.setTextColor(
            context.getColorFromAttr(style.getActionTextColorRes(state))
        )
        binding.metaText.setTextColor(
            context.getColorFromAttr(style.getMetaTextColorRes(state))
        )
        binding.progress.setProgressDrawableColorAttr(style.getProgressColorRes(state))
        // Re-set the icons so they get tinted for the current state
        if (!leadingIconUiModel.isLottieImage()) {
            // Self-assignment runs the setter again, which re-tints the drawable for the new
            // state.
            leadingIcon = leadingIcon
        }
        if (!trailingIconUiModel.isLottieImage()) {
            trailingIcon = trailingIcon
        }
    }

    override fun applyLoading() {
        applyStyle()
        if (isLoading) {
            // INVISIBLE rather than GONE keeps the content's size, so the button does not shrink
            // while the spinner shows.
            binding.contentContainer.visibility = INVISIBLE
            binding.progress.visibility = VISIBLE
        } else {
            binding.contentContainer.visibility = VISIBLE
            binding.progress.visibility = GONE
        }
    }

    override fun setEnabled(isEnabled: Boolean) {
        // The child views are enabled or disabled as well, and then the colours are refreshed for
        // the new state.
        super.setEnabled(isEnabled)
        (binding.root as ViewGroup).setEnabledInternal(isEnabled)
        applyStyle()
    }

    fun startProgress(
        durationMs: Long,
        startFraction: Float = 0f,
        endFraction: Float = 1f,
    ) {
        // Any running animation is cancelled and the level reset to 0 before a new one starts. A
        // duration of 0 or less therefore only clears the fill.
        progressBackgroundAnimator?.cancel()
        progressBackgroundAnimator = null
        val drawable = getProgressBackgroundDrawable() ?: return
        drawable.level = CLIP_DRAWABLE_LEVEL_MIN
        if (durationMs > 0L) {
            // For example, durationMs 3000 with fractions 0.2 and 1 animates the level from 2000
            // to 10000 over three seconds.
            progressBackgroundAnimator = createProgressBackgroundAnimator(
                drawable = drawable,
                durationMs = durationMs,
                startFraction = startFraction,
                endFraction = endFraction,
            )
            progressBackgroundAnimator?.start()
        }
    }

    fun stopProgress() {
        // A zero duration cancels the animator and leaves the level at CLIP_DRAWABLE_LEVEL_MIN, so
        // no fill shows.
        startProgress(durationMs = 0)
    }

    fun isInProgress(): Boolean {
        // Reports false once the animation has ended, even though the fill stays at its last
        // level.
        return progressBackgroundAnimator?.isRunning == true
    }

    /**
     * Sets the level once, for example 0.35 gives 3500. A running animator keeps writing the
     * level, so stop it first to hold a fixed value.
     */
    fun setProgress(fraction: Float) {
        getProgressBackgroundDrawable()?.let { drawable ->
            drawable.level = (CLIP_DRAWABLE_LEVEL_MAX * fraction).roundToInt()
        }
    }

    private fun createProgressBackgroundAnimator(
        drawable: ClipDrawable,
        durationMs: Long,
        startFraction: Float,
        endFraction: Float,
    ): ObjectAnimator {
        // Animates the ClipDrawable's level property between the two fractions scaled to the 0 to
        // 10000 range.
        return ObjectAnimator.ofInt(
            /* target = */ drawable,
            /* propertyName = */ PROGRESS_BACKGROUND_ANIMATOR_PROPERTY,
            /* ...values = */
            (CLIP_DRAWABLE_LEVEL_MAX * startFraction).roundToInt(),
            (CLIP_DRAWABLE_LEVEL_MAX * endFraction).roundToInt(),
        ).apply {
            duration = durationMs
        }
    }

    private fun getProgressBackgroundDrawable(): ClipDrawable? {
        // Walks from the background's current StateListDrawable entry to its RippleDrawable, then
        // to the rippleBackground layer, and finally to its progressBackground ClipDrawable. The
        // drawable found belongs to the current state only.
        val progressBackground = ((background as? StateListDrawable)
            ?.current as? RippleDrawable)
            ?.findDrawableByLayerId(R.id.rippleBackground)
            ?.let { backgroundDrawable ->
                (backgroundDrawable as? LayerDrawable)
                    ?.findDrawableByLayerId(R.id.progressBackground)
                    ?.let { it as? ClipDrawable }
            }

        // Styles whose background lacks this layer chain report it through StaticLogger and get
        // null, so the progress methods then do nothing.
        if (progressBackground == null) {
            StaticLogger.throwInDebug(
                "Progress background is not supported by the current style configuration. " +
                    "It should be used ONLY for Style == Primary, Danger Primary, " +
                    "Warning Primary, Positive Primary, Neutral Primary, Promo Primary"
            )
        }

        return progressBackground
    }

    private companion object {
        /**
         * ClipDrawable draws nothing at level 0 and its full bounds at level 10000, so fractions
         * are scaled to this range.
         */
        const val CLIP_DRAWABLE_LEVEL_MAX = 10_000
        const val CLIP_DRAWABLE_LEVEL_MIN = 0
        const val PROGRESS_BACKGROUND_ANIMATOR_PROPERTY = "level"
    }
}
