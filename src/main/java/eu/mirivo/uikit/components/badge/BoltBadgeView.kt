/*
 * Draws a compact label made of optional leading graphics, a text and optional trailing graphics,
 * all inside a padded container whose background, corners, colors and dimensions come from one
 * immutable view state. The init block builds the first state from XML attributes, and
 * refreshState applies every part of it once. After that, setViewState compares the old and new
 * state and reruns only the updaters tied to the fields that changed. Every public setter copies
 * the current state with one field replaced and goes through setViewState. The updaters call each
 * other: a size change redoes typography, background and both asset lists, and any asset rebuild
 * recomputes paddings and text margins. Dimension names on the size are resolved by
 * UiKitDimenResolver, and an unresolved name counts as 0.
 */
package eu.mirivo.uikit.components.badge

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Space
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.Px
import androidx.core.view.isVisible
import eu.mirivo.android.theme.UiKitColorName
import eu.mirivo.android.theme.design.dimen.UiKitDimenResolver
import eu.mirivo.android.theme.util.requireColor
import eu.mirivo.uikit.R
import eu.mirivo.uikit.asset.BoltBackgroundColor
import eu.mirivo.uikit.asset.BoltColor
import eu.mirivo.uikit.asset.BoltGraphicsAsset
import eu.mirivo.uikit.asset.BoltTextAsset
import eu.mirivo.uikit.asset.getValue
import eu.mirivo.uikit.components.badge.attr.BoltBadgeSize
import eu.mirivo.uikit.components.image.BoltGraphicsView
import eu.mirivo.uikit.databinding.BoltBadgeBinding
import eu.mirivo.uikit.slot.BaseSlotView
import eu.mirivo.uikit.util.drawable
import eu.mirivo.uikit.util.getBackgroundColor
import eu.mirivo.uikit.util.getContentColor
import eu.mirivo.uikit.util.getTypographyName
import eu.mirivo.uikit.util.obtainAttrs
import eu.mirivo.uikit.util.viewstate.BoltColorStaticResolver
import eu.mirivo.uikit.viewstate.BoltViewState
import eu.mirivo.uikit.viewstate.ViewStateUpdate

class BoltBadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), BaseSlotView {

    /**
     * Passing this as the parent attaches the inflated layout directly as children of this
     * FrameLayout.
     */
    private val binding = BoltBadgeBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Lazy, so it is built on the first color lookup, seeded with the default content color from
     * BoltBadgeViewDefaults; getGraphicsView also reads it for asset tint.
     */
    private val contentColorResolver by lazy {
        BoltColorStaticResolver(context, BoltBadgeViewDefaults.defaultContentColor)
    }
    private val backgroundColorResolver by lazy {
        BoltColorStaticResolver(context, BoltBadgeViewDefaults.defaultBackgroundColor)
    }
    private val uiKitDimenResolver = UiKitDimenResolver

    /**
     * The last state that was applied. It starts from the defaults so refreshState always has a
     * complete state, even when the attribute block leaves it untouched.
     */
    private var viewState: BoltBadgeViewState = BoltBadgeViewDefaults.badge()

    init {
        obtainAttrs(attrs, R.styleable.BoltBadge) { ta ->
            val typographyName = ta.getTypographyName(R.styleable.BoltBadge_bolt_typography)
            // When the attribute is absent, the size falls back to S.
            val size = BoltBadgeSize.fromXmlValue(
                ta.getInt(
                    R.styleable.BoltBadge_bolt_badge_size,
                    BoltBadgeSize.S.xmlValue
                )
            )
            val text = ta.getString(R.styleable.BoltBadge_bolt_badge_text)
            // The XML color is wrapped in BoltBackgroundColor.Solid below, so layout attributes
            // can only produce solid backgrounds; resource and gradient backgrounds come from the
            // setters.
            val backgroundColor = ta.getBackgroundColor(
                R.styleable.BoltBadge_bolt_backgroundColor,
                BoltBadgeViewDefaults.backgroundColorAttribute
            )
            val contentColor = ta.getContentColor(
                R.styleable.BoltBadge_bolt_contentColor,
                BoltBadgeViewDefaults.contentColorAttribute
            )
            val roundedCorners = ta.getBoolean(
                R.styleable.BoltBadge_bolt_badge_roundCorners,
                BoltBadgeViewDefaults.roundedCorners
            )
            val forceSquareShape = ta.getBoolean(
                R.styleable.BoltBadge_bolt_badge_forceSquareShape,
                BoltBadgeViewDefaults.roundedCorners
            )
            viewState = BoltBadgeViewDefaults.badge(
                text = text,
                size = size,
                typographyName = typographyName,
                background = BoltBadgeViewDefaults.background(backgroundColor),
                contentColor = contentColor,
                roundCorners = roundedCorners,
                forceSquareShape = forceSquareShape
            )
        }

        // setViewState only reacts to differences from the previous state, so the initial state
        // has to be applied in full here.
        refreshState()
    }

