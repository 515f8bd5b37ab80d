package eu.mirivo.client.design.button

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Outline
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import eu.mirivo.android.theme.UiKitColorName
import eu.mirivo.android.theme.util.requireColor
import eu.mirivo.client.design.R
import eu.mirivo.client.design.circularbuttonslayout.DesignCircularButtonUiModel
import eu.mirivo.client.design.databinding.DesignCircularButtonBinding
import eu.mirivo.client.design.extensions.setText
import eu.mirivo.client.design.image.ImageUiModel
import eu.mirivo.client.design.model.TextUiModel
import eu.mirivo.client.design.progress.DesignCircleProgress
import eu.mirivo.client.extensions.color
import eu.mirivo.client.extensions.dpToPx
import eu.mirivo.client.extensions.dpToPxF
import eu.mirivo.client.extensions.drawable
import eu.mirivo.client.extensions.obtainAttrs
import eu.mirivo.client.extensions.setExactSize
import eu.mirivo.client.extensions.tint
import eu.mirivo.client.helper.image.ImageLoadingListener

import kotlin.math.roundToInt

@Deprecated(
    message = "Use BoltIconButton",
    replaceWith = ReplaceWith(
        "BoltIconButton", "eu.mirivo.uikit.components.button.BoltIconButton"
    )
)
/**
 * Circular icon button with an optional label below it, and a badge, an accessory image and a
 * progress spinner that all overlay the same circular view. Public setters write into the inflated
 * binding's views. The progress flow is setProgress, then an optional delayed runnable, then
 * showProgressState. That flow swaps the circular view's image between the stored icon and an
 * inset spinner drawable and toggles clickable and enabled state. Touch handling also consults an
 * optional group, so one busy button blocks the others.
 */
class DesignCircularButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = R.style.CircularButton_Default
) : LinearLayout(context, attrs, defStyle) {

    private companion object {
        const val ALPHA_ENABLED = 255
        /**
         * Alpha for URL-loaded icons while disabled: 255 * 0.4 = 102 after rounding.
         */
        val ALPHA_DISABLED = (255 * 0.4f).roundToInt()
        /**
         * A spinner requested without showImmediately appears only after this delay, so short
         * operations never flash it.
         */
        const val PROGRESS_DELAY_MILLS: Long = 1000
        /**
         * Counts outside this range fall back to a dot badge in showCounterBadge.
         */
        val BADGE_COUNTER_RANGE = 0..9
        const val SMALL_BUTTON_PADDING = 12f
        const val LARGE_BUTTON_PADDING = 16f
        /**
         * Sentinel attribute values decoded by mapIconSizeAttrToModel; any other dimension is
         * taken as a custom pixel size.
         */
        const val ICON_SIZE_MATCH_PARENT = -2
        const val ICON_SIZE_DEFAULT = -1
        const val ICON_VIEW_SIZE_DP = 56f
        const val CIRCULAR_VIEW_MARGIN_DP = 4f
        const val DEFAULT_ICON_PADDING_DP = 16f
    }

    /**
     * Reference size that applyTargetIconSize subtracts a custom icon size from when it derives
     * padding.
     */
    private val iconViewSize: Int = context.dpToPx(ICON_VIEW_SIZE_DP)
    private val defaultIconPadding: Int = context.dpToPx(DEFAULT_ICON_PADDING_DP)
    /**
     * The spinner always fills the circular view, so the progress state uses zero padding
     * regardless of targetIconSize.
     */
    private val progressTargetIconSize: IconSize = IconSize.MatchParent

    /**
     * Inflated with this as parent, so the layout's views are attached during construction, before
     * the init block runs.
     */
    val binding = DesignCircularButtonBinding.inflate(LayoutInflater.from(context), this)

    var text: String = ""
        set(value) {
            field = value
            updateText(value)
        }

    /**
     * Converts the enum's dp sizes to pixels and fixes both the circular view and the accessory
     * view to square sizes.
     */
    var iconSize: CircularButtonSize = CircularButtonSize.LARGE
        set(value) {
            field = value
            val sizeInPx = context.dpToPx(field.sizeDp)
            val accessoryViewSizeInPx = context.dpToPx(field.accessorySizeDp)
            binding.circularView.setExactSize(sizeInPx, sizeInPx)
            binding.accessoryView.setExactSize(accessoryViewSizeInPx, accessoryViewSizeInPx)
        }

    /**
     * Reports the requested state at once, even while the spinner is still waiting out
     * PROGRESS_DELAY_MILLS.
     */
    val isInProgress
        get() = inProgress

    private var progressDelayHandler = Handler(Looper.getMainLooper())
    private var areTouchEventsEnabled: Boolean = true
    private var inProgress = false
    /**
     * Icon restored when progress ends; set from resources, drawables, attributes or a completed
     * image load.
     */
    private var iconDrawable: Drawable? = null
    /**
     * Padding mode restored after progress, kept apart from the progress mode.
     */
    private var targetIconSize: IconSize = IconSize.Default
    private var iconTint: ColorStateList? = null
    /**
     * True only after setImage has loaded an image; setIconDrawable resets it. While true,
     * setEnabled dims the icon through imageAlpha.
     */
    private var iconLoadByUrl = false
    /**
     * Lets createProgressDrawableIfNeeded skip rebuilding the spinner when the same color is
     * requested again.
     */
    private var lastSpinnerColor: Int? = null

    /**
     * Group this button belongs to, if any.
     */
    private var group: DesignCircularButtonGroup? = null

    /**
     * Created once so setCircleOutline can compare by identity and only invalidate on later size
     * changes.
     */
    private val roundOutlineProvider by lazy {
        object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setOval(0, 0, view.width, view.height)
            }
        }
    }

    /**
     * Last view size from onSizeChanged, applied to spinners created afterwards.
     */
    private var progressDrawableBounds: Rect? = null
    private var progressDrawable: InsetDrawable? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        applyAttributes(attrs)
    }

    /**
     * Forwarded because clicks are delivered by the circular view, not by this layout.
     */
    override fun setClickable(clickable: Boolean) {
        super.setClickable(clickable)
        binding.circularView.isClickable = clickable
    }

    /**
     * The listener goes only to the circular view, so touches on the label area don't trigger it.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        binding.circularView.setOnClickListener(listener)
    }

    /**
     * Posted by setProgress; the attachment check avoids touching a detached view, and
     * onAttachedToWindow reapplies the state instead.
     */
    private val showProgressRunnable = Runnable {
        if (isAttachedToWindow) {
            showProgressState()
        }
    }

    fun setText(@StringRes text: Int) {
        this.text = context.getString(text)
    }

    fun setCenterTextVisibility(isVisible: Boolean) {
        binding.centerText.isVisible = isVisible
    }

    fun setCenterText(text: TextUiModel) {
        binding.centerText.setText(text)
    }

    /**
     * The default circle background is removed while the indicator shows and restored when it
     * hides.
     */
    fun setProgressIndicatorVisibility(isVisible: Boolean) {
        binding.progressIndicator.isVisible = isVisible
        if (isVisible) {
            binding.circularView.setBackgroundDrawable(null)
        } else {
            binding.circularView.setBackgroundDrawable(
                ContextCompat.getDrawable(
                    context, eu.mirivo.client.resources.R.drawable.bg_circle_button_default
                )
            )
        }
    }

    fun setProgressIndicatorTrackColor(@ColorInt trackColor: Int) {
        binding.progressIndicator.setIndicatorColor(trackColor)
    }

    fun setProgressIndicatorProgressPercentage(progressPercentage: Int) {
        binding.progressIndicator.progress = progressPercentage
    }

    fun setIconRes(@DrawableRes iconRes: Int) {
        // Applies the current tint before storing the drawable, so resource icons match attribute
        // icons.
        val drawable = context.drawable(iconRes).tint(iconTint)
        setIconDrawable(drawable)
    }

    fun setIconDrawable(iconDrawable: Drawable?) {
        this.iconDrawable = iconDrawable
        binding.circularView.setImageDrawable(iconDrawable)

        iconLoadByUrl = false
    }

    fun setIconBackground(@DrawableRes res: Int) {
        setIconBackground(context.drawable(res))
    }

    fun setIconBackground(drawable: Drawable?) {
        binding.circularView.background = drawable
    }

    /**
     * The loaded image is stored as iconDrawable so it comes back after progress ends.
     * iconLoadByUrl is raised so setEnabled can dim it. The tint is not applied.
     */
    fun setImage(
        model: ImageUiModel,
        onImageLoaded: ((Drawable) -> Unit)? = null,
        onImageFailed: ((Throwable) -> Unit)? = null
    ) {
        binding.circularView.setImage(
            model, listener = object : ImageLoadingListener {
                override fun onImageLoaded(image: Drawable) {
                    iconDrawable = image
                    iconLoadByUrl = true
                    onImageLoaded?.let { it(image) }
                }

                override fun onLoadFailed(throwable: Throwable) {
                    onImageFailed?.let { it(throwable) }
                }
            })
    }

    fun setTargetIconSize(targetSize: IconSize) {
        targetIconSize = targetSize
        applyTargetIconSize(targetSize)
    }

    /**
     * Re-tints the stored icon and sets it again. Because this goes through setIconDrawable, it
     * also clears iconLoadByUrl.
     */
    fun setIconTint(iconTint: ColorStateList) {
        this.iconTint = iconTint
        setIconDrawable(iconDrawable?.tint(iconTint))
    }

    fun setIconTint(@ColorRes iconTintRes: Int) {
        setIconTint(ColorStateList.valueOf(context.color(iconTintRes)))
    }

    fun setBadgeBackgroundTint(color: ColorStateList) {
        binding.counterBadgeView.backgroundTintList = color
        binding.dotBadgeView.backgroundTintList = color
    }

    fun setBadgeBackgroundTint(@ColorInt tint: Int) {
        setBadgeBackgroundTint(ColorStateList.valueOf(tint))
    }

    fun showDotBadge() {
        showBadgeAndHideOthers(BadgeType.DOT)
    }

    /**
     * Example: 12 shows a dot badge, 5 shows the counter with text "5", and 0 hides every badge
     * but still writes "0" into the hidden counter.
     */
    fun showCounterBadge(count: Int) {
        if (count !in BADGE_COUNTER_RANGE) {
            showDotBadge()
            return
        }
        showBadgeAndHideOthers(BadgeType.COUNTER.takeIf { count > 0 })
        (binding.counterBadgeView.layoutParams as FrameLayout.LayoutParams).gravity =
            Gravity.END or Gravity.TOP
        binding.counterBadgeView.text = count.toString()
    }

    /**
     * Shares the counter view with showCounterBadge but overrides its gravity and optionally its
     * tint, which stays in effect for later counter badges.
     */
    fun showTextBadge(badge: DesignCircularButtonUiModel.Badge.Text) {
        showBadgeAndHideOthers(BadgeType.COUNTER)
        badge.backgroundColor?.let { setBadgeBackgroundTint(it) }
        (binding.counterBadgeView.layoutParams as FrameLayout.LayoutParams).gravity =
            Gravity.TOP or badge.gravity.value
        binding.counterBadgeView.setText(badge.text)
    }

    fun showIconBadge(@DrawableRes iconRes: Int) {
        showBadgeAndHideOthers(BadgeType.ICON)
        binding.iconBadgeView.setImageResource(iconRes)
    }

    fun showLottieBadge(@RawRes animationRawRes: Int) {
        showBadgeAndHideOthers(BadgeType.LOTTIE)
        binding.lottieBadgeView.setAnimation(animationRawRes)
    }

    fun showBadge(
        model: ImageUiModel
    ) {
        showBadgeAndHideOthers(BadgeType.ICON)
        binding.iconBadgeView.setImage(model)
    }

    fun hideBadge() {
        showBadgeAndHideOthers(null)
    }

    fun showAccessoryImage(
        model: ImageUiModel
    ) {
        binding.accessoryView.isVisible = true
        binding.accessoryView.setImage(model)
    }

    fun hideAccessoryImage() {
        binding.accessoryView.isVisible = false
    }

    fun setPlaceHolders(isVisible: Boolean) {
        binding.titlePlaceholder.isVisible = isVisible
        binding.iconPlaceHolder.isVisible = isVisible
    }

    /**
     * Makes spaces around button (by 4dp on each side)
     */
    fun setAreButtonMarginsEnabled(areEnabled: Boolean) {
        val space = if (areEnabled) context.dpToPx(CIRCULAR_VIEW_MARGIN_DP) else 0
        (binding.circularView.layoutParams as FrameLayout.LayoutParams).apply {
            topMargin = space
            bottomMargin = space
            leftMargin = space
            rightMargin = space
            binding.circularView.layoutParams = this
        }
    }

    /**
     * Enables or disables all touch events on the button.
     *
     * @param enabled whether touch events should be allowed
     */
    fun setTouchEventsEnabled(enabled: Boolean) {
        areTouchEventsEnabled = enabled
    }

    /**
     * Pending delayed shows are cancelled first, so a quick start and stop pair never shows the
     * spinner. Stopping, or starting with showImmediately, applies the state at once. A delayed
     * start still makes the button unclickable right away, so it can't be pressed during the wait.
     */
    fun setProgress(progress: Boolean, showImmediately: Boolean = false) {
        clearProgressTasks()
        if (this.inProgress == progress) return
        this.inProgress = progress

        if (showImmediately || !progress) { // stop or show immediately
            showProgressState()
        } else {
            updateClickable()
            progressDelayHandler.postDelayed(showProgressRunnable, PROGRESS_DELAY_MILLS)
        }
    }

    /**
     * Sets spinner color
     */
    fun setProgressTint(@ColorRes spinnerColor: Int) {
        createProgressDrawableIfNeeded(context.color(spinnerColor), iconSize)
    }

    /**
     * While in progress the button is forced disabled whatever is passed. Otherwise the label
     * follows the argument, and URL-loaded icons get their alpha dimmed, because the icon is not
     * tinted.
     */
    override fun setEnabled(enabled: Boolean) {
        if (inProgress) {
            super.setEnabled(false)
            binding.circularView.isEnabled = false
        } else {
            super.setEnabled(enabled)
            binding.circularView.isEnabled = isEnabled
            binding.labelView.isEnabled = enabled
            if (iconLoadByUrl) {
                binding.circularView.imageAlpha = if (enabled) ALPHA_ENABLED else ALPHA_DISABLED
            }
        }
    }

    /**
     * Blank text hides the label, yet contentDescription is still set to the given text.
     */
    fun updateText(text: String) {
        if (text.isBlank()) {
            binding.labelView.isGone = true
        } else {
            binding.labelView.text = text
            binding.labelView.isVisible = true
        }

        contentDescription = text
    }

    /**
     * Runs whenever the size changes, so the oval clip follows the circular view and the spinner
     * bounds track this layout's size.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        setCircleOutline()

        progressDrawableBounds = Rect(0, 0, w, h)
        progressDrawable?.bounds = progressDrawableBounds as Rect
    }

    private fun setCircleOutline() {
        val circularView = binding.circularView
        circularView.clipToOutline = true
        // Setting the provider the first time computes the outline; after that the outline only
        // needs recomputing.
        if (circularView.outlineProvider != roundOutlineProvider) {
            circularView.outlineProvider = roundOutlineProvider
        } else {
            circularView.invalidateOutline()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Any busy button in the same group blocks touches on this one too.
        val isGroupInProgress = group?.hasButtonInProgress() ?: false

        return if (inProgress || isGroupInProgress || !areTouchEventsEnabled) {
            false
        } else {
            super.onTouchEvent(event)
        }
    }

    /**
     * Keeps touches away from the clickable child views while touch events are disabled.
     */
    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        return !areTouchEventsEnabled || super.onInterceptTouchEvent(event)
    }

    /**
     * Re-applies a progress state whose delayed runnable was cancelled or skipped while detached.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (inProgress) {
            showProgressState()
        }
    }

    /**
     * Cancels the delayed show so the runnable isn't left pending after detach.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        clearProgressTasks()
    }

    /**
     * Each attribute falls back to the default set above when absent. The collected values are
     * applied after the typed array is released, through the setters, so the view sizes, tint and
     * badge tint are all applied.
     */
    private fun applyAttributes(attrs: AttributeSet?) {
        var text = ""
        var iconTint = ColorStateList.valueOf(context.requireColor(UiKitColorName.CONTENT_PRIMARY))
        var iconDrawable: Drawable? = null
        var iconBackground: Drawable? = null
        var iconSize = CircularButtonSize.LARGE
        var badgeTint = ColorStateList.valueOf(
            context.color(eu.mirivo.client.resources.R.color.red_500)
        )

        obtainAttrs(attrs, R.styleable.DesignCircularButton) { it.run {
            text = getString(R.styleable.DesignCircularButton_dcb_text) ?: text
            iconTint =
                getColorStateList(R.styleable.DesignCircularButton_dcb_iconTint) ?: iconTint
            badgeTint =
                getColorStateList(R.styleable.DesignCircularButton_dcb_badgeBackgroundTint)
                    ?: badgeTint
            iconDrawable =
                getDrawable(R.styleable.DesignCircularButton_dcb_iconDrawable)?.tint(iconTint)
            iconBackground = getDrawable(R.styleable.DesignCircularButton_dcb_iconBackground)
            // The target icon size is applied only when the attribute is present; otherwise
            // targetIconSize stays Default.
            getDimensionPixelSize(R.styleable.DesignCircularButton_dcb_targetIconSize, ICON_SIZE_DEFAULT)
                .takeIf { it != ICON_SIZE_DEFAULT }
                ?.let { setTargetIconSize(it.mapIconSizeAttrToModel()) }
            val iconSizeXmlValue = getInt(R.styleable.DesignCircularButton_dcb_iconSize, CircularButtonSize.LARGE.xmlValue)
            iconSize = CircularButtonSize.entries.firstOrNull { size -> size.xmlValue == iconSizeXmlValue } ?: iconSize
        } }

        this.text = text
        this.iconTint = iconTint
        this.iconDrawable = iconDrawable
        // The iconSize setter resizes the circular and accessory views immediately.
        this.iconSize = iconSize

        setIconDrawable(this.iconDrawable)
        setIconBackground(iconBackground)
        setBadgeBackgroundTint(badgeTint)
    }

    /**
     * Exactly one badge view is visible at a time; null hides them all.
     */
    private fun showBadgeAndHideOthers(visibleType: BadgeType?) {
        binding.dotBadgeView.isVisible = visibleType == BadgeType.DOT
        binding.counterBadgeView.isVisible = visibleType == BadgeType.COUNTER
        binding.iconBadgeView.isVisible = visibleType == BadgeType.ICON
        binding.lottieBadgeView.isVisible = visibleType == BadgeType.LOTTIE
    }

    /**
     * Shared by the start and stop paths. Enabled state is derived from inProgress, which also
     * propagates to the group. Ending progress therefore re-enables the button and the group
     * regardless of their earlier enabled state.
     */
    private fun showProgressState() {
        updateClickable()

        isEnabled = !inProgress
        group?.setEnabled(isEnabled)

        // Null when setProgressTint was never called; in that case the progress image is null and
        // nothing is started or stopped.
        val drawable = progressDrawable?.drawable as CircularProgressDrawable?

        if (inProgress) {
            drawable?.start()
            binding.circularView.setImageDrawable(progressDrawable)
            applyTargetIconSize(progressTargetIconSize)
        } else {
            drawable?.stop()
            binding.circularView.setImageDrawable(iconDrawable)
            applyTargetIconSize(targetIconSize)
        }
    }

    private fun updateClickable() {
        isClickable = !inProgress
    }

    private fun clearProgressTasks() {
        progressDelayHandler.removeCallbacks(showProgressRunnable)
    }

    internal fun setGroup(group: DesignCircularButtonGroup?) {
        this.group = group
    }

    /**
     * The spinner is rebuilt only for a new color or when none exists yet. Example: calling
     * setProgressTint twice with the same color keeps the first drawable and its inset.
     */
    private fun createProgressDrawableIfNeeded(spinnerColor: Int, iconSize: CircularButtonSize) {
        if (lastSpinnerColor != spinnerColor || progressDrawable == null) {
            val inset = getProgressDrawableInset(iconSize)
            createProgressDrawable(spinnerColor)
                .let { InsetDrawable(it, inset) }
                .let { progressDrawable = it }

            lastSpinnerColor = spinnerColor
        }
    }

    /**
     * Creates a new circular spinner drawable with the specified color.
     *
     * @param spinnerColor The color of the spinner
     * @return The circular spinner drawable
     */
    private fun createProgressDrawable(spinnerColor: Int): CircularProgressDrawable {
        // The inner drawable takes the last known view bounds, because onSizeChanged may already
        // have run before this is created.
        return DesignCircleProgress.createDrawable(context, spinnerColor).apply {
            setStrokeWidth(context.dpToPxF(4f))
            progressDrawableBounds?.let { bounds = it }
        }
    }

    /**
     * The inset keeps the spinner inside the circle: 16dp for LARGE buttons, 12dp for SMALL.
     */
    private fun getProgressDrawableInset(iconSize: CircularButtonSize): Int {
        return when (iconSize) {
            CircularButtonSize.LARGE -> context.dpToPx(LARGE_BUTTON_PADDING)
            CircularButtonSize.SMALL -> context.dpToPx(SMALL_BUTTON_PADDING)
        }
    }

    /**
     * Equal padding on all sides centres the icon. Example: with a 56dp view at 2x density
     * (112px), Custom(64) gives (112 - 64) / 2 = 24px per side. A custom size larger than the view
     * is clamped to zero padding.
     */
    private fun applyTargetIconSize(targetSize: IconSize) {
        val padding = when (targetSize) {
            is IconSize.Custom -> (iconViewSize - targetSize.sizePx).coerceAtLeast(0) / 2
            IconSize.Default -> defaultIconPadding
            IconSize.MatchParent -> 0
        }

        binding.circularView.setPadding(padding, padding, padding, padding)
    }

    private fun Int.mapIconSizeAttrToModel(): IconSize {
        return when (this) {
            ICON_SIZE_MATCH_PARENT -> IconSize.MatchParent
            ICON_SIZE_DEFAULT -> IconSize.Default
            else -> IconSize.Custom(this)
        }
    }

    sealed class IconSize {
        data object MatchParent : IconSize()
        data object Default : IconSize()
        data class Custom(val sizePx: Int) : IconSize()
    }

    private enum class BadgeType {
        DOT, COUNTER, ICON, LOTTIE
    }

}
