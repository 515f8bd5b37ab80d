/*
 * A full-width picture container that shows one image or Lottie asset in its child asset view and
 * sizes that view from the container's measured width, the chosen layout and, for centered
 * layouts, the asset's aspect ratio. State enters through setViewState, called once from XML
 * attributes in init and later by callers. It rebinds the asset and re-runs measurement only when
 * the layout or asset differs from the previous state. Measurement finds the asset's pixel size
 * synchronously, asynchronously or on Lottie load, then posts the sizing so measuredWidth is
 * known. Each window-insets dispatch stores the top system-bar inset and re-runs measurement with
 * the stored state.
 */
package eu.mirivo.uikit.components.picture

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.util.Size
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieOnCompositionLoadedListener
import eu.mirivo.android.theme.UiKitColorName
import eu.mirivo.uikit.R
import eu.mirivo.uikit.asset.BoltColor
import eu.mirivo.uikit.asset.BoltImageAsset
import eu.mirivo.uikit.asset.BoltLottieAsset
import eu.mirivo.uikit.attribute.BoltBgColorAttribute
import eu.mirivo.uikit.attribute.mapper.BoltBgColorAttributeMapper
import eu.mirivo.uikit.components.picture.BoltFullWidthPictureViewState.Layout
import eu.mirivo.uikit.databinding.BoltFullWidthPictureBinding
import eu.mirivo.uikit.util.ImageMeasurementUtil
import eu.mirivo.uikit.util.dpToPx
import eu.mirivo.uikit.util.obtainAttrs
import eu.mirivo.uikit.util.themedImageSource
import eu.mirivo.uikit.util.themedLottieSource
import eu.mirivo.uikit.util.viewstate.BoltColorStaticResolver
import eu.mirivo.uikit.util.viewstate.BoltGraphicsAssetMapper
import eu.mirivo.uikit.viewstate.ViewStateUpdate
import kotlin.math.min

/**
 * A full-width picture that sizes its image or Lottie asset according to the chosen layout.
 */