    /**
     * Text is set first because padding choice and isForceSquare read the displayed text. Content
     * color runs last and rebuilds both asset lists with the resolved tint.
     */
    private fun refreshState() {
        updateText()
        updateTypography()
        updateSize()
        updateBackground()
        updateLeadingAssets()
        updateTrailingAssets()
        updateContentColor()
    }

    /**
     * The field is replaced before any updater runs, because the updaters read this.viewState
     * rather than the parameter. Several changed fields can trigger the same updater, so one call
     * may rebuild the asset lists more than once.
     */
    fun setViewState(viewState: BoltBadgeViewState) {
        val viewStateUpdate = ViewStateUpdate(
            old = this.viewState,
            new = viewState,
        )
        this.viewState = viewState
        // Each line pairs a selector on the state with the updater that redraws that part.
        viewStateUpdate.doIfChanged({ text }) { updateText() }
        viewStateUpdate.doIfChanged({ size }) { updateSize() }
        viewStateUpdate.doIfChangedNullable({ typography }) {
            updateTypography()
            // if typography changed, size could have also changed, because when not specified typography is defined per BoltBadgeSize
            updateSize()
        }
        viewStateUpdate.doIfChanged({ backgroundColor }) { updateBackground() }
        viewStateUpdate.doIfChanged({ roundedCorners }) { updateBackground() }
        viewStateUpdate.doIfChanged({ contentColor }) { updateContentColor() }
        // Square mode only affects the paddings chosen in updateContainerPaddings and the
        // isForceSquare check in updateSize.
        viewStateUpdate.doIfChanged({ forceSquareShape }) { updateContainerPaddings() }
        viewStateUpdate.doIfChanged({ leadingAssets }) {
            updateLeadingAssets()
            // updateContentColor rebuilds both asset lists again, using the newly resolved tint.
            updateContentColor()
        }
        viewStateUpdate.doIfChanged({ trailingAssets }) {
            updateTrailingAssets()
            updateContentColor()
        }
    }

    /**
     * The lambda receives the current state as its receiver and returns the replacement, for
     * example updateViewState { copy(roundedCorners = true) }.
     */
    fun updateViewState(updateViewState: BoltBadgeViewState.() -> BoltBadgeViewState) {
        val updatedViewState = updateViewState.invoke(viewState)
        setViewState(updatedViewState)
    }

    fun setLeadingAssets(assets: List<BoltGraphicsAsset>) {
        setViewState(viewState.copy(leadingAssets = assets))
    }

    fun setTrailingAssets(assets: List<BoltGraphicsAsset>) {
        setViewState(viewState.copy(trailingAssets = assets))
    }

    /**
     * Sets color of a badge content: title
     *
     * @param color Semantic color or Dark/Light mode color pair
     */
    fun setContentColor(color: BoltColor) {
        setViewState(viewState.copy(contentColor = color))
    }

    /**
     * Sets color of a badge content: text, asset image
     *
     * @param color Semantic color
     */
    fun setContentColor(color: UiKitColorName) {
        setContentColor(BoltColor.Semantic(color))
    }

    /**
     * Sets color of a badge content: text, asset image
     *
     * @param lightColor [ColorInt] for [Configuration.UI_MODE_NIGHT_NO]
     * @param darkColor [ColorInt] for [Configuration.UI_MODE_NIGHT_YES]
     *
     * When [darkColor] is null, [lightColor] is applied for both
     */
    fun setContentColor(@ColorInt lightColor: Int, @ColorInt darkColor: Int? = null) {
        setContentColor(BoltColor.DarkLight(lightColor, darkColor ?: lightColor))
    }

