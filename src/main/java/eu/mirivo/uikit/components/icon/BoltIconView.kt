/*
 * Renders a square icon slot that shows either a text label or a graphics asset over a solid,
 * gradient or image background, with an optional loading spinner. setViewState, also reached
 * through trySetViewState, compares the new BoltIconViewState with the stored one. It converts the
 * state to a pixel-resolved InternalState and applies only the parts that changed to the inflated
 * child views. The content colour resolver is shared state, and it is rebuilt first because both
 * the text colour and the icon tint read it. The background image view clips to an outline from
 * RoundRectOutlineProvider, which needs a measured size, so the corner outline is applied only
 * once layout has happened.
 */
package eu.mirivo.uikit.components.icon

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import eu.mirivo.android.theme.UiKitColorName
import eu.mirivo.android.theme.design.dimen.UiKitDimenName
import eu.mirivo.android.theme.design.dimen.UiKitSize
import eu.mirivo.android.theme.design.typography.UiKitTypographyName
import eu.mirivo.android.theme.util.colorStateList
import eu.mirivo.android.theme.util.dimen
import eu.mirivo.android.theme.util.intDimen
import eu.mirivo.android.theme.util.requireColor
import eu.mirivo.android.theme.util.typographyToken
import eu.mirivo.uikit.asset.BoltColor
import eu.mirivo.uikit.asset.BoltGraphicsAsset
import eu.mirivo.uikit.asset.BoltImageAsset
import eu.mirivo.uikit.components.text.BoltTextViewState
import eu.mirivo.uikit.databinding.BoltIconBinding
import eu.mirivo.uikit.slot.BaseSlotView
import eu.mirivo.uikit.util.viewstate.BoltColorStaticResolver
import eu.mirivo.uikit.viewstate.BoltViewState
import eu.mirivo.uikit.viewstate.DimenRectangle
import eu.mirivo.uikit.viewstate.ViewStateUpdate

class BoltIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), BaseSlotView {

    /**
     * Created on first use and used only to draw the background image asset.
     */
    private val noColorResolver by lazy {
        BoltColorStaticResolver(context, UiKitColorName.SPECIAL_NULLED)
    }
    /**
     * Built eagerly from the default content colour, and kept as the fallback whenever a state's
     * contentColor cannot be resolved.
     */
    private val defaultContentColorResolver =
        BoltColorStaticResolver(context, BoltIconViewDefaults.contentColorName())
    /**
     * Replaced on each contentColor change and read by both the icon tint and resolveTextColor.
     */
    private var contentColorResolver = defaultContentColorResolver

    /**
     * Constructed with defaultBackgroundColor and used only for solid backgrounds in
     * createGradientDrawable.
     */
    private val bgColorResolver by lazy {
        BoltColorStaticResolver(context, defaultBackgroundColor)
    }

    /**
     * Null until the first setViewState call, and used as the old side of the next
     * ViewStateUpdate.
     */
    private var viewState: BoltIconViewState? = null

