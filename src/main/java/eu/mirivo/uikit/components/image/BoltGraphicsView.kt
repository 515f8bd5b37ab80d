/*
 * Displays either a static image or a Lottie animation in one view, driven by a
 * BoltGraphicsViewState or a BoltGraphicsAsset. Assets are first mapped into a view state, so
 * every input ends in setViewState. That method tears down whatever the previously stored state
 * started, applies the new state and then records it. Image states split by source (drawable
 * resource, web URL loaded through Glide, or theme attribute), and Lottie states split by
 * resource, asset name or URL. Both kinds first resize the existing layout params from the state's
 * size.
 */
package eu.mirivo.uikit.components.image

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.Glide
import eu.mirivo.android.theme.design.dimen.UiKitDimenName
import eu.mirivo.android.theme.util.dimen
import eu.mirivo.uikit.asset.BoltGraphicsAsset
import eu.mirivo.uikit.slot.BaseSlotView
import eu.mirivo.uikit.util.dpToPx
import eu.mirivo.uikit.util.drawable
import eu.mirivo.uikit.util.isValidGlideContext
import eu.mirivo.uikit.util.loadDrawable
import eu.mirivo.uikit.util.tint
import eu.mirivo.uikit.util.viewstate.BoltColorResolver
import eu.mirivo.uikit.util.viewstate.BoltColorStaticResolver
import eu.mirivo.uikit.util.viewstate.BoltGraphicsAssetMapper
import eu.mirivo.uikit.viewstate.BoltViewState

/**
 * A view that supports handling [BoltGraphicsViewState]s.
 * Supports [BoltLottieViewState] by enhancing [LottieAnimationView], and [BoltImageViewState] by using [Glide].
 */
class BoltGraphicsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : LottieAnimationView(context, attrs, defStyle), BaseSlotView {

    /**
     * The last applied state, kept only so the next setViewState knows what to cancel; it stays
     * null until the first state is applied.
     */
    private var viewState: BoltGraphicsViewState? = null

    /**
     * Web images are loaded into [Glide]'s memory cache.
     */
    private val useMemoryCache = true

    /**
     * Sets the graphics view to display an image asset from [BoltGraphicsAsset].
     */
    fun setAsset(
        asset: BoltGraphicsAsset,
        colorResolver: BoltColorResolver,
        size: UiKitDimenName? = null,
    ) {
        // The asset is converted into a BoltGraphicsViewState, so assets and direct view states
        // share one rendering path.
        val mapper = BoltGraphicsAssetMapper(context)
        val mappedViewState = mapper.map(asset, colorResolver, size)
        this.setViewState(mappedViewState)
    }

    /**
     * Any state type other than the two graphics types is refused with false, and the view is left
     * untouched.
     */
    override fun trySetViewState(viewState: BoltViewState): Boolean {
        when (viewState) {
            is BoltGraphicsAsset -> setViewState(viewState)
            is BoltGraphicsViewState -> setViewState(viewState)
            else -> return false
        }

        return true
    }

    fun setViewState(viewState: BoltGraphicsAsset) {
        // A bare asset gets a static color resolver built from the view's context and no explicit
        // size.
        val colorResolver = BoltColorStaticResolver(context, null)
        setAsset(viewState, colorResolver, null)
    }

    fun setViewState(viewState: BoltGraphicsViewState) {
        // Cleanup must run before the new state is applied. Otherwise a pending Glide request or a
        // running animation from the old state could overwrite or outlive the new content.
        cleanupPreviousState()

        when (viewState) {
            is BoltImageViewState -> setImageViewState(viewState)
            is BoltLottieViewState -> setLottieViewState(viewState)
        }

        // The state is stored only after it is applied, so cleanup always inspects the state that
        // was actually shown.
        this.viewState = viewState
    }

    private fun setLottieViewState(viewState: BoltLottieViewState) {
        setImageSize(viewState.size)
        when (viewState) {
            is BoltLottieViewState.Resource -> setAnimation(viewState.resId)
            is BoltLottieViewState.Asset -> setAnimation(viewState.assetName)
            is BoltLottieViewState.Web -> setAnimationFromUrl(viewState.url)
        }
        // A non-looped animation gets a repeat count of 0 and plays through once.
        repeatCount = if (viewState.isLooped) LottieDrawable.INFINITE else 0
        if (viewState.isAnimated) {
            playAnimation()
        } else {
            // A static Lottie state is reset to its first frame and held there.
            progress = 0f
            pauseAnimation()
        }
    }

