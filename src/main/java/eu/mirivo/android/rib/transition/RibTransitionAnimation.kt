package eu.mirivo.android.rib.transition

/**
 * How a RIB's view enters its parent on attach or leaves it on detach.
 */
sealed class RibTransitionAnimation {

    /** Fades from transparent to opaque. */
    object FadeIn : RibTransitionAnimation()

    /** Fades from opaque to transparent. */
    object FadeOut : RibTransitionAnimation()

    /** Fades in, fast at first and slowing down. */
    object EaseOut : RibTransitionAnimation()

    /** Fades out, slow at first and speeding up. */
    object EaseIn : RibTransitionAnimation()

    /** Keeps the view unchanged for the animation time, then it goes. */
    object Delay : RibTransitionAnimation()

    /** Slides in from the [direction] edge of the parent. */
    data class SlideFrom(val direction: Direction = Direction.RIGHT) : RibTransitionAnimation()

    /** Slides out to the [direction] edge of the parent. */
    data class SlideTo(val direction: Direction = Direction.RIGHT) : RibTransitionAnimation()

    enum class Direction {
        LEFT,
        RIGHT,
        TOP,
        BOTTOM,
    }
}