    fun setBackground(color: BoltBackgroundColor) {
        setViewState(viewState.copy(backgroundColor = color))
    }

    fun setBackground(color: UiKitColorName) {
        setBackground(BoltBackgroundColor.Solid(BoltColor.Semantic(color)))
    }

    fun setBackground(@ColorInt lightColor: Int, @ColorInt darkColor: Int? = null) {
        setBackground(BoltBackgroundColor.Solid(BoltColor.DarkLight(lightColor, darkColor ?: lightColor)))
    }

    /**
     * Only GradientDrawable resources get the computed corner radius; any other drawable type is
     * shown as it is.
     */
    fun setBackgroundGradient(@DrawableRes resId: Int) {
        setBackground(BoltBackgroundColor.Resource(resId))
    }

    fun setSize(size: BoltBadgeSize) {
        setViewState(viewState.copy(size = size))
    }

    fun setRoundedCorners(roundedCorners: Boolean) {
        setViewState(viewState.copy(roundedCorners = roundedCorners))
    }

    fun setForceSquareShape(enabled: Boolean) {
        setViewState(viewState.copy(forceSquareShape = enabled))
    }

    fun setText(text: String) {
        setText(BoltTextAsset.Value(text))
    }

    fun setText(text: BoltTextAsset) {
        setViewState(viewState.copy(text = text))
    }

    /**
     * Reads the displayed TextView, so it returns the resolved string rather than the
     * BoltTextAsset held in the state.
     */
    fun getText(): String {
        return binding.primaryText.text.toString()
    }

    private fun updateText() {
        val text = viewState.text.getValue(context)
        // Empty text hides the TextView. Emptiness also decides the edge paddings and whether
        // square mode applies.
        binding.primaryText.isVisible = text.isNotEmpty()
        binding.primaryText.text = text
    }

    private fun updateSize() {
        // If the size's minHeight name does not resolve, the value is 0 and there is no minimum.
        // Width gets the same minimum, so a badge with little content is at least as wide as it is
        // tall: a 20px minimum with one small icon gives at least 20x20.
        val minHeight = uiKitDimenResolver.resolveDimenName(context, viewState.size.minHeight)?.toInt() ?: 0
        binding.container.minimumHeight = minHeight
        binding.container.minimumWidth = minHeight
        if (isForceSquare()) {
            binding.container.minimumWidth = minHeight
        }
        // The size drives the fallback font, corner radius, asset size and asset spacing, so each
        // of them is reapplied.
        updateTypography()
        updateBackground()
        updateLeadingAssets()
        updateTrailingAssets()
    }

    private fun updateBackground() {
        // The when covers all three background kinds, and each branch builds a new drawable.
        val drawable = when (val backgroundColor = viewState.backgroundColor) {
            is BoltBackgroundColor.Resource -> createResourceBackground(backgroundColor)
            is BoltBackgroundColor.Solid -> createSolidBackground(backgroundColor)
            is BoltBackgroundColor.Gradient -> createGradientBackground(backgroundColor)
        }
        binding.container.background = drawable
    }

    private fun createResourceBackground(background: BoltBackgroundColor.Resource): Drawable {
        // mutate() gives this view its own drawable state, so setting the corner radius does not
        // change other users of the same resource.
        return context.drawable(background.resId).mutate().also { drawable ->
            if (drawable is GradientDrawable) {
                applyCornerRadius(drawable)
            }
        }
    }

    private fun createSolidBackground(
        background: BoltBackgroundColor.Solid
    ): GradientDrawable {
        return GradientDrawable().apply {
            // Only the default color of the resolved value is used, so state-specific colors are
            // ignored. When the resolver returns null, no fill color is set.
            backgroundColorResolver.resolve(background.color)?.let { setColor(it.defaultColor) }
            applyCornerRadius(this)
        }
    }

    private fun createGradientBackground(
        background: BoltBackgroundColor.Gradient
    ): GradientDrawable {
        return GradientDrawable().apply {
            // Start and end colors are theme color references resolved through requireColor,
            // giving a two-stop gradient in the given orientation.
            colors = intArrayOf(
                context.requireColor(background.gradient.startColor),
                context.requireColor(background.gradient.endColor)
            )
            orientation = background.gradient.orientation
            applyCornerRadius(this)
        }
    }

