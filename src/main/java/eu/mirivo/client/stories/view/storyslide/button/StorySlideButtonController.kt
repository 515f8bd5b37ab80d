/*
 * Builds the slide's action button in code inside a framed container pinned to the bottom of the
 * slide's ConstraintLayout, and keeps its text, style, visibility and loading state in line with
 * the current slide. bindButton stores the layout and builds the button; updateButton stores the
 * slide that later taps report and rebuilds the button before styling it. Taps are detected by a
 * gesture detector on the button and forwarded, with the current slide, to the parent listener.
 * Without a bound layout or a button model the button reference is dropped, so later progress and
 * hide calls do nothing.
 */
package eu.mirivo.client.stories.view.storyslide.button

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import eu.mirivo.client.extensions.dimenPx
import eu.mirivo.client.extensions.dpToPx
import eu.mirivo.client.helper.IntermediateSimpleOnGestureListener
import eu.mirivo.client.resources.R
import eu.mirivo.client.stories.domain.model.StorySlide
import eu.mirivo.client.stories.view.storyslide.StorySlideButtonClickListener
import eu.mirivo.client.tools.extensions.isNotBlank
import eu.mirivo.uikit.components.button.BoltMainButton

/**
 * A handler for the button and progress interactions with its [ButtonController] interface
 * propagating clicks to parent through [StorySlideButtonClickListener] interface
 *
 * Also, handles button style updates and text presence
 *
 * @see ButtonController
 * @see BoltMainButton
 * @see StorySlideButtonClickListener
 */
class StorySlideButtonController(
    val listener: StorySlideButtonClickListener,
) : ButtonController {
    /**
     * Replaced on every rebuild; null when no button is shown, which turns the progress and hide
     * calls into no-ops.
     */
    private var slideButton: BoltMainButton? = null
    /**
     * Kept so the next rebuild can remove the previous container from the layout before adding a
     * new one.
     */
    private var buttonContainer: FrameLayout? = null

    private var storySlideView: ConstraintLayout? = null
    /**
     * Set only by updateButton; until then taps are ignored.
     */
    private var slide: StorySlide? = null

    private var gestureDetector: GestureDetector? = null

    /**
     * The slide is not stored here, so a tap before updateButton reaches no listener.
     */
    override fun bindButton(slide: StorySlide, view: ConstraintLayout) {
        storySlideView = view
        inflateButtonIfNeeded(slide)
    }

    override fun updateButton(slide: StorySlide) {
        this.slide = slide

        // Any loading state left from the previous slide is reset before the button is
        // reconfigured.
        hideProgress()
        val buttonModel = slide.button
        when {
            buttonModel == null -> hideButton()
            else -> {
                // Rebuilds the container and button even when one already exists, then applies
                // text and style to the new button.
                inflateButtonIfNeeded(slide)
                // Blank text hides the button, but its container stays in the layout.
                slideButton?.visibility = if (buttonModel.text.isNotBlank()) View.VISIBLE else View.GONE
                slideButton?.actionText = buttonModel.text
                slideButton?.style = buttonModel.style
            }
        }
    }

    override fun hideButton() {
        hideProgress()
        slideButton?.visibility = View.GONE
    }

    override fun showProgress() {
        slideButton?.setLoading(true)
    }

    override fun hideProgress() {
        slideButton?.setLoading(false)
    }

    private fun inflateButtonIfNeeded(slide: StorySlide) {
        val storySlideView = storySlideView
        // hideButton runs before the reference is dropped, so the old button is hidden and loses
        // its loading state.
        if (slide.button == null || storySlideView == null) {
            hideButton()
            slideButton = null
            return
        }

        // Without removing the old container, each rebuild would stack another one in the layout.
        buttonContainer?.also {
            storySlideView.removeView(it)
        }

        buttonContainer = with(FrameLayout(storySlideView.context)) {
            val params = ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.MATCH_PARENT,
                ViewGroup.MarginLayoutParams.WRAP_CONTENT
            )
            params.setMargins(
                context.dimenPx(R.dimen.big_side_margin),
                context.dimenPx(R.dimen.std_side_margin),
                context.dimenPx(R.dimen.big_side_margin),
                context.dimenPx(R.dimen.std_side_margin)
            )
            layoutParams = params
            // A generated id is needed for ConstraintSet to address the container.
            id = View.generateViewId()

            setBackgroundResource(R.drawable.background_button_layer)

            // The container is added before the constraints are set, because ConstraintSet.clone
            // reads the layout's current children.
            storySlideView.addView(this)

            createAndAddButtonToContainer(this)

            setupButtonConstraints(storySlideView, this)

            this
        }
    }

    private fun createAndAddButtonToContainer(container: FrameLayout) {
        slideButton = BoltMainButton(container.context).apply {
            id = eu.mirivo.client.stories.R.id.slide_action_button

            // The detector lives in a field and is replaced with each new button.
            gestureDetector = GestureDetector(context, object : IntermediateSimpleOnGestureListener() {
                /**
                 * Perform a click on the button on a single tap
                 *
                 * @see IntermediateSimpleOnGestureListener.onSingleTapUp
                 */
                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    performClick()
                    return true
                }
            })

            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            setOnClickListener {
                // The slide field is read at tap time, so the tap reports the latest slide given
                // to updateButton.
                val slide = slide ?: return@setOnClickListener
                listener.onSlideButtonTap(slide, this@StorySlideButtonController)
            }

            setOnTouchListener { view, event ->
                view.parent.requestDisallowInterceptTouchEvent(true)
                gestureDetector?.onTouchEvent(event)
                // Every event is consumed, so the button's own click handling never runs; clicks
                // come only from performClick in onSingleTapUp.
                true
            }

            container.addView(this)
        }
    }

    /**
     * Center button inside its parent regardless of
     * FrameLayout's internal gravity
     *
     * @param storySlideView - parent of [buttonContainer]
     * @param buttonContainer - frame layout with button
     */
    private fun setupButtonConstraints(
        storySlideView: ConstraintLayout,
        buttonContainer: FrameLayout
    ) {
        ConstraintSet().apply {
            // Cloning copies the constraints of all children, so applyTo keeps them and only adds
            // the container's.
            clone(storySlideView)
            // The same pixel margin is applied at the bottom, start and end; 24 dp is 72 px at 3x
            // density. No top constraint is set, so the container sits at the bottom of the
            // layout.
            val horizontalMargin = storySlideView.context.dpToPx(StorySlideButtonController.BUTTON_MARGIN_DP)
            connect(buttonContainer.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, horizontalMargin)
            connect(buttonContainer.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, horizontalMargin)
            connect(buttonContainer.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, horizontalMargin)
        }.applyTo(storySlideView)
    }

    companion object {
        const val BUTTON_MARGIN_DP = 24F
    }
}
