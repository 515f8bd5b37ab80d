/*
 * Collects the settings for one circle in a mutable builder whose setters each change a single
 * field and return the same instance, so calls can be chained. The fields mirror the constructor
 * parameters of ExtendedCircle, except that scalable is a plain flag here and click listeners are
 * kept in their own list. Values are stored exactly as given, with no range checks. Calling a
 * setter again overwrites the earlier value, and the last call wins. The fields are internal, so
 * module code reads them directly rather than through getters.
 */
package ee.peldevel.map.circle

import ee.peldevel.map.api.listener.CircleClickListener
import ee.peldevel.map.api.model.Location
import ee.peldevel.map.internal.hover.HoverCreator
import ee.peldevel.map.internal.model.Anchor

/**
 * Helper class for creating circle instances.
 */

@Suppress("MemberVisibilityCanBePrivate")
class CircleCreator internal constructor(
    center: Location
) {
    companion object {
        /**
         * Used for both axes, so the default anchor is the middle of the shape: Anchor(0.5, 0.5).
         */
        private const val DEFAULT_ANCHOR = 0.5f
    }

    /**
     * The only value the caller must supply at construction. Every other field starts from a
     * default: fully opaque, visible, scalable, not clickable, z-index 0 and no hover.
     */
    internal var center = center
    internal var anchor: Anchor = Anchor(DEFAULT_ANCHOR, DEFAULT_ANCHOR)
    internal var alpha: Float = 1.0f
    internal var visible: Boolean = true
    internal var scalable: Boolean = true
    internal var hoverCreator: HoverCreator? = null
    internal var clickable: Boolean = false
    internal var zIndex: Float = 0f
    internal var contentDescription: String? = null


    /**
     * Backing list for addListener, removeListener and clearAllListeners. It is a val, so those
     * methods always change this one list in place.
     */
    internal val listeners = mutableListOf<CircleClickListener>()

    /**
     * Shape values start at zero: radius 0.0, both colors 0 and strokeWidth 0. A circle built
     * without setting them keeps these numbers.
     */
    internal var fillColor: Int = 0
    internal var radius: Double = 0.0
    internal var rotation: Float = 0.0f
    internal var strokeColor: Int = 0
    internal var strokeWidth = 0f


    /**
     * Set location on which circle will be drawn.
     */
    fun center(location: Location): CircleCreator {
        // apply runs the assignment on this builder and returns the same instance. That is what
        // makes chains like center(a).radius(10.0).zIndex(1f) work.
        return apply {
            this.center = location
        }
    }

    /**
     * Set radius of the circle.
     */
    fun radius(radius: Double): CircleCreator {
        return apply {
            this.radius = radius
        }
    }


    /**
     * Set the marker z-index in relation to other markers.
     * Markers with a higher z-index are drawn above markers with a lower z-index.
     */
    fun zIndex(z: Float): CircleCreator {
        return apply {
            this.zIndex = z
        }
    }

    /**
     * Set the rotation angle of the marker in degrees, clockwise about the marker's anchor point.
     * The axis of rotation is perpendicular to the marker plane.
     */
    fun rotation(rotation: Float): CircleCreator {
        return apply {
            this.rotation = rotation
        }
    }

    /**
     * Set the marker content description for accessibility purposes.
     * Pass null in order to reset.
     *
     * @param contentDescription - brief textual description of the icon object for screen reader purposes
     *
     */
    fun contentDescription(contentDescription: String?) = apply {
        // Written as an expression body with apply, so its return type is still CircleCreator and
        // it chains like the other setters. Passing null clears any earlier description.
        this.contentDescription = contentDescription
    }


    /**
     * Sets the anchor point of the icon image (e.x. Image 40×40dp in size, anchored in the center point would be anchor(0.5f, 0.5f)".
     * An anchor point, relevant to the original marker image, must be specified in the [0..1] (inclusive) range.
     * @param x - The configuration for the anchorX position. Must be a float between [0-1].
     * @param y - The configuration for the anchorY position. Must be a float between [0-1].
     */
    fun anchor(x: Float, y: Float): CircleCreator {
        // Replaces the whole Anchor with a new one, so both coordinates must be passed together.
        // The [0..1] range is left to the caller, because nothing here checks it.
        anchor = Anchor(x, y)
        return this
    }


    /**
     * Sets the transparency level of the marker between  [0-1] inclusive, where 0 means that the marker is completely
     * transparent and 1 means the marker is completely opaque.
     */
    fun alpha(alpha: Float): CircleCreator {
        return apply {
            this.alpha = alpha
        }
    }

    fun visible(visible: Boolean): CircleCreator {
        return apply {
            this.visible = visible
        }
    }

    /**
     * Set the marker scalability - true if needs to be scaled, otherwise false
     */
    fun scalable(scalable: Boolean): CircleCreator {
        return apply {
            this.scalable = scalable
        }
    }

    /**
     * Specifies optional [HoverCreator] object, which
     * defines hovering animation of the marker. See [HoverCreator]
     * class documentation for further details.
     */
    fun hover(creator: HoverCreator): CircleCreator {
        return apply {
            this.hoverCreator = creator
        }
    }

    /**
     * Sets the flag indicating whether the user can tap the marker to initiate a [CircleClickListener]. By
     * default all markers are not clickable.
     *
     * @param clickable - The boolean flag to indicate whether the user can tap the marker.
     */
    fun clickable(clickable: Boolean): CircleCreator {
        // Only stores the flag. Listeners added through addListener are kept whatever this value
        // is.
        this.clickable = clickable
        return this
    }

    fun fillColor(fillColor: Int): CircleCreator {
        this.fillColor = fillColor
        return this
    }

    fun strokeColor(strokeColor: Int): CircleCreator {
        this.strokeColor = strokeColor
        return this
    }

    fun strokeWidth(strokeWidth: Float): CircleCreator {
        this.strokeWidth = strokeWidth
        return this
    }

    /**
     * Duplicates are not filtered, so adding the same listener twice puts it in the list twice.
     */
    fun addListener(listener: CircleClickListener): CircleCreator {
        listeners.add(listener)
        return this
    }

    fun removeListener(listener: CircleClickListener): CircleCreator {
        // MutableList.remove drops only the first match. A listener added twice needs two calls to
        // remove it fully.
        listeners.remove(listener)
        return this
    }

    fun clearAllListeners(): CircleCreator {
        // Empties the list in one step and still returns the builder, so it can start a new chain
        // of addListener calls.
        listeners.clear()
        return this
    }

}