    private fun applyCornerRadius(drawable: GradientDrawable) {
        // Measures with UNSPECIFIED specs to get the natural height from the current children and
        // paddings. The radius therefore depends on what has already been laid out when this runs.
        measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
        val cornerRadius = if (viewState.roundedCorners) {
            // Half the height gives fully round ends: a measured height of 24px gives a 12px
            // radius.
            measuredHeight.toFloat() / 2F
        } else {
            // Otherwise the size's corner radius is used, and an unresolved name gives 0, which
            // means square corners.
            uiKitDimenResolver.resolveDimenName(context, viewState.size.cornerRadius) ?: 0F
        }
        drawable.cornerRadius = cornerRadius
    }

    private fun updateContentColor() {
        // Asset tint is fixed when each asset view is created, so a color change also requires
        // rebuilding both asset lists.
        val contentColor = contentColorResolver.resolve(viewState.contentColor)
        binding.primaryText.setTextColor(contentColor)
        updateLeadingAssets()
        updateTrailingAssets()
    }

    private fun updateLeadingAssets() {
        // The container is rebuilt from scratch, with a spacer between consecutive assets. Three
        // assets give icon, space, icon, space, icon, which is five children.
        binding.leadingAssetContainer.removeAllViews()
        for (i in viewState.leadingAssets.indices) {
            val imageView = this@BoltBadgeView.getGraphicsView(viewState.leadingAssets[i])
            if (i > 0) {
                val assetToAssetSpacing = uiKitDimenResolver.resolveDimenName(
                    context,
                    viewState.size.assetToAssetSpacing
                )?.toInt() ?: 0
                val spacer: Space = this@BoltBadgeView.getSpacer(assetToAssetSpacing)
                binding.leadingAssetContainer.addView(spacer)
            }
            binding.leadingAssetContainer.addView(imageView)
        }

        // Paddings and text margins depend on the container's child count and on the asset lists,
        // so they are recomputed after every rebuild.
        updateContainerPaddings()
        updateTextContainerMargins()
    }

    private fun updateTrailingAssets() {
        // Same as the leading rebuild, but it fills the trailing container.
        binding.trailingAssetContainer.removeAllViews()
        for (i in viewState.trailingAssets.indices) {
            val imageView = this@BoltBadgeView.getGraphicsView(viewState.trailingAssets[i])
            if (i > 0) {
                val assetToAssetSpacing = uiKitDimenResolver.resolveDimenName(
                    context,
                    viewState.size.assetToAssetSpacing
                )?.toInt() ?: 0
                val spacer: Space = this@BoltBadgeView.getSpacer(assetToAssetSpacing)
                binding.trailingAssetContainer.addView(spacer)
            }
            binding.trailingAssetContainer.addView(imageView)
        }

        updateContainerPaddings()
        updateTextContainerMargins()
    }

    private fun updateTypography() {
        // An explicit typography wins; otherwise the size's textFontStyle is used.
        viewState.typography?.let { typography ->
            binding.primaryText.setFontToken(typography)
        } ?: binding.primaryText.setFontToken(viewState.size.textFontStyle)
    }

    private fun updateContainerPaddings() {
        val verticalPadding = uiKitDimenResolver.resolveDimenName(
            context,
            viewState.size.verticalPadding
        )?.toInt() ?: 0

        // The order of precedence is square mode (same as vertical padding), then assets present
        // (asset-to-edge), then text only (text-to-edge), and finally an empty side
        // (asset-to-edge).
        val startPadding = when {
            isForceSquare() -> verticalPadding
            // The child count includes spacers, but any nonzero count means at least one asset is
            // on this side.
            binding.leadingAssetContainer.childCount != 0 -> {
                uiKitDimenResolver.resolveDimenName(
                    context,
                    viewState.size.assetToEdgePadding
                )?.toInt() ?: 0
            }

            binding.primaryText.text.isNotEmpty() -> {
                uiKitDimenResolver.resolveDimenName(
                    context,
                    viewState.size.textToEdgePadding
                )?.toInt() ?: 0
            }

            else -> {
                uiKitDimenResolver.resolveDimenName(
                    context,
                    viewState.size.assetToEdgePadding
                )?.toInt() ?: 0
            }
        }
        // Mirrors the start padding, checking the trailing container.
        val endPadding = when {
            isForceSquare() -> verticalPadding
            binding.trailingAssetContainer.childCount != 0 -> {
                uiKitDimenResolver.resolveDimenName(
                    context,
                    viewState.size.assetToEdgePadding
                )?.toInt() ?: 0
            }

            binding.primaryText.text.isNotEmpty() -> {
                uiKitDimenResolver.resolveDimenName(
                    context,
                    viewState.size.textToEdgePadding
                )?.toInt() ?: 0
            }

            else -> {
                uiKitDimenResolver.resolveDimenName(
                    context,
                    viewState.size.assetToEdgePadding
                )?.toInt() ?: 0
            }
        }

        // Vertical padding is the same at top and bottom; only the horizontal sides vary with
        // content.
        binding.container.setPadding(startPadding, verticalPadding, endPadding, verticalPadding)
    }

