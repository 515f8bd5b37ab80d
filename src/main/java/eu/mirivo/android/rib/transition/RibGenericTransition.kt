/*
 * Adds a router's view to a container and removes it again, with an optional animation on each
 * side. The with methods set the animations and the layout params before the transition is used,
 * and each returns the same instance so calls can be chained. willAttachToHost clears any leftover
 * animation on the view, moves the view into the container and then animates it in.
 * willDetachFromHost either removes the view at once and returns true, or starts an exit animation
 * that removes the view when it ends and returns false. Slide offsets read the container's current
 * width and height at the moment the animation starts.
 */
package eu.mirivo.android.rib.transition

import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import eu.mirivo.android.rib.RouterNavigator
import eu.mirivo.android.rib.RouterNavigatorState
import eu.mirivo.android.rib.ViewRouter

/**
 * Adds the router's view to [container] on attach and removes it on detach, each with an optional
 * [RibTransitionAnimation]. Without an animation the view comes and goes at once.
 */
open class RibGenericTransition<State : RouterNavigatorState>(
    private val container: ViewGroup,
    private val routerFactory: () -> ViewRouter<*>,
) : RouterNavigator.RibTransition<ViewRouter<*>, State> {

    /**
     * Null until withAttachAnimation is called, and null means the view appears at once with no
     * animation.
     */
    private var attachAnimation: RibTransitionAnimation? = null
    private var detachAnimation: RibTransitionAnimation? = null
    /**
     * When this is null, addView uses the container's default layout params.
     */
    private var layoutParamsFactory: (() -> ViewGroup.LayoutParams)? = null

    fun withAttachAnimation(animation: RibTransitionAnimation) = apply { attachAnimation = animation }

    fun withDetachAnimation(animation: RibTransitionAnimation) = apply { detachAnimation = animation }

    fun withLayoutParamsFactory(factory: () -> ViewGroup.LayoutParams) = apply { layoutParamsFactory = factory }

    override fun buildRouter(): ViewRouter<*> = routerFactory()

    override fun willAttachToHost(router: ViewRouter<*>, params: RouterNavigator.AttachParams<State>) {
        val view = router.view
        // A reused view may still carry a running animation or a faded or offset state from an
        // earlier transition, so it is cancelled and reset before it is shown again.
        view.animate().cancel()
        view.alpha = 1f
        view.translationX = 0f
        view.translationY = 0f
        (view.parent as? ViewGroup)?.removeView(view)
        // The factory is called on every attach, so each addView gets its own params object.
        val layoutParams = layoutParamsFactory?.invoke()
        if (layoutParams != null) container.addView(view, layoutParams) else container.addView(view)
        val animation = attachAnimation
        // isImmediate skips only the animation; the view is still added.
        if (animation != null && !params.isImmediate) {
            animateIn(view, animation)
        }
    }

    override fun willDetachFromHost(router: ViewRouter<*>, params: RouterNavigator.DetachParams<State>): Boolean {
        val view = router.view
        val animation = detachAnimation
        // The view leaves at once when there is no detach animation, when the detach is immediate,
        // or when the view is not in a window.
        if (animation == null || params.isImmediate || !view.isAttachedToWindow) {
            container.removeView(view)
            return true
        }
        // The view stays in the container until the animation ends, and false is returned in that
        // case.
        animateOut(view, animation).withEndAction { container.removeView(view) }
        return false
    }

    override fun onPostDetachFromHost(router: ViewRouter<*>, newState: State, isPush: Boolean) {
        // Empty on purpose for overriding
    }

    private fun animateIn(view: View, animation: RibTransitionAnimation) {
        when (animation) {
            // On attach, FadeIn and FadeOut both fade the view in.
            RibTransitionAnimation.FadeIn, RibTransitionAnimation.FadeOut -> {
                view.alpha = 0f
                view.animate().alpha(1f).setDuration(DURATION_MS)
            }
            RibTransitionAnimation.EaseOut, RibTransitionAnimation.EaseIn -> {
                view.alpha = 0f
                view.animate().alpha(1f).setInterpolator(DecelerateInterpolator()).setDuration(DURATION_MS)
            }
            // On attach, Delay has no visible effect.
            RibTransitionAnimation.Delay -> Unit
            is RibTransitionAnimation.SlideFrom -> {
                // SlideFrom and SlideTo both start at the edge and move to zero. For example,
                // RIGHT with a 1080 px wide container starts at translationX 1080.
                offset(view, animation.direction)
                view.animate().translationX(0f).translationY(0f).setDuration(DURATION_MS)
            }
            is RibTransitionAnimation.SlideTo -> {
                offset(view, animation.direction)
                view.animate().translationX(0f).translationY(0f).setDuration(DURATION_MS)
            }
        }
    }

    private fun animateOut(view: View, animation: RibTransitionAnimation): ViewPropertyAnimator {
        // The duration is set once here and applies to every case below.
        val animator = view.animate().setDuration(DURATION_MS)
        return when (animation) {
            RibTransitionAnimation.FadeIn, RibTransitionAnimation.FadeOut -> animator.alpha(0f)
            RibTransitionAnimation.EaseOut, RibTransitionAnimation.EaseIn ->
                animator.alpha(0f).setInterpolator(AccelerateInterpolator())
            // The alpha is animated to its current value, so nothing changes on screen, but the
            // end action still removes the view after DURATION_MS.
            RibTransitionAnimation.Delay -> animator.alpha(view.alpha)
            is RibTransitionAnimation.SlideFrom -> slideTo(animator, view, animation.direction)
            is RibTransitionAnimation.SlideTo -> slideTo(animator, view, animation.direction)
        }
    }

    /**
     * Only one axis is set here; the other axis was already reset to 0 in willAttachToHost.
     */
    private fun offset(view: View, direction: RibTransitionAnimation.Direction) {
        when (direction) {
            RibTransitionAnimation.Direction.LEFT -> view.translationX = -container.width.toFloat()
            RibTransitionAnimation.Direction.RIGHT -> view.translationX = container.width.toFloat()
            RibTransitionAnimation.Direction.TOP -> view.translationY = -container.height.toFloat()
            RibTransitionAnimation.Direction.BOTTOM -> view.translationY = container.height.toFloat()
        }
    }

    /**
     * The view moves to the edge. For example, LEFT with a container 1080 px wide ends at
     * translationX -1080.
     */
    private fun slideTo(animator: ViewPropertyAnimator, view: View, direction: RibTransitionAnimation.Direction): ViewPropertyAnimator =
        when (direction) {
            RibTransitionAnimation.Direction.LEFT -> animator.translationX(-container.width.toFloat())
            RibTransitionAnimation.Direction.RIGHT -> animator.translationX(container.width.toFloat())
            RibTransitionAnimation.Direction.TOP -> animator.translationY(-container.height.toFloat())
            RibTransitionAnimation.Direction.BOTTOM -> animator.translationY(container.height.toFloat())
        }

    private companion object {
        /**
         * All animations, both in and out, share this single duration.
         */
        const val DURATION_MS = 250L
    }
}
