/*
 * One marker animation's start and end position and rotation, with optional parameters and a state
 * that only this module may change.
 */
package ee.peldevel.map.internal.model

import ee.peldevel.map.api.model.Location
import ee.peldevel.map.api.model.MarkerAnimationParameters

data class MarkerAnimationInfo(
    val startPosition: Location,
    val endPosition: Location,
    val startRotation: Float,
    val endRotation: Float,
    val animationParameters: MarkerAnimationParameters?
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it, and a copy starts
     * again at PENDING.
     */
    var state = State.PENDING
        internal set

    enum class State {
        PENDING,
        SCHEDULED,
        RUNNING,
        FINISHED,
        CANCELED
    }
}