    private fun setImageViewState(viewState: BoltImageViewState) {
        setImageSize(viewState.size)
        when (viewState) {
            is BoltImageViewState.Resource -> setImageResource(viewState)
            is BoltImageViewState.Web -> loadWebImage(viewState)
            is BoltImageViewState.Attribute -> setImageAttribute(viewState)
        }
    }

    private fun setImageResource(viewState: BoltImageViewState.Resource) {
        val drawable = context.drawable(viewState.resId)
        val tintList = viewState.tint
        // The tint is applied only when the state provides one; a null tint shows the drawable
        // unchanged.
        val tintedDrawable = if (tintList != null) drawable.tint(tintList) else drawable
        setImageDrawable(tintedDrawable)
    }

    private fun loadWebImage(viewState: BoltImageViewState.Web) {
        val size = viewState.size
        // Size.Dp takes height first, so Size.Dp(24f, 48f) sends a width derived from 48 and a
        // height derived from 24 to Glide.
        val width = (size as? BoltGraphicsViewState.Size.Dp)?.let { context.dpToPx(it.widthDp) }
            ?: (size as? BoltGraphicsViewState.Size.Dimen)?.let { context.dimen(it.widthDimen).toInt() }
        val height = (size as? BoltGraphicsViewState.Size.Dp)?.let { context.dpToPx(it.heightDp) }
            ?: (size as? BoltGraphicsViewState.Size.Dimen)?.let { context.dimen(it.heightDimen).toInt() }
        this.loadDrawable(
            url = viewState.url,
            placeholderRes = viewState.loadingPlaceholderRes,
            errorRes = viewState.errorPlaceholderRes,
            targetWidth = width,
            targetHeight = height,
            useMemoryCache = useMemoryCache,
            tintColorStateList = viewState.tint,
        )
    }

    private fun setImageAttribute(viewState: BoltImageViewState.Attribute) {
        // The single requested attribute is read back at index 0.
        val ta = context.theme.obtainStyledAttributes(intArrayOf(viewState.resId))
        try {
            // If the theme attribute yields no drawable, nothing is set, and the finally block
            // still recycles the typed array.
            val drawable = ta.getDrawable(0) ?: return
            val tintList = viewState.tint
            if (tintList != null) {
                drawable.tint(tintList)
            }
            setImageDrawable(drawable)
        } finally {
            ta.recycle()
        }
    }

    private fun cleanupPreviousState() {
        // Only states that started async or running work need teardown: web images and Lottie
        // animations.
        when (this.viewState) {
            is BoltImageViewState -> cleanupPreviousImage(this.viewState as BoltImageViewState)
            is BoltLottieViewState -> cleanupPreviousLottie()
            null -> Unit
        }
    }

    private fun cleanupPreviousImage(viewState: BoltImageViewState) {
        when (viewState) {
            is BoltImageViewState.Web -> cancelImageLoading()
            else -> Unit
        }
    }

    private fun cleanupPreviousLottie() {
        cancelAnimation()
        clearAnimation()
    }

    private fun cancelImageLoading() {
        // Glide is skipped entirely in layout-editor previews.
        if (isInEditMode) return

        if (context.isValidGlideContext()) {
            Glide.with(context).clear(this)
        }
    }

    private fun setImageSize(size: BoltGraphicsViewState.Size?) {
        size ?: return
        // This requires layoutParams to already exist on the view, because the existing object is
        // mutated and reassigned to trigger a relayout.
        this.layoutParams = this.layoutParams.apply {
            when (size) {
                is BoltGraphicsViewState.Size.Dp -> {
                    width = context.dpToPx(size.widthDp)
                    height = context.dpToPx(size.heightDp)
                }
                is BoltGraphicsViewState.Size.Dimen -> {
                    width = context.dimen(size.widthDimen).toInt()
                    height = context.dimen(size.heightDimen).toInt()
                }
            }
        }
    }
}