    private fun updateTextContainerMargins() {
        // Checks the state lists rather than the container child counts. The size's asset-to-text
        // spacing separates the text from each asset group.
        if (viewState.leadingAssets.isNotEmpty()) {
            val layoutParams = binding.primaryText.layoutParams
            (layoutParams as? MarginLayoutParams)?.apply {
                val assetToTextSpacing = uiKitDimenResolver.resolveDimenName(
                    context,
                    viewState.size.assetToTextSpacing
                )?.toInt() ?: 0
                marginStart = assetToTextSpacing
            }
            // Assigning the params back makes the view pick up the new margin on its next layout.
            binding.primaryText.layoutParams = layoutParams
        } else {
            val layoutParams = binding.primaryText.layoutParams
            (layoutParams as? MarginLayoutParams)?.marginStart = 0
            binding.primaryText.layoutParams = layoutParams
        }
        if (viewState.trailingAssets.isNotEmpty()) {
            val layoutParams = binding.primaryText.layoutParams
            (layoutParams as? MarginLayoutParams)?.apply {
                val assetToTextSpacing = uiKitDimenResolver.resolveDimenName(
                    context,
                    viewState.size.assetToTextSpacing
                )?.toInt() ?: 0
                marginEnd = assetToTextSpacing
            }
            binding.primaryText.layoutParams = layoutParams
        } else {
            val layoutParams = binding.primaryText.layoutParams
            (layoutParams as? MarginLayoutParams)?.marginEnd = 0
            binding.primaryText.layoutParams = layoutParams
        }
    }

    private fun isForceSquare(): Boolean {
        // True only when the text is empty, the two asset containers together hold at most one
        // child, and the flag is set. One leading icon with no text qualifies. Two leading icons
        // hold three children counting the spacer, so they do not. One leading plus one trailing
        // icon holds two children, so it does not either.
        return !(binding.primaryText.text.isNotEmpty() || binding.leadingAssetContainer.childCount + binding.trailingAssetContainer.childCount > 1) && viewState.forceSquareShape
    }

    /**
     * A Space with this width and a height of 1 adds horizontal distance between assets without
     * drawing anything.
     */
    private fun getSpacer(@Px width: Int): Space {
        val spacer = Space(context)
        spacer.layoutParams = LayoutParams(width, 1)
        return spacer
    }

    private fun getGraphicsView(imageAsset: BoltGraphicsAsset): BoltGraphicsView {
        // Wrap content, adjustViewBounds and FIT_CENTER keep the asset's aspect ratio within the
        // size's assetSize.
        val imageView = BoltGraphicsView(context).apply {
            layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            adjustViewBounds = true
            scaleType = ImageView.ScaleType.FIT_CENTER
        }

        // Each asset view gets a new static resolver seeded with the badge's current content
        // color, so its tint stays fixed until the view is rebuilt.
        imageView.setAsset(imageAsset, BoltColorStaticResolver(imageView.context, contentColorResolver.resolve(viewState.contentColor)), viewState.size.assetSize)
        return imageView
    }

    /**
     * Any other state type is refused by returning false, and the view is left unchanged.
     */
    override fun trySetViewState(viewState: BoltViewState): Boolean {
        return if (viewState is BoltBadgeViewState) {
            setViewState(viewState)
            true
        } else {
            false
        }
    }
}
