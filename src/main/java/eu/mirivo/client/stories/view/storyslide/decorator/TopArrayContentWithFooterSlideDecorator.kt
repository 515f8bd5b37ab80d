/*
 * Lays out an array slide: its content items top to bottom in a scrolling column (an image or
 * Lottie asset, or an HTML text), the footer text under them, and the slide's button. Taps and
 * downward flings anywhere on the slide go to the given callbacks.
 */
package eu.mirivo.client.stories.view.storyslide.decorator

import android.content.Context
import android.graphics.PointF
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.GestureDetectorCompat
import androidx.core.view.isVisible
import eu.mirivo.client.design.extensions.string
import eu.mirivo.client.design.image.DesignImageView
import eu.mirivo.client.design.model.TextUiModel
import eu.mirivo.client.design.text.DesignTextView
import eu.mirivo.client.extensions.doOnPreDraw
import eu.mirivo.client.helper.IntermediateSimpleOnGestureListener
import eu.mirivo.client.stories.R
import eu.mirivo.client.stories.domain.model.StorySlide.ArrayContentWithFooter
import eu.mirivo.client.stories.domain.model.StorySlideContent
import eu.mirivo.client.stories.view.storyslide.StorySlideListener
import eu.mirivo.client.stories.view.storyslide.button.ButtonController
import eu.mirivo.client.stories.view.storyslide.button.StorySlideButtonController
import eu.mirivo.uikit.components.text.BoltTextView

/**
 * Button handling is delegated to a StorySlideButtonController built with the same listener. The
 * lateinit views are set only in bindViews, so setContentItems, displayContent and clear throw
 * UninitializedPropertyAccessException if they run before it.
 */
internal class TopArrayContentWithFooterSlideDecorator(
    private val context: Context,
    listener: StorySlideListener,
) : StorySlideLayoutDecorator<ArrayContentWithFooter>(listener),
    ButtonController by StorySlideButtonController(listener) {

    /**
     * The gesture detector is built once, so it reads the callbacks from these fields; each
     * bindGestureListeners call replaces them, and the latest pair wins.
     */
    private var currentOnFlingListener: (() -> Unit)? = null
    private var currentOnTapListener: ((point: PointF) -> Unit)? = null

    private val gestureDetector = GestureDetectorCompat(
        context,
        object : IntermediateSimpleOnGestureListener() {
            private val config = ViewConfiguration.get(context)

            override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                // On Android, y grows downward, so only downward flings have a positive velocityY.
                // With a minimum of 50 px/s, a fling at 30 or at -400 (upward) is not reported and
                // returns false.
                if (velocityY < config.scaledMinimumFlingVelocity) return false
                currentOnFlingListener?.invoke()
                return true
            }

            override fun onSingleTapUp(e: MotionEvent): Boolean {
                // Each single tap is passed on in the touched view's own coordinates.
                currentOnTapListener?.invoke(PointF(e.x, e.y))
                return true
            }
        }
    )

    private lateinit var slideContentContainer: LinearLayout
    private lateinit var slideFooterTextView: DesignTextView

    override fun getLayoutResId(): Int = R.layout.view_story_slide_top_array_content_with_footer

    override fun bindViews(slide: ArrayContentWithFooter, view: ConstraintLayout) {
        slideContentContainer = view.requireViewById(R.id.slideContentContainer)
        slideFooterTextView = view.requireViewById(R.id.slideFooterTextView)
        super.bindViews(slide, view)
    }

    override fun bindGestureListeners(
        view: ConstraintLayout,
        onDownFling: () -> Unit,
        onSingleTap: (point: PointF) -> Unit,
    ) {
        currentOnTapListener = onSingleTap
        currentOnFlingListener = onDownFling
        // Returning true keeps the whole gesture on the slide root, so the detector sees every
        // event from down to up.
        val touchListener = { _: android.view.View, event: MotionEvent ->
            gestureDetector.onTouchEvent(event)
            true
        }
        view.setOnTouchListener(touchListener)
        view.requireViewById<ViewGroup>(R.id.scrollContainer).setOnTouchListener { _, event ->
            // The column still scrolls; taps and flings are also reported.
            gestureDetector.onTouchEvent(event)
            false
        }
    }

    override fun setContentItems(slide: ArrayContentWithFooter) {
        super.setContentItems(slide)
        // The old item views are dropped first, so binding the slide again doesn't add them twice.
        slideContentContainer.removeAllViews()
        val assetViews = mutableListOf<DesignImageView>()
        slide.content.items.forEach { item ->
            when (item) {
                is StorySlideContent.Item.Asset -> {
                    val imageView = DesignImageView(context).apply {
                        adjustViewBounds = true
                        layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                        )
                    }
                    slideContentContainer.addView(imageView)
                    assetViews.add(imageView)
                }
                is StorySlideContent.Item.Text -> slideContentContainer.addView(
                    BoltTextView(context).apply { text = context.string(TextUiModel.FromHtml(item.html)) }
                )
            }
        }
        setSlideImageAssetViews(assetViews)
        // assetViews holds one view per Asset item, in the same order this filter yields them, so
        // the indexes match. For items [Text, Asset, Asset], the second item gets assetViews[0]
        // and the third gets assetViews[1].
        slide.content.items.filterIsInstance<StorySlideContent.Item.Asset>().forEachIndexed { index, item ->
            bindAsset(slide, item.image, assetViews[index])
        }
    }

    override fun displayContent(slide: ArrayContentWithFooter) {
        val footer = slide.footerHtml
        // A null or blank footer hides the view; a blank footer is still set as text, but it is
        // not shown.
        slideFooterTextView.isVisible = !footer.isNullOrBlank()
        slideFooterTextView.text = footer?.let { context.string(TextUiModel.FromHtml(it)) }
        // The listener is told only when contentView is about to draw, after layout, not when the
        // text is set.
        contentView.doOnPreDraw {
            listener.onContentDisplayed(slide)
        }
    }

    /**
     * Drops the item views and footer text, so a reused view doesn't show the previous slide.
     */
    override fun clear() {
        super.clear()
        slideContentContainer.removeAllViews()
        slideFooterTextView.text = null
    }
}