    private val binding = BoltIconBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Lets the background image be clipped to the rounded outline installed by
        // updateImageOutline.
        binding.backgroundImageView.clipToOutline = true
    }

    /**
     * Accepts only BoltIconViewState; for any other state type it changes nothing and returns
     * false.
     */
    override fun trySetViewState(viewState: BoltViewState): Boolean {
        if (viewState is BoltIconViewState) {
            setViewState(viewState)
            return true
        }
        return false
    }

    fun setViewState(viewState: BoltIconViewState) {
        val viewStateUpdate = ViewStateUpdate(
            old = this.viewState,
            new = viewState,
        )

        // Stored before the update steps because updateSize and updateImageContent read
        // viewState?.size from this field.
        this.viewState = viewState
        // The resolver must be rebuilt before toInternalState runs, because resolveTextColor reads
        // it when building the text state. If the colour resolves to nothing, the default colour
        // list is tried, and if that is missing too the default resolver is kept.
        viewStateUpdate.doIfChanged({ contentColor }) {
            contentColorResolver = (
                defaultContentColorResolver.resolve(it)
                    ?: context.colorStateList(BoltIconViewDefaults.contentColorName())
                )
                ?.let { list -> BoltColorStaticResolver(context, list) }
                ?: defaultContentColorResolver
        }

        // The update is mapped to InternalState so the checks below compare resolved sizes, radii
        // and loading-filtered content.
        val internal = viewStateUpdate.extract { toInternalState() }
        this.viewState = viewState

        if (internal.isChanged { size }) {
            updateSize(internal.new)
        }

        internal.doIfChangedNullable({ textContent }) {
            updateTextContent(it)
        }

        // The icon is redrawn on a tint change even when the asset is the same, since setAsset
        // receives the new contentColorResolver.
        if (viewStateUpdate.isChanged { contentColor } || internal.isChanged { imageContent }) {
            updateImageContent(internal.new.imageContent)
        }
        internal.doIfChangedNullable({ imageContent }) {
            /* no-op */
        }

        // The spinner size is half the view width, so a size change must also rerun the loading
        // layout.
        if (internal.isChanged { state } || internal.isChanged { size }) {
            updateState(internal.new.state)
        }

        // The background drawable carries both the fill and the corner radius, so a change to
        // either one rebuilds it.
        if (internal.isChanged { backgroundColor } || internal.isChanged { cornerRadius }) {
            updateBackground(internal.new)
        }
        internal.doIfChangedNullable({ backgroundImage }) {
            updateBackgroundImage(
                backgroundImage = it,
                cornerRadius = internal.new.cornerRadius,
            )
        }

        // A radius change alone must still reshape the background image's clip outline.
        internal.doIfChanged({ cornerRadius }) {
            updateImageOutline(it)
        }
    }

    /**
     * Resolves the public state against the theme: the size enum becomes a pixel side and a
     * matching typography, and text or icon content is dropped while loading so only the spinner
     * shows. For example, Size.S gives a DIMENSION_1000 square with BODY_S_COMPACT_ACCENT text.
     */
    private fun BoltIconViewState.toInternalState(): InternalState {
        val sizePx = when (size) {
            BoltIconViewState.Size.XS -> context.intDimen(UiKitDimenName.DIMENSION_700)
            BoltIconViewState.Size.S -> context.intDimen(UiKitDimenName.DIMENSION_1000)
            BoltIconViewState.Size.M -> context.intDimen(UiKitSize.Comp.M.minHeight)
            BoltIconViewState.Size.L -> context.intDimen(UiKitSize.Comp.L.minHeight)
        }
        val textTypographyName = when (size) {
            BoltIconViewState.Size.XS -> UiKitTypographyName.BODY_XS_COMPACT_ACCENT
            BoltIconViewState.Size.S -> UiKitTypographyName.BODY_S_COMPACT_ACCENT
            BoltIconViewState.Size.M -> UiKitTypographyName.BODY_M_COMPACT_ACCENT
            BoltIconViewState.Size.L -> UiKitTypographyName.BODY_L_COMPACT_ACCENT
        }

        return InternalState(
            size = sizePx,
            textContent = if (state != BoltIconViewState.State.Loading) {
                (content as? BoltIconViewState.Content.Text)?.let {
                    val textColor = resolveTextColor(
                        color = contentColor,
                        backgroundImage = backgroundImage,
                    )
                    BoltTextViewState(
                        it.text,
                        context.typographyToken(textTypographyName),
                        textColor,
                        DimenRectangle(start = UiKitDimenName.DIMENSION_100, end = UiKitDimenName.DIMENSION_100),
                    )
                }
            } else {
                null
            },
            imageContent = if (state != BoltIconViewState.State.Loading) {
                (content as? BoltIconViewState.Content.Icon)?.asset
            } else {
                null
            },
            state = state,
            backgroundColor = backgroundColor,
            backgroundImage = backgroundImage,
            cornerRadius = context.dimen(cornerRadius),
        )
    }

    /**
     * Makes the view a size x size square, creating layout params when it has none yet, and
     * centres the inner image at the icon size. XS and S get their own icon sizes, M and L share
     * Icon.M, and a missing state falls back to Icon.M.
     */
    private fun updateSize(state: InternalState) {
        if (layoutParams == null) {
            layoutParams = LayoutParams(state.size, state.size)
        } else {
            layoutParams.width = state.size
            layoutParams.height = state.size
        }

        binding.imageView.layoutParams = LayoutParams(
            when (viewState?.size) {
                null -> context.intDimen(UiKitSize.Icon.M.size)
                BoltIconViewState.Size.XS -> context.intDimen(UiKitSize.Icon.XS.size)
                BoltIconViewState.Size.S -> context.intDimen(UiKitSize.Icon.S.size)
                BoltIconViewState.Size.M,
                BoltIconViewState.Size.L,
                -> context.intDimen(UiKitSize.Icon.M.size)
            },
            when (viewState?.size) {
                null -> context.intDimen(UiKitSize.Icon.M.size)
                BoltIconViewState.Size.XS -> context.intDimen(UiKitSize.Icon.XS.size)
                BoltIconViewState.Size.S -> context.intDimen(UiKitSize.Icon.S.size)
                BoltIconViewState.Size.M,
                BoltIconViewState.Size.L,
                -> context.intDimen(UiKitSize.Icon.M.size)
            },
            Gravity.CENTER,
        )
    }

    /**
     * Null hides the text view; otherwise the view is shown and given the resolved text state.
     */
    private fun updateTextContent(state: BoltTextViewState?) {
        with(binding.textView) {
            visibility = if (state != null) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        state?.let { binding.textView.setViewState(it) }
    }

    /**
     * The image view is hidden first, so a null asset leaves it hidden. A non-null asset is tinted
     * with the current contentColorResolver at the icon size that matches viewState.size.
     */
    private fun updateImageContent(content: BoltGraphicsAsset?) {
        with(binding.imageView) {
            visibility = View.GONE
        }
        if (content != null) {
            binding.imageView.setAsset(
                content,
                contentColorResolver,
                when (viewState?.size) {
                    null -> UiKitSize.Icon.M.size
                    BoltIconViewState.Size.XS -> UiKitSize.Icon.XS.size
                    BoltIconViewState.Size.S -> UiKitSize.Icon.S.size
                    BoltIconViewState.Size.M,
                    BoltIconViewState.Size.L,
                    -> UiKitSize.Icon.M.size
                },
            )

            with(binding.imageView) {
                visibility = View.VISIBLE
            }
        }
    }

    private fun updateState(state: BoltIconViewState.State) {
        when (state) {
            // Default only hides the spinner; the text and image content come back through
            // InternalState, which stops filtering them out once the state is no longer Loading.
            BoltIconViewState.State.Default -> {
                with(binding.progressSpinner) {
                    visibility = View.GONE
                }
            }
            BoltIconViewState.State.Loading -> {
                // Posted so width reflects the laid-out square. For example, a view 96 px wide
                // gets a 48 px spinner, always drawn in the light static content colour.
                post {
                    if (viewState?.state != BoltIconViewState.State.Loading) return@post
                    val size = width / 2

                    with(binding.progressSpinner) {
                        setProgressDrawableUiKitColor(UiKitColorName.STATIC_CONTENT_KEY_LIGHT)
                        setSizePx(size)
                        layoutParams = LayoutParams(
                            LayoutParams.WRAP_CONTENT,
                            LayoutParams.WRAP_CONTENT,
                            Gravity.CENTER
                        )
                        visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    private fun updateBackground(state: InternalState) {
        background = createGradientDrawable(
            cornerRadius = state.cornerRadius,
            backgroundColor = state.backgroundColor,
        )
    }

    /**
     * A null image only hides the view; the asset and its outline are applied only when an image
     * is set.
     */
    private fun updateBackgroundImage(
        backgroundImage: BoltImageAsset?,
        cornerRadius: Float,
    ) {
        with(binding.backgroundImageView) {
            visibility = if (backgroundImage != null) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        backgroundImage?.let {
            binding.backgroundImageView.setAsset(
                it,
                noColorResolver,
            )
            updateImageOutline(cornerRadius)
        }
    }

    private fun updateImageOutline(cornerRadius: Float) {
        binding.backgroundImageView.apply {
            // RoundRectOutlineProvider uses the measured size, so the outline is set at once only
            // when the view is laid out and no layout is pending; otherwise it waits for the next
            // layout pass.
            if (isLaidOut && !isLayoutRequested) {
                applyRoundedOutline(cornerRadius)
            } else {
                addOnLayoutChangeListener(object : OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View, left: Int, top: Int, right: Int, bottom: Int,
                        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
                    ) {
                        // The listener removes itself first, so it applies the outline for one
                        // layout only.
                        view.removeOnLayoutChangeListener(this)
                        view.applyRoundedOutline(cornerRadius)
                    }
                })
            }
        }
    }

    private fun View.applyRoundedOutline(cornerRadius: Float) {
        outlineProvider = RoundRectOutlineProvider(cornerRadius)
        // Invalidation makes the view redraw with the new clip.
        invalidate()
    }

    /**
     * Builds the background fill with the given corner radius. It uses a solid colour through
     * bgColorResolver, a two-stop left-to-right gradient from the gradient's start and end
     * colours, or defaultBackgroundColor when no background is set.
     */
    private fun createGradientDrawable(
        cornerRadius: Float,
        backgroundColor: BoltIconViewState.BackgroundColor?,
    ): GradientDrawable {
        val gradientDrawable = GradientDrawable()

        gradientDrawable.cornerRadius = cornerRadius

        when (backgroundColor) {
            is BoltIconViewState.BackgroundColor.Solid -> {
                gradientDrawable.setColor(bgColorResolver.resolve(backgroundColor.color))
            }
            is BoltIconViewState.BackgroundColor.Gradient -> {
                val colors = IntArray(2)
                colors[0] = context.requireColor(backgroundColor.gradient.startColor)
                colors[1] = context.requireColor(backgroundColor.gradient.endColor)
                gradientDrawable.colors = colors
                gradientDrawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
            }
            null -> {
                gradientDrawable.setColor(context.requireColor(defaultBackgroundColor))
            }
        }

        return gradientDrawable
    }

    /**
     * Over a background image, the Default and None colours are replaced by the light static
     * content colour. Any other colour, or a view with no background image, goes through
     * contentColorResolver.
     */
    private fun resolveTextColor(color: BoltColor, backgroundImage: BoltImageAsset?): ColorStateList? {
        return if (backgroundImage != null && (color == BoltColor.Default || color == BoltColor.None)) {
            context.colorStateList(UiKitColorName.STATIC_CONTENT_KEY_LIGHT)
        } else {
            contentColorResolver.resolve(color)
        }
    }

    /**
     * The theme-resolved form of the view state: size and cornerRadius are in pixels, and content
     * is already filtered for the loading state, so the comparisons act on what is drawn.
     */
    private data class InternalState(
        val size: Int,
        val textContent: BoltTextViewState?,
        val imageContent: BoltGraphicsAsset?,
        val state: BoltIconViewState.State,
        val backgroundColor: BoltIconViewState.BackgroundColor?,
        val backgroundImage: BoltImageAsset?,
        val cornerRadius: Float,
    )

    companion object {
        /**
         * Used both for a null background and as the colour bgColorResolver is constructed with.
         */
        internal val defaultBackgroundColor = UiKitColorName.BG_NEUTRAL_SECONDARY
    }
}
