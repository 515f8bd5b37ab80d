/*
 * Lays out a slide with a title and a description at the top left and a single image or Lottie
 * asset, following the base decorator's bind flow. bindViews looks up the three views before the
 * base binds the button, setContentItems sets the asset's scaling before binding it, and
 * displayContent fills in the texts and reports the display. Touches on the content view go to one
 * gesture detector whose callbacks read the lambdas stored by bindGestureListeners, so each bind
 * swaps the targets without recreating the detector.
 */
package eu.mirivo.client.stories.view.storyslide.decorator

import android.content.Context
import android.graphics.Matrix
import android.graphics.PointF
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.GestureDetectorCompat
import androidx.core.view.isVisible
import com.airbnb.lottie.LottieDrawable

import eu.mirivo.client.design.extensions.string
import eu.mirivo.client.design.image.DesignImageView
import eu.mirivo.client.design.model.TextUiModel
import eu.mirivo.client.extensions.doOnPreDraw
import eu.mirivo.client.helper.IntermediateSimpleOnGestureListener
import eu.mirivo.client.stories.R
import eu.mirivo.client.stories.domain.model.StorySlide.LeftContent
import eu.mirivo.client.stories.domain.model.StorySlideAsset
import eu.mirivo.client.stories.domain.model.StoryTextStyle
import eu.mirivo.client.stories.utils.StoryTextStyleBuilder
import eu.mirivo.client.stories.utils.setTextWithRoundedBackground
import eu.mirivo.client.stories.view.storyslide.StorySlideListener
import eu.mirivo.client.stories.view.storyslide.button.ButtonController
import eu.mirivo.client.stories.view.storyslide.button.StorySlideButtonController
import eu.mirivo.uikit.components.text.BoltTextView

