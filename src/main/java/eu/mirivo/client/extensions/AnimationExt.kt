/*
 * Adds completion and start callbacks to view property animators, view animations, transitions and
 * animators. Listeners on a ViewPropertyAnimator replace any listener already set and clear
 * themselves after firing. Transition and animator listeners are added alongside existing ones and
 * remove themselves on end.
 */
package eu.mirivo.client.extensions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.ViewPropertyAnimator
import android.view.animation.Animation

import androidx.core.view.ViewCompat
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter

fun ViewPropertyAnimator.doOnFinish(action: (() -> Unit)?): ViewPropertyAnimator {
    action?.let { doOnAnimationEnd ->
        setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                doOnAnimationEnd()
                // The listener is cleared because a view's ViewPropertyAnimator keeps its listener
                // for later animations. A null action leaves any existing listener in place.
                setListener(null)
            }
        })
    }
    return this
}

fun ViewPropertyAnimator.doOnStart(action: () -> Unit): ViewPropertyAnimator {
    setListener(object : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
            action()
            // The listener clears itself once start fires, so the onAnimationEnd callback of this
            // listener never runs.
            setListener(null)
        }
    })
    return this
}

inline fun Animation.doOnFinish(crossinline action: () -> Unit) {
    setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {
            // no-op
        }

        override fun onAnimationEnd(animation: Animation) {
            action()
        }

        override fun onAnimationRepeat(animation: Animation) {
            // no-op
        }
    })
}

fun Transition.doOnFinish(action: () -> Unit): Transition {
    val view = targets.firstOrNull()
    // If the first target is not laid out yet, the action runs immediately instead of waiting for
    // the transition to end. An empty target list is treated like a laid-out view, and the action
    // waits for onTransitionEnd.
    if (view == null || ViewCompat.isLaidOut(view)) {
        addListener(object : TransitionListenerAdapter() {
            override fun onTransitionEnd(transition: Transition) {
                removeListener(this)
                action()
            }
        })
    } else {
        action()
    }
    return this
}

/**
 * Add an action which will be invoked after Animator finishes [Animator.AnimatorListener.onAnimationEnd]
 *
 * @param oneShot if true then the listener is removed after the first [Animator.AnimatorListener.onAnimationEnd],
 * otherwise it stays and the action is invoked on every end
 * @param action an action to be invoked
 */
fun Animator.doOnEnd(
    oneShot: Boolean = true,
    action: (() -> Unit)?
) {
    action?.let { onAnimationEnd ->
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // The listener is removed before the action runs, so in one-shot mode an action
                // that restarts the animator does not fire again for that run.
                if (oneShot) removeListener(this)
                onAnimationEnd()
            }
        })
    }
}
