/*
 * Builds and immediately starts the slide animations that show and hide a DesignSnackbarView.
 * Showing makes the view visible, slides it between two translations, optionally fades it in, and
 * forces full opacity at the end. Hiding slides it to the hidden position while fading it to half
 * opacity. It then runs the caller's action, sets the view to GONE and asks for its removal. The
 * AnimatorSet is returned already running, so callers can only cancel it or add listeners.
 */
package eu.mirivo.client.design.snackbar

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

class DesignSnackbarAnimationHelper {

  companion object {
    private const val ANIM_DURATION_MS = 200L
    private const val ANIM_DELAY_MS = 200L

    private const val SHOW_START_ALPHA = 0.0f
    private const val SHOW_END_ALPHA = 1.0f

    private const val HIDE_START_ALPHA = 1.0f
    private const val HIDE_END_ALPHA = 0.5f
  }

  fun buildShowAnimation(
    target: DesignSnackbarView,
    startYPosition: Float,
    endYPosition: Float,
    animateAlpha: Boolean,
    onAnimationEnd: () -> Unit,
  ): AnimatorSet {
    // Animates from an explicit start value, so any earlier translation is overwritten
    // immediately.
    val slideAnim = ObjectAnimator.ofFloat(target, View.TRANSLATION_Y, startYPosition, endYPosition)
    val alphaAnim = ObjectAnimator.ofFloat(target, View.ALPHA, SHOW_START_ALPHA, SHOW_END_ALPHA)

    return AnimatorSet().apply {
      if (animateAlpha) playTogether(slideAnim, alphaAnim)
      else play(slideAnim)
      addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationStart(anim: Animator) {
          // Set here because a previous hide leaves the view GONE.
          target.visibility = View.VISIBLE
        }

        override fun onAnimationEnd(anim: Animator) {
          // Runs even when alpha was not animated. An Android cancel also triggers onAnimationEnd,
          // so this callback runs on cancel as well.
          target.alpha = SHOW_END_ALPHA
          onAnimationEnd.invoke()
        }
      })
      interpolator = DecelerateInterpolator()
      // A duration set on the AnimatorSet overrides the durations of its child animators.
      duration = ANIM_DURATION_MS
      start()
    }
  }

  fun buildHideAnimation(
    target: DesignSnackbarView,
    hiddenPositionY: Float,
    endAction: (() -> Unit)?,
    onRemoveFromParent: () -> Unit,
  ): AnimatorSet {
    // With a single value, the slide starts from the view's current translation.
    val slideAnim = ObjectAnimator.ofFloat(target, View.TRANSLATION_Y, hiddenPositionY)
    val alphaAnim = ObjectAnimator.ofFloat(target, View.ALPHA, HIDE_START_ALPHA, HIDE_END_ALPHA)

    return AnimatorSet().apply {
      playTogether(slideAnim, alphaAnim)
      addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(anim: Animator) {
          // Runs before the view is hidden and removed, so the action still sees the view
          // attached.
          endAction?.invoke()
          target.visibility = View.GONE
          onRemoveFromParent.invoke()
        }
      })
      interpolator = AccelerateInterpolator()
      duration = ANIM_DURATION_MS
      // The 200 ms delay applies only when an end action is given; otherwise the hide starts at
      // once.
      startDelay = if (endAction == null) 0 else ANIM_DELAY_MS
      start()
    }
  }
}
