/*
 * Displays a web image full screen with an expand/collapse transition. A placeholder copy of the
 * image is placed at the position and size given in SharedElementInfo. The full-screen image then
 * animates from the placeholder's bounds to fill this layout. The close icon plays the reverse
 * animation before notifying through closeClicksFlow. setUpImages starts the whole sequence, and
 * expansion waits for the placeholder's first layout. Only one animation is tracked at a time: a
 * new one cancels the previous. A progress indicator stays visible until the full image loads or
 * fails.
 */
package eu.mirivo.client.ribsshared.fullscreenscrollableimage

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import eu.mirivo.client.extensions.adjustPaddingForInsets
import eu.mirivo.client.extensions.setFixedSystemWindowInsetsListener
import eu.mirivo.client.ribsshared.databinding.RibFullScreenScrollableImageBinding
import eu.mirivo.coroutines.flows.PublishFlow
import eu.mirivo.uikit.components.image.BoltImageLoadingListener
import eu.mirivo.uikit.components.image.BoltImageUiModel
import eu.mirivo.uikit.components.image.BoltImageView
import kotlin.Pair
import kotlin.Unit

class FullScreenScrollableImageRibView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

    val binding: RibFullScreenScrollableImageBinding =
        RibFullScreenScrollableImageBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Holds the running expand or collapse animation so that a new animation, or cancelAnimation,
     * can cancel it. The listeners reset it to null when the animation ends or is cancelled.
     */
    private var animator: Animator? = null

    /**
     * Emits once, after the collapse animation ends or is cancelled, or directly on the close
     * click when there is no placeholder to collapse toward.
     */
    val closeClicksFlow = PublishFlow<Unit>()

    private var closePublished = false

    private fun publishClose() {
        if (closePublished) return
        closePublished = true
        closeClicksFlow.publish(Unit)
    }

    init {
        binding.closeIcon.setOnClickListener {
            // Closing first plays the collapse back toward the placeholder; closeClicksFlow emits
            // only when that animation finishes.
            startCollapseAnimation()
        }
        // Applies the top system inset as padding and passes the insets on unchanged.
        setFixedSystemWindowInsetsListener { insets ->
            adjustPaddingForInsets(insets, adjustTop = true)
            insets
        }
        // Keeps the full-screen image drawn while it animates through the padded top area instead
        // of being clipped there.
        clipToPadding = false
    }

    /**
     * Meant to be called once. Each call adds another tagged placeholder, and collapse uses only
     * the first view found with that tag.
     */
    fun setUpImages(imageUiModel: BoltImageUiModel.WebImage, sharedElementInfo: SharedElementInfo) {
        binding.imageProgress.visibility = View.VISIBLE
        binding.fullScreenImage.setImage(imageUiModel, listener = getImageLoadingListener())
        addView(getInitialView(imageUiModel, sharedElementInfo))
    }

    /**
     * Hides the progress indicator on both success and failure, so it never stays visible after a
     * load attempt ends.
     */
    private fun getImageLoadingListener(): BoltImageLoadingListener {
        return object : BoltImageLoadingListener {
            override fun onImageLoaded(image: Drawable) {
                binding.imageProgress.visibility = View.GONE
            }

            override fun onLoadFailed(error: Throwable) {
                binding.imageProgress.visibility = View.GONE
            }
        }
    }

    /**
     * The placeholder gets the recorded size as layout params and the recorded position as its x/y
     * within this layout.
     */
    private fun getInitialView(image: BoltImageUiModel.WebImage, sharedElementInfo: SharedElementInfo): BoltImageView {
        val initialImageView = BoltImageView(context)
        initialImageView.layoutParams = LayoutParams(sharedElementInfo.width, sharedElementInfo.height)
        initialImageView.x = sharedElementInfo.positionX
        initialImageView.y = sharedElementInfo.positionY
        initialImageView.setImage(image = image)
        initialImageView.tag = SHARED_VIEW_TAG
        // Bounds can only be measured after layout. Expansion therefore starts on the first global
        // layout, and the listener removes itself so the animation runs only once.
        initialImageView.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    startExpandAnimation(sharedView = initialImageView)
                    initialImageView.viewTreeObserver.removeOnGlobalLayoutListener(
                        this
                    )
                }
            })
        return initialImageView
    }

    /**
     * Hides the placeholder and shows the full image in its place. The pivot is set to the
     * top-left corner so scaling keeps that corner fixed, which makes the View.X/Y targets line up
     * with the scaled image's corner.
     */
    private fun startExpandAnimation(sharedView: BoltImageView) {
        animator?.cancel()
        sharedView.visibility = View.INVISIBLE
        binding.fullScreenImage.visibility = View.VISIBLE
        binding.fullScreenImage.pivotX = 0f
        binding.fullScreenImage.pivotY = 0f
        // Both rects are in this layout's coordinates: startBounds is the placeholder and
        // endBounds is this layout.
        val (startBounds, endBounds) = getBounds(sharedView)
        val startScale = getScaleAndAdjustBounds(startBounds, endBounds)
        animator =
            AnimatorSet().apply {
                // The image animates from the adjusted start corner at startScale to endBounds'
                // corner at full scale, all four properties together over the same duration.
                play(ObjectAnimator.ofFloat(binding.fullScreenImage, View.X, startBounds.left, endBounds.left)).apply {
                    with(ObjectAnimator.ofFloat(binding.fullScreenImage, View.Y, startBounds.top, endBounds.top))
                    with(ObjectAnimator.ofFloat(binding.fullScreenImage, View.SCALE_X, startScale, 1f))
                    with(ObjectAnimator.ofFloat(binding.fullScreenImage, View.SCALE_Y, startScale, 1f))
                }
                duration = ANIMATION_DURATION
                interpolator = DecelerateInterpolator()
                addListener(
                    object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            animator = null
                        }

                        override fun onAnimationCancel(animation: Animator) {
                            animator = null
                        }
                    }
                )
                start()
            }
    }

    /**
     * Recomputes the bounds from the placeholder, which is invisible but still laid out. The
     * single-value animators run from the image's current X/Y/scale, so a collapse started
     * mid-expansion continues smoothly from wherever the image is.
     */
    private fun startCollapseAnimation() {
        animator?.cancel()
        val sharedElementView: BoltImageView = findViewWithTag<BoltImageView>(SHARED_VIEW_TAG) ?: run {
            publishClose()
            return
        }
        val (finalBounds, endBounds) = getBounds(sharedElementView)
        val startScale = getScaleAndAdjustBounds(finalBounds, endBounds)
        animator =
            AnimatorSet().apply {
                play(
                    ObjectAnimator.ofFloat(
                        binding.fullScreenImage,
                        View.X,
                        finalBounds.left,
                    )
                ).apply {
                    with(ObjectAnimator.ofFloat(binding.fullScreenImage, View.Y, finalBounds.top))
                    with(
                        ObjectAnimator.ofFloat(
                            binding.fullScreenImage, View.SCALE_X,
                            startScale
                        )
                    )
                    with(
                        ObjectAnimator.ofFloat(
                            binding.fullScreenImage, View.SCALE_Y,
                            startScale
                        )
                    )
                }
                duration = ANIMATION_DURATION
                interpolator = DecelerateInterpolator()
                addListener(
                    object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            sharedElementView.visibility = View.VISIBLE
                            binding.fullScreenImage.visibility = View.GONE
                            animator = null
                            publishClose()
                        }

                        // The cancel path mirrors the end path, so the owner is still told to
                        // close even when the collapse is interrupted, for example by
                        // cancelAnimation.
                        override fun onAnimationCancel(animation: Animator) {
                            sharedElementView.visibility = View.VISIBLE
                            binding.fullScreenImage.visibility = View.GONE
                            animator = null
                            publishClose()
                        }
                    }
                )
                start()
            }
    }

    /**
     * If a collapse is running, its cancel listener still publishes to closeClicksFlow.
     */
    fun cancelAnimation() {
        animator?.cancel()
        animator = null
    }

    /**
     * Grows startBounds symmetrically along one axis so it has endBounds' aspect ratio, and
     * returns the scale that maps endBounds onto it. The startBounds argument is mutated in place.
     * Example: start 300x200 at top 400, end 1080x1920. Since 0.5625 is not greater than 1.5, the
     * else branch runs: scale = 300/1080 ≈ 0.278, startHeight ≈ 533, delta = 166, so top becomes
     * 234 and bottom 766.
     */
    private fun getScaleAndAdjustBounds(
        startBounds: RectF,
        endBounds: RectF
    ): Float {
        val startScale: Float
        // If the end is relatively wider, the heights are matched and the start is widened;
        // otherwise the widths are matched and the start is made taller. Deltas are truncated to
        // whole pixels.
        if ((endBounds.width() / endBounds.height() > startBounds.width() / startBounds.height())) {
            startScale = startBounds.height() / endBounds.height()
            val startWidth = startScale * endBounds.width()
            val deltaWidth = (startWidth - startBounds.width()) / 2
            startBounds.left -= deltaWidth.toInt()
            startBounds.right += deltaWidth.toInt()
        } else {
            startScale = startBounds.width() / endBounds.width()
            val startHeight = startScale * endBounds.height()
            val deltaHeight = (startHeight - startBounds.height()) / 2
            startBounds.top -= deltaHeight.toInt()
            startBounds.bottom += deltaHeight.toInt()
        }
        return startScale
    }

    /**
     * By adjusting the position and scale of the expanded image, StartBounds will be mapped to endBounds.
     * Start bound represents the position of shared element view(imageView in this case) on screen.
     * Endbound represents the calculated position of expanded image on screen.
     * EndBound is not exactly the position of expanded image. But note that the position of pivot point of expanded view
     * is fixed to the top left corner of that view. Therefore by translating the top corner by finalBoundLeft and finalBoundTop,
     * we can achieve a pretty good mapping between start and end bounds. For a more perfect mapping, we either need exact location
     * of drawn image within the expanded view, or a different pivot point for expanded view.
     * */
    private fun getBounds(sharedView: BoltImageView): Pair<RectF, RectF> {
        val startBounds = Rect()
        val finalBounds = Rect()
        val globalOffset = Point()
        sharedView.getGlobalVisibleRect(startBounds)
        // globalOffset receives this layout's global top-left corner. Subtracting it from both
        // rects converts them from window coordinates into this layout's coordinate space, which
        // is what the child's View.X/Y use. Only the visible, unclipped part of each view is
        // measured.
        getGlobalVisibleRect(finalBounds, globalOffset)
        startBounds.offset(-globalOffset.x, -globalOffset.y)
        finalBounds.offset(-globalOffset.x, -globalOffset.y)
        return Pair(RectF(startBounds), RectF(finalBounds))
    }

    private companion object {
        /**
         * Shared by the expand and collapse animations.
         */
        private const val ANIMATION_DURATION = 200L
        /**
         * Links the placeholder added in setUpImages to the lookup in startCollapseAnimation.
         */
        private const val SHARED_VIEW_TAG = "shared_view_tag"
    }
}
