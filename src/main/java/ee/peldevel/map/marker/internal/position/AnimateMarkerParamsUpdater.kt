/*
 * Animates marker position and rotation in response to MarkerAnimationInfo state changes. A
 * PENDING info starts an AnimatorSet that plays a position animator, plus a rotation animator when
 * the heading changes, and each writes to the marker on every frame. The set's listener advances
 * the info through SCHEDULED and RUNNING to FINISHED or CANCELED. animCache keeps at most one set
 * per marker, so a new request, a null info or a CANCELED info cancels the old one.
 */
package ee.peldevel.map.marker.internal.position

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import ee.peldevel.map.api.model.BaseMarker
import ee.peldevel.map.api.model.Location
import ee.peldevel.map.api.model.MarkerAnimationParameters
import ee.peldevel.map.internal.model.MarkerAnimationInfo
import ee.peldevel.map.utils.AnimationUtils
import ee.peldevel.map.utils.LocationAnimationEvaluator
import ee.peldevel.map.utils.Logger
import java.util.WeakHashMap
import kotlin.math.abs

/**
 * Updater that animates the position and rotation of markers.
 */
class AnimateMarkerParamsUpdater {

    /**
     * Holds at most one set per marker; entries are removed on end, on cancel, or when a new
     * animation replaces them.
     */
    internal val animCache: MutableMap<BaseMarker, AnimatorSet> = WeakHashMap()

    /**
     * Reacts to a change of the [marker]'s animation state. A pending [animInfo] starts a new
     * animation. If the [animInfo] is `null` or cancelled, any existing animation is cancelled.
     */
    fun onAnimationStateChanged(
        marker: BaseMarker,
        animInfo: MarkerAnimationInfo?
    ) {
        // A non-null info in SCHEDULED, RUNNING or FINISHED state matches neither branch and
        // leaves any running set alone.
        val state = animInfo?.state
        if (animInfo != null && state == MarkerAnimationInfo.State.PENDING) {
            startAnimation(marker, animInfo)
        } else if (state == null || state == MarkerAnimationInfo.State.CANCELED) {
            // Cancelling fires onAnimationCancel, which marks that set's own info as CANCELED; the
            // removal there then finds nothing.
            val animator = animCache.remove(marker)
            animator?.cancel()
        }
    }

    /**
     * Start a new animation for this [animInfo]. If one already exists,
     * it will be cancelled.
     *
     * If the [animInfo] contains no animation parameters, a default linear animation will be applied.
     */
    private fun startAnimation(marker: BaseMarker, animInfo: MarkerAnimationInfo) {
        val animParams = animInfo.animationParameters ?: DEFAULT_ANIM_PARAMS
        // The previous set is cancelled before the new one is built, so two sets never write the
        // same marker at once.
        animCache.remove(marker)?.cancel()

        when (animInfo.state) {
            MarkerAnimationInfo.State.PENDING -> {
                startAnimation(marker, animInfo, animParams)
            }
            else -> {
                Logger.w("Update position called with a wrong animation info state = ${animInfo.state}")
            }
        }
    }

    private fun startAnimation(marker: BaseMarker, animInfo: MarkerAnimationInfo, params: MarkerAnimationParameters) {
        // Marking SCHEDULED right away means a repeated notification for this same info no longer
        // matches PENDING and cannot start it twice.
        animInfo.state = MarkerAnimationInfo.State.SCHEDULED
        val updates = listOfNotNull(
            getPositionAnimator(marker, animInfo, params),
            getRotationAnimator(animInfo, params, marker)
        )
        val animator = AnimatorSet().apply {
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    animInfo.state = MarkerAnimationInfo.State.RUNNING
                }

                // Cancelling an AnimatorSet also calls onAnimationEnd after onAnimationCancel, so
                // this check keeps a cancelled run from being reported as FINISHED.
                override fun onAnimationEnd(animation: Animator) {
                    if (animInfo.state != MarkerAnimationInfo.State.CANCELED) {
                        animCache.remove(marker)
                        animInfo.state = MarkerAnimationInfo.State.FINISHED
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                    animCache.remove(marker)
                    animInfo.state = MarkerAnimationInfo.State.CANCELED
                }
            })
        }

        // Stored before start(), so an end or cancel callback, even one fired during start(),
        // removes an existing entry rather than one added later.
        animCache[marker] = animator
        animator.playTogether(updates)
        animator.start()
    }

    private fun getRotationAnimator(
        animInfo: MarkerAnimationInfo,
        params: MarkerAnimationParameters,
        marker: BaseMarker
    ): Animator? {
        // Kotlin's % keeps the dividend's sign, so -90 stays -90. For start 350 and end 10, the
        // diff is 340, which is above 180, so end becomes 370 and the marker turns 20 degrees. For
        // start 10 and end 350, start becomes 370 instead. Values passed to marker.rotation can
        // therefore exceed 360.
        var startRotation = animInfo.startRotation % FULL_DEGREES
        var endRotation = animInfo.endRotation % FULL_DEGREES
        // Rotate along the shorter arc
        val diff = abs(startRotation - endRotation)
        if (diff > HALF_DEGREES) {
            if (startRotation < endRotation) {
                startRotation += FULL_DEGREES
            } else {
                endRotation += FULL_DEGREES
            }
        }
        // Angles that coincide after reduction, such as 0 and 720, need no rotation, so null is
        // returned and listOfNotNull drops it.
        if (startRotation == endRotation) {
            return null
        }

        return ValueAnimator.ofFloat(startRotation, endRotation).apply {
            duration = params.duration
            repeatMode = params.repeatMode
            repeatCount = params.repeatCount
            interpolator = params.interpolator
            addUpdateListener {
                val rotation = it.animatedValue as? Float
                if (rotation != null) {
                    marker.rotation(rotation)
                }
            }
        }
    }

    private fun getPositionAnimator(
        marker: BaseMarker,
        animInfo: MarkerAnimationInfo,
        params: MarkerAnimationParameters
    ): Animator {
        return ValueAnimator.ofObject(LocationAnimationEvaluator, animInfo.startPosition, animInfo.endPosition).apply {
            duration = params.duration
            repeatMode = params.repeatMode
            repeatCount = params.repeatCount
            interpolator = params.interpolator
            addUpdateListener {
                (it.animatedValue as? Location)?.let { location -> marker.position(location) }
            }
        }
    }

    companion object {
        private const val FULL_DEGREES = 360f
        private const val HALF_DEGREES = 180f

        /**
         * Used when an info carries no parameters: 400 ms with linear timing.
         */
        private val DEFAULT_ANIM_PARAMS = MarkerAnimationParameters(
            AnimationUtils.MARKER_UPDATE_ANIM_MS,
            LinearInterpolator(),
            0
        )
    }
}