@SuppressLint("ViewConstructor")
class BoltFullWidthPicture @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated into this FrameLayout; its assetView is the single child that shows both images and
     * Lottie animations.
     */
    private val binding: BoltFullWidthPictureBinding
    /**
     * Null until the first setViewState; the insets listener skips measurement while it is null,
     * and setViewState compares against it.
     */
    private var viewState: BoltFullWidthPictureViewState? = null
    private var lottieLoadListener: LottieOnCompositionLoadedListener? = null
    private val assetMapper = BoltGraphicsAssetMapper(context)
    /**
     * Built with a null tint list, so asset mapping gets no content color from this resolver.
     */
    private val contentColorResolver = BoltColorStaticResolver(context, null)
    private val bgColorResolver = BoltColorStaticResolver(context, UiKitColorName.BG_NEUTRAL_SECONDARY)

    /**
     * Top system-bar inset in pixels from the last insets dispatch, 0 before any. It is read when
     * the posted sizing runs, so a later value changes the next layout.
     */
    var currentInsetTop = 0

    init {
        // Must run before obtainAttrs, because setViewState inside it uses binding.assetView.
        binding = BoltFullWidthPictureBinding.inflate(LayoutInflater.from(context), this)
        obtainAttrs(attrs, R.styleable.BoltFullWidthPicture) { ta ->
            val layoutXmlId = ta.getInt(R.styleable.BoltFullWidthPicture_bolt_layout, BoltFullWidthPictureViewState.Layout.CENTERED.xmlId)
            val backgroundColorXmlId = ta.getInt(R.styleable.BoltFullWidthPicture_bolt_backgroundColor, BoltBgColorAttribute.BG_NEUTRAL_SECONDARY.xmlId)
            val contentXmlId = ta.getResourceId(R.styleable.BoltFullWidthPicture_bolt_image, R.drawable.content_empty)

            val state = BoltFullWidthPictureViewState(
                asset = BoltFullWidthPictureViewState.Asset.Image(BoltImageAsset.Resource(contentXmlId)),
                layout = BoltFullWidthPictureViewState.Layout.entries.find { it.xmlId == layoutXmlId }
                    ?: BoltFullWidthPictureViewState.Layout.CENTERED,
                backgroundColor = BoltBgColorAttributeMapper().map(backgroundColorXmlId),
            )
            // Runs during construction; the sizing it posts reads measuredWidth later, after a
            // layout pass.
            setViewState(state)
        }

        // Uses the systemBars type, so the stored top inset is the top of all system bars.
        ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
            val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            currentInsetTop = statusBarInsets.top

            viewState?.let {
                measureAndSetLayout(
                    asset = it.asset,
                    layout = it.layout,
                    topInset = it.topInset
                )
            }
            // Returned unconsumed, so child views still receive the same insets.
            insets
        }
    }

    /**
     * Requesting insets on attach makes the listener re-measure once the view is in a window.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Request insets to start the measurement process when the view is attached
        ViewCompat.requestApplyInsets(this)
    }

    /**
     * A change to topInset alone does not re-run measurement; it takes effect at the next layout
     * or asset change, or at the next insets dispatch.
     */
    fun setViewState(viewState: BoltFullWidthPictureViewState) {
        val update = ViewStateUpdate(old = this.viewState, new = viewState)
        update.doIfChanged({ backgroundColor }) { setBackgroundColor(it) }

        if (update.isChanged { layout } || update.isChanged { asset }) {
            setAsset(viewState.asset)
            measureAndSetLayout(viewState.asset, viewState.layout, viewState.topInset)
        }

        // Stored last so the comparisons above see the previous state and the next call diffs
        // against this one.
        this.viewState = viewState
    }

    private fun setBackgroundColor(color: BoltColor) {
        // When the resolver returns null, the current background stays unchanged.
        val colors = bgColorResolver.resolve(color)
        if (colors != null) {
            super.setBackgroundColor(colors.defaultColor)
        }
    }

    private fun measureAndSetLayout(
        asset: BoltFullWidthPictureViewState.Asset,
        layout: BoltFullWidthPictureViewState.Layout,
        topInset: BoltFullWidthPictureViewState.InsetType,
    ) {
        when (asset) {
            is BoltFullWidthPictureViewState.Asset.Image -> measureImageAndSetLayout(asset.image, layout, topInset)
            is BoltFullWidthPictureViewState.Asset.Lottie -> measureLottieAndSetLayout(asset.lottie, layout, topInset)
        }
    }

    @SuppressLint("ResourceType")
    private fun measureImageAndSetLayout(asset: BoltImageAsset, layout: BoltFullWidthPictureViewState.Layout, topInset: BoltFullWidthPictureViewState.InsetType) {
        when (asset) {
            is BoltImageAsset.Attribute -> {
                // A one-attribute array, so the resolved drawable sits at index 0; recycle in
                // finally frees the array even if getDrawable throws.
                val attrs = context.theme.obtainStyledAttributes(intArrayOf(asset.attrId))
                try {
                    val drawable = attrs.getDrawable(0)
                    // With no drawable for the attribute, no layout is applied.
                    if (drawable != null) {
                        setLayout(layout,
                            assetSize = Size(drawable.intrinsicWidth, drawable.intrinsicHeight),
                            topInset
                        )
                    }
                } finally {
                    attrs.recycle()
                }
            }

            is BoltImageAsset.Resource -> {
                // With inJustDecodeBounds only outWidth and outHeight are filled and no bitmap is
                // allocated.
                val options = BitmapFactory.Options().apply {
                    inJustDecodeBounds = true
                }
                BitmapFactory.decodeResource(context.resources, asset.resId, options)

                // If the resource cannot be decoded as a bitmap, BitmapFactory leaves -1 in both
                // fields, giving the centered layout an aspect ratio of 1.
                setLayout(layout, Size(options.outWidth , options.outHeight), topInset)
            }

            is BoltImageAsset.Web -> {
                // The size arrives in a callback, so the layout is applied only once the remote
                // image's dimensions are known.
                ImageMeasurementUtil.preloadImageSize(context, context.themedImageSource(asset)) { size ->
                    setLayout(layout, assetSize = size, topInset)
                }
            }
        }
    }

    private fun measureLottieAndSetLayout(asset: BoltLottieAsset, layout: BoltFullWidthPictureViewState.Layout, topInset: BoltFullWidthPictureViewState.InsetType) {
        val lottieAnimationView = binding.assetView

        // The composition bounds give the asset size, so layout waits until Lottie has loaded the
        // composition.
        val loadListener = LottieOnCompositionLoadedListener { composition ->
            val bounds = composition.bounds
            setLayout(layout, assetSize = Size(bounds.width(), bounds.height()), topInset)
        }

        // The previous pass's listener is removed first, since a cached animation loads within
        // setAnimation.
        lottieLoadListener?.let { lottieAnimationView.removeLottieOnCompositionLoadedListener(it) }
        when (asset) {
            is BoltLottieAsset.Resource -> lottieAnimationView.setAnimation(asset.resId)
            is BoltLottieAsset.Asset -> lottieAnimationView.setAnimation(asset.assetName)
            is BoltLottieAsset.Web -> lottieAnimationView.setAnimationFromUrl(context.themedLottieSource(asset))
        }

        lottieLoadListener = loadListener
        lottieAnimationView.addLottieOnCompositionLoadedListener(loadListener)
        // 0 plays the animation once; INFINITE repeats it.
        lottieAnimationView.repeatCount = if (asset.isLooped) LottieDrawable.INFINITE else 0

        // A non-animated asset is paused at its first frame.
        if (asset.isAnimated) lottieAnimationView.playAnimation() else {
            lottieAnimationView.pauseAnimation()
            lottieAnimationView.progress = 0f
        }
    }

    private fun setAsset(asset: BoltFullWidthPictureViewState.Asset) {
        // size = null leaves sizing to this class, which sets the asset view's layout params
        // directly.
        val viewState = when (asset) {
            is BoltFullWidthPictureViewState.Asset.Image -> assetMapper.map(asset.image, contentColorResolver, size = null)
            is BoltFullWidthPictureViewState.Asset.Lottie -> assetMapper.map(asset.lottie, contentColorResolver, size = null)
        }
        binding.assetView.setViewState(viewState)
    }

    /**
     * assetSize matters only for CENTERED; both fill layouts ignore it.
     */
    private fun setLayout(layout: Layout, assetSize: Size, topInsetType: BoltFullWidthPictureViewState.InsetType) {
        when (layout) {
            // FILL_WITH_SAFE_AREA adds no top padding; FILL_WITHOUT_SAFE_AREA pads by the stored
            // inset and shrinks the image by the same amount.
            Layout.FILL_WITH_SAFE_AREA -> applyFillLayout(safeInsetTop = 0)
            Layout.FILL_WITHOUT_SAFE_AREA -> applyFillLayout(safeInsetTop = currentInsetTop)
            Layout.CENTERED -> applyCenteredLayout(assetSize, insetType = topInsetType)
        }
    }

    private fun applyFillLayout(safeInsetTop: Int) {
        // Posted so measuredWidth comes from a completed layout pass rather than 0 during
        // construction.
        post {
            // Reset padding and min height because they might have been set by a previous centered layout
            setPadding(0, 0, 0, 0)
            minimumHeight = 0

            val measuredWidth = measuredWidth
            val imageMaxWidth = min(measuredWidth, context.dpToPx(MAX_CONTAINER_WIDTH_DP))
            // Example: measuredWidth 1080 and a 480dp cap of 1440px give width 1080, container
            // 720; with a 72px inset the image is 648 high and padding 72 keeps the total at 720.
            val containerHeight = (CONTAINER_FILL_RATIO * imageMaxWidth).toInt()
            val imageHeight = containerHeight - safeInsetTop

            binding.assetView.scaleType = android.widget.ImageView.ScaleType.CENTER_CROP
            updatePadding(top = safeInsetTop)
            binding.assetView.updateLayoutParams<LayoutParams> {
                width = imageMaxWidth
                height = imageHeight
            }
        }
    }

    private fun applyCenteredLayout(assetSize: Size, insetType: BoltFullWidthPictureViewState.InsetType) {
        // Posted for the same reason as the fill layout; only padding is reset here, and
        // minimumHeight is overwritten below.
        post {
            setPadding(0, 0, 0, 0)

            val measuredWidth = measuredWidth
            val maxWidth = min(measuredWidth, context.dpToPx(MAX_CONTAINER_WIDTH_DP))
            // The image box is 8/15 of the capped width, e.g. 576px for 1080.
            val imageMaxWidth = maxWidth * CONTAINER_CENTERED_RATIO
            val containerHeight: Int
            val imageHeight: Int
            // Height over width; a zero width yields Infinity or NaN, and both fall through to the
            // tall branch.
            val aspectRatio = assetSize.height / assetSize.width.toFloat()
            // Example with width 1080: a 400x300 asset (0.75) gives container and image 607; a
            // square (1.0) gives 720 and 720; a 300x450 asset (1.5) gives container 720 and image
            // 633.
            if (aspectRatio < WIDE_RATIO_THRESHOLD) {
                // Wide images
                containerHeight = (WIDE_HEIGHT_RATIO * maxWidth).toInt()
                imageHeight = containerHeight
            } else if (aspectRatio in WIDE_RATIO_THRESHOLD..SQUARE_RATIO_THRESHOLD) {
                // Square and close to square images
                containerHeight = (CONTAINER_FILL_RATIO * maxWidth).toInt()
                imageHeight = containerHeight
            } else {
                // Default (tall) images
                containerHeight = (CONTAINER_FILL_RATIO * maxWidth).toInt()
                imageHeight = (containerHeight * MAX_HEIGHT_RELATIVE_TO_CONTAINER).toInt()
            }

            // The container keeps this minimum height even when the image box is shorter.
            minimumHeight = containerHeight

            binding.assetView.scaleType = android.widget.ImageView.ScaleType.FIT_CENTER
            binding.assetView.updateLayoutParams<LayoutParams> {
                width = imageMaxWidth.toInt()
                height = imageHeight
                gravity = Gravity.CENTER
            }

            // Only STATUS_BAR pads by the stored inset; BOTTOM_SHEET and NONE get none.
            val paddingTop = when (insetType) {
                BoltFullWidthPictureViewState.InsetType.STATUS_BAR -> currentInsetTop
                BoltFullWidthPictureViewState.InsetType.BOTTOM_SHEET, BoltFullWidthPictureViewState.InsetType.NONE -> 0
            }
            updatePadding(top = paddingTop)
        }
    }

    companion object {
        /**
         * Converted to pixels with dpToPx and compared to measuredWidth, so wide screens cap the
         * image width here.
         */
        private const val MAX_CONTAINER_WIDTH_DP = 480

        /**
         * Container height as a fraction of the capped width, used by fill layouts and by square
         * and tall centered assets.
         */
        private const val CONTAINER_FILL_RATIO = 2f / 3f

        private const val CONTAINER_CENTERED_RATIO = 8f / 15f
        private const val WIDE_HEIGHT_RATIO = 0.5625f // matches the aspect ratio of 16:9
        /**
         * Ratios below 0.8 are wide; 0.8 through 1.1 inclusive count as near-square; above 1.1 is
         * tall.
         */
        private const val WIDE_RATIO_THRESHOLD = 0.8f
        private const val SQUARE_RATIO_THRESHOLD = 1.1f
        /**
         * Tall images take 0.88 of the container height, leaving vertical space around them.
         */
        private const val MAX_HEIGHT_RELATIVE_TO_CONTAINER = 0.88f
    }
}
