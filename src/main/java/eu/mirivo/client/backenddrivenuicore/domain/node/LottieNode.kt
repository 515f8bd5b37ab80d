/*
 * Models a backend-driven node that shows a Lottie animation, holding light and dark URLs, an
 * optional loop mode, an autoplay flag and optional fixed width and height. Animation is
 * Serializable, so the whole node serializes like any other Node.
 */
package eu.mirivo.client.backenddrivenuicore.domain.node

import eu.mirivo.client.backenddrivenuicore.domain.common.Dimensions
import java.io.Serializable

/**
 * LottieNodeModel definition
 *
 * This is a node that renders a Lottie animation.
 *
 * Animation can play once, or loop.
 *
 * Size constraints can be placed on height or width.
 */
data class LottieNode(
    override val type: String,
    /**
     * Animation URLs.
     * Theme aware.
     */
    val animation: Animation,
    /**
     * Loop mode
     */
    val loopMode: LoopMode?,
    /**
     * Should the animation start as soon as the user views it.
     */
    val autoPlay: Boolean,
    /**
     * Optional fixed width of the view
     */
    val width: Dimensions?,
    /**
     * Optional fixed height
     */
    val height: Dimensions?,
) : Node {
    /**
     * Loop mode for Lottie animation
     */
    enum class LoopMode {
        /**
         * Loop mode applies only when loopMode is not null, since that field is nullable.
         */
        PLAY_ONCE,
        LOOP,
    }

    /**
     * Animation URLs
     */
    data class Animation(
        val lightUrl: String,
        val darkUrl: String,
    ) : Serializable
}
