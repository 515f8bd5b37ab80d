/*
 * Base for a story slide view: subclasses supply the layout, gesture wiring and content display,
 * while this class runs the shared bind, background and lifecycle steps. inflateView must be
 * called first, since bind reads contentView, and bind then runs bindViews, bindGestureListeners
 * and setContentItems in that order. Image asset calls go to a StorySlideImageAssetDelegate built
 * from the listener, and button calls go to the subclass's ButtonController.
 */
package eu.mirivo.client.stories.view.storyslide.decorator

import android.graphics.PointF
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.view.ViewGroup

import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout

import eu.mirivo.android.theme.UiKitColorName
import eu.mirivo.android.theme.util.requireColor
import eu.mirivo.client.extensions.inflateWithoutAttach
import eu.mirivo.client.stories.domain.model.StorySlide
import eu.mirivo.client.stories.view.storyslide.StorySlideListener
import eu.mirivo.client.stories.view.storyslide.asset.ImageAssetLifecycle
import eu.mirivo.client.stories.view.storyslide.asset.StorySlideImageAssetDelegate
import eu.mirivo.client.stories.view.storyslide.button.ButtonController

internal abstract class StorySlideLayoutDecorator<T : StorySlide>(
    val listener: StorySlideListener,
) : ImageAssetLifecycle by StorySlideImageAssetDelegate(listener), ButtonController {
    /**
     * Set by inflateView and again by bindViews; because it is lateinit, reading it before either
     * runs throws.
     */
    lateinit var contentView: ConstraintLayout
        private set
    protected var slide: T? = null

    /**
     * Last color drawable applied, kept so the next bind can fade from it; clear() does not reset
     * it.
     */
    private var currentBackground: Drawable? = null
    /**
     * Guards onResume and onPause so repeated calls never resume or pause the assets twice in a
     * row.
     */
    private var isResumed: Boolean = false

    @LayoutRes
    abstract fun getLayoutResId(): Int

    fun inflateView(view: ViewGroup): ViewGroup =
        view.inflateWithoutAttach<ConstraintLayout>(getLayoutResId())
            .also { contentView = it }

    fun bind(
        slide: StorySlide,
        onDownFling: () -> Unit,
        onSingleTap: (point: PointF) -> Unit,
    ) {
        // T is erased at runtime, so this cast checks nothing here; a slide of the wrong subtype
        // fails only when subclass code reads its fields.
        @Suppress("UNCHECKED_CAST")
        this.slide = slide as T
        bindViews(slide, contentView)
        bindGestureListeners(contentView, onDownFling, onSingleTap)
        setContentItems(slide)
    }

    @CallSuper
    open fun bindViews(
        slide: T,
        view: ConstraintLayout,
    ) {
        // Assigning here lets a caller pass a different view, which then becomes the target for
        // the button and the background.
        contentView = view

        bindButton(slide, contentView)
    }

    abstract fun bindGestureListeners(
        view: ConstraintLayout,
        onDownFling: () -> Unit,
        onSingleTap: (point: PointF) -> Unit,
    )

    /**
     * Updates the background color and the button for the slide.
     */
    @CallSuper
    open fun setContentItems(slide: T) {
        updateBackgroundColor(slide)
        updateButton(slide)
    }

    abstract fun displayContent(slide: T)

    open fun onResume() {
        if (isResumed) return
        isResumed = true
        onResumeAssets()
    }

    open fun onPause() {
        if (!isResumed) return
        isResumed = false
        onPauseAssets()
    }

    open fun onClose() {
        // Pausing first means the assets are always paused before they are closed.
        onPause()
        onCloseAssets()
    }

    @CallSuper
    open fun clear() {
        onClearAssets()
        hideButton()
        contentView.setBackgroundColor(contentView.context.requireColor(UiKitColorName.LAYER_FLOOR_1))
        slide = null
    }

    private fun updateBackgroundColor(slide: T) {
        val newBackground =
            ColorDrawable(slide.backgroundColor)
        val currentBackground = currentBackground
        // The first bind sets the color directly; later binds cross-fade, e.g. a red slide
        // followed by a blue one gives a 400 ms red-to-blue fade.
        if (currentBackground == null) {
            contentView.background = newBackground
        } else {
            val transitionDrawable = TransitionDrawable(
                arrayOf(
                    currentBackground,
                    newBackground,
                )
            )
            contentView.background = transitionDrawable
            transitionDrawable.startTransition(TRANSITION_DURATION_MS)
        }
        this.currentBackground = newBackground
    }

    private companion object {
        @Deprecated("Duration of the background color transition")
        const val TRANSITION_DURATION_MS = 400
    }
}