internal class TopLeftContentSlideDecorator(
    private val context: Context,
    listener: StorySlideListener
) : StorySlideLayoutDecorator<LeftContent>(listener),
    ButtonController by StorySlideButtonController(listener) {

    @ColorRes
    private val textBackgroundColor = eu.mirivo.client.resources.R.color.story_slide_text_background

    @DimenRes
    private val textBackgroundPadding = eu.mirivo.client.resources.R.dimen.story_slide_text_background_horizontal_padding

    @DimenRes
    private val textBackgroundRadius = eu.mirivo.client.resources.R.dimen.story_slide_text_background_radius

    /**
     * Read by createStoryTextStyle, so displayContent must set it before either text is built.
     */
    @ColorInt
    private var textHighlightColor: Int? = 0

    private val gestureDetector =
        GestureDetectorCompat(
            context,
            object : IntermediateSimpleOnGestureListener() {
                private val config = ViewConfiguration.get(context)

                override fun onFling(
                    e1: MotionEvent?,
                    e2: MotionEvent,
                    velocityX: Float,
                    velocityY: Float
                ): Boolean {
                    // A negative vertical velocity is an upward fling, which is left unhandled.
                    if (velocityY < 0f) return false
                    // Only downward flings at or above the system's minimum fling velocity trigger
                    // the callback.
                    if (velocityY < config.scaledMinimumFlingVelocity) return false

                    currentOnFlingListener?.invoke()
                    return true
                }

                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    currentOnTapListener?.invoke(PointF(e.x, e.y))
                    return true
                }
            }
        )

    /**
     * Replaced on every bind; the detector's callbacks read these when an event arrives, not when
     * the detector is created.
     */
    private var currentOnFlingListener: (() -> Unit)? = null
    private var currentOnTapListener: ((point: PointF) -> Unit)? = null

    private lateinit var slideTitle: BoltTextView
    private lateinit var slideDescription: BoltTextView
    private lateinit var slideAssetLottie: DesignImageView

    override fun getLayoutResId(): Int = R.layout.view_story_slide_top_left_content

    override fun bindViews(
        slide: LeftContent,
        view: ConstraintLayout,
    ) {
        slideTitle = view.requireViewById(R.id.slideTitle)
        slideDescription = view.requireViewById(R.id.slideDescription)
        slideAssetLottie = view.requireViewById(R.id.slideAssetLottie)
        // Hands the asset view to the image asset delegate so it is registered before
        // setContentItems binds the asset.
        setSlideImageAssetViews(listOf(slideAssetLottie))

        // Called last so that the base binds the button into this same view after the lookups.
        super.bindViews(slide, view)
    }

    override fun bindGestureListeners(
        view: ConstraintLayout,
        onDownFling: () -> Unit,
        onSingleTap: (point: PointF) -> Unit
    ) {
        currentOnTapListener = onSingleTap
        currentOnFlingListener = onDownFling
        view.setOnTouchListener { _, event ->
            gestureDetector.onTouchEvent(event)
            // Consuming every event, including ACTION_DOWN, keeps the rest of each gesture coming
            // to this view so the detector can recognize flings and taps.
            true
        }
    }

    override fun setContentItems(slide: LeftContent) {
        super.setContentItems(slide)
        if (slide.slideAsset != null) {
            if (slide.slideAsset is StorySlideAsset.Drawable) {
                slideAssetLottie.addOnLayoutChangeListener(fitWidthLayoutListener)
                // The MATRIX scale type is what makes the matrix set by fitWidthLayoutListener
                // take effect, and that listener recomputes it on every layout.
                slideAssetLottie.scaleType = ImageView.ScaleType.MATRIX
            } else if (slide.slideAsset is StorySlideAsset.Lottie) {
                slideAssetLottie.removeOnLayoutChangeListener(fitWidthLayoutListener)
                // repeat the animation indefinitely
                slideAssetLottie.repeatCount = LottieDrawable.INFINITE
                slideAssetLottie.scaleType = ImageView.ScaleType.CENTER_CROP
            }
        }
        // Drops any matrix left from a previous drawable before the new asset is bound.
        slideAssetLottie.imageMatrix = null
        bindAsset(slide, slide.slideAsset, slideAssetLottie)
    }

    override fun displayContent(slide: LeftContent) {
        this.textHighlightColor = slide.textHighlightColor
        showStoryTitle(slide, slideTitle)
        showStoryDescription(slide, slideDescription)

        // Notifies the listener once, just before the next draw, when the texts are laid out.
        contentView.doOnPreDraw {
            listener.onContentDisplayed(slide)
        }
    }

    override fun clear() {
        super.clear()
        slideTitle.text = null
        slideTitle.isVisible = false
        slideDescription.text = null
        slideDescription.isVisible = false
    }

    private fun showStoryTitle(
        slide: LeftContent,
        titleView: TextView,
    ) {
        // HTML text takes precedence over plain text; a blank value hides the view but is still
        // set on it.
        val titleValue = slide.titleHtml ?: slide.title
        titleView.isVisible = !titleValue.isNullOrBlank()
        titleValue?.let { value ->
            val styledText = createStoryTextStyle(value)
            titleView.setTextWithRoundedBackground(styledText)
        }
    }

    private fun showStoryDescription(
        slide: LeftContent,
        descriptionView: BoltTextView,
    ) {
        val descriptionValue = slide.descriptionHtml ?: slide.description
        // Underlined links apply to the description only, not to the title.
        descriptionView.setUnderlineLinks(true)
        descriptionView.isVisible = !descriptionValue.isNullOrBlank()
        descriptionValue?.let { value ->
            val styledText = createStoryTextStyle(value)
            descriptionView.setTextWithRoundedBackground(styledText)
        }
    }

    private fun createStoryTextStyle(text: String): StoryTextStyle {
        return StoryTextStyleBuilder().apply {
            // Plain titles and descriptions are parsed as HTML here too, not only the HTML fields.
            text(context.string(TextUiModel.FromHtml(text)))
            backgroundColor(textBackgroundColor)
            horizontalPadding(textBackgroundPadding)
            backgroundRadius(textBackgroundRadius)
            highlightColor(textHighlightColor)
        }.build()
    }

    /**
     * Scales the drawable to the view's width while keeping its aspect ratio, then centers it. For
     * example, a 1080x2000 view and a 360x400 drawable give a scale of 3 and a 1080x1200 image, so
     * xOffset is 0 and yOffset is 400.
     */
    private val fitWidthLayoutListener = object : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            view: View?,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            if (view !is ImageView) return
            // A view that has not been measured yet would give a scale of zero, so that layout
            // pass is skipped.
            if (view.width == 0) {
                return
            }

            val drawable = view.drawable ?: return
            val scaleFactor = view.width.toFloat() / drawable.minimumWidth
            val matrix = Matrix()
            matrix.setScale(scaleFactor, scaleFactor)
            val xOffset = (view.width - (drawable.minimumWidth * scaleFactor)) / 2
            val yOffset = (view.height - (drawable.minimumHeight * scaleFactor)) / 2
            matrix.postTranslate(xOffset, yOffset)
            view.imageMatrix = matrix
        }
    }
}
