/*
 * Collects the settings of one polyline through chained setters. Each setter stores its argument
 * in an internal field, visible to the rest of the module, and returns the same instance. Nothing
 * here checks values, so range notes such as the one on alpha are not enforced. Some settings come
 * in two forms. The plain and encoded points share one field, so the last call wins. The caps keep
 * an ExtendedCap and a PolylineCapCreator side by side. Points must be set before the creator is
 * read, or the read fails.
 */
package ee.peldevel.map.polyline

import androidx.annotation.ColorInt
import ee.peldevel.map.api.model.DrawingLayer
import ee.peldevel.map.api.model.ExtendedJointType
import ee.peldevel.map.api.model.ExtendedStrokePattern
import ee.peldevel.map.api.model.Location
import ee.peldevel.map.internal.model.ExtendedColor
import ee.peldevel.map.internal.model.PolylinePointsDescriptor
import ee.peldevel.map.marker.MarkerCreator
import ee.peldevel.map.polyline.internal.model.ExtendedPolylineType

/**
 * Builder describing a polyline to be drawn on the map.
 */
class PolylineCreator {

    /**
     * No clamping happens anywhere in this class, so a value outside 0..1 is stored as given.
     */
    internal var alpha: Float = 1f
    internal var visible: Boolean = true
    /**
     * Used until colorSolid, colorRaw or colorGradient replaces it, and only the last of those
     * calls counts.
     */
    internal var color: ExtendedColor = ExtendedColor.SolidRaw("#ffffff")
    internal var type: ExtendedPolylineType = ExtendedPolylineType.Plain
    /**
     * Has no default, so reading it before either points overload has run throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var points: PolylinePointsDescriptor
    internal var drawingLayer: DrawingLayer = DrawingLayer.MAP_SDK

    internal var jointType: ExtendedJointType? = null
    /**
     * Cap fields come in pairs. endCap and startCap hold an ExtendedCap, and the two creator
     * fields hold marker-based caps. Setting one never clears its partner, so both may be non-null
     * at once.
     */
    internal var endCap: ExtendedCap? = null
    internal var startCap: ExtendedCap? = null
    internal var startCapCreator: PolylineCapCreator? = null
    internal var endCapCreator: PolylineCapCreator? = null
    /**
     * Kept in insertion order, and the same MarkerCreator can be added more than once.
     */
    internal val intermediateCaps: MutableList<MarkerCreator> = mutableListOf()
    internal var zIndex: Float = 0f
    internal var rotation: Float = 0f
    internal var width: Float = 1f
    internal var pattern: List<ExtendedStrokePattern> = emptyList()

    /**
     * Sets the drawing layer on the map.
     */
    fun engine(drawingLayer: DrawingLayer): PolylineCreator {
        this.drawingLayer = drawingLayer
        return this
    }

    /**
     * Sets the polyline points for the creator.
     */
    fun points(points: List<Location>): PolylineCreator {
        // Replaces any encoded string set earlier, because both overloads write the same field.
        this.points = PolylinePointsDescriptor.PlainPoints(points)
        return this
    }

    /**
     * Sets the polyline points for the creator.
     *
     * @param encodedPoints the points in encoded form.
     */
    fun points(encodedPoints: String): PolylineCreator {
        // The string is stored as given, and no decoding happens in this class.
        this.points = PolylinePointsDescriptor.EncodedPoints(encodedPoints)
        return this
    }

    /**
     * Sets the z-index for the polyline.
     * The z-index determines the order in which polylines are drawn in relation to each other.
     * A polyline with a higher z-index is drawn above polylines with lower z-indices.
     */
    fun zIndex(zIndex: Float): PolylineCreator {
        this.zIndex = zIndex
        return this
    }

    /**
     * Sets the rotation of the polyline in degrees.
     * The rotation determines the angle at which the polyline is drawn.
     */
    fun rotation(rotation: Float): PolylineCreator {
        this.rotation = rotation
        return this
    }

    /**
     * Sets the alpha (transparency) of the polyline.
     * The alpha defines the amount of transparency the polyline has.
     * The value must be between 0 (fully transparent) and 1 (fully opaque).
     */
    fun alpha(alpha: Float): PolylineCreator {
        this.alpha = alpha
        return this
    }

    /**
     * Sets the visible of the polyline.
     * The visible determines whether the polyline is visible on the map or not.
     */
    fun visible(visible: Boolean): PolylineCreator {
        this.visible = visible
        return this
    }

    /**
     * Sets the start cap for the polyline.
     * The start cap determines what kind of decoration appears at the start of the polyline.
     *
     * @param startCap The PolylineCapCreator instance that defines the start cap.
     */
    fun startCap(startCap: PolylineCapCreator?): PolylineCreator {
        // Only the creator field changes, so an ExtendedCap start cap set earlier stays in place.
        // Passing null clears just this field.
        this.startCapCreator = startCap
        return this
    }

    /**
     * Sets the start cap for the polyline.
     * The start cap determines what kind of decoration appears at the start of the polyline.
     *
     * @param startCap The Cap instance that defines the start cap.
     */
    fun startCap(startCap: ExtendedCap?): PolylineCreator {
        // Mirrors the creator overload: a PolylineCapCreator set earlier is left untouched.
        this.startCap = startCap
        return this
    }

    /**
     * Adds an intermediate cap to the polyline.
     * An intermediate cap determines what kind of decoration appears between the start cap and end cap of the polyline.
     *
     * @param cap The MarkerCreator instance that defines the intermediate cap.
     */
    fun addIntermediateCap(cap: MarkerCreator): PolylineCreator {
        // Adding a cap that is already present appends a second entry.
        this.intermediateCaps.add(cap)
        return this
    }

    /**
     * Removes an intermediate cap from the polyline.
     * An intermediate cap determines what kind of decoration appears between the start cap and end cap of the polyline.
     *
     * @param cap The MarkerCreator instance that defines the intermediate cap.
     */
    fun removeIntermediateCap(cap: MarkerCreator): PolylineCreator {
        // MutableList.remove drops only the first equal entry and does nothing when the cap is
        // absent. Its boolean result is discarded.
        this.intermediateCaps.remove(cap)
        return this
    }

    /**
     * Sets the end cap for the polyline.
     * The end cap determines what kind of decoration appears at the end of the polyline.
     *
     * @param endCap The PolylineCapCreator instance that defines the end cap.
     */
    fun endCap(endCap: PolylineCapCreator?): PolylineCreator {
        // As with the start cap, this leaves any ExtendedCap end cap untouched, and null clears
        // only this field.
        this.endCapCreator = endCap
        return this
    }

    /**
     * Sets the end cap for the polyline.
     * The end cap determines what kind of decoration appears at the end of the polyline.
     *
     * @param endCap The Cap instance that defines the end cap.
     */
    fun endCap(endCap: ExtendedCap?): PolylineCreator {
        this.endCap = endCap
        return this
    }

    /**
     * A solid color used to draw the polyline.
     */
    fun colorSolid(color: Int): PolylineCreator {
        // The colour setters overwrite each other. For example, calling colorGradient after
        // colorSolid leaves only the gradient.
        this.color = ExtendedColor.Solid(color)
        return this
    }

    /**
     * A solid color used to draw the polyline.
     */
    fun colorRaw(color: String): PolylineCreator {
        this.color = ExtendedColor.SolidRaw(color)
        return this
    }

    /**
     * The start and the end color (gradient) used to draw the polyline.
     */
    fun colorGradient(
        @ColorInt startColorInt: Int,
        @ColorInt endColorInt: Int
    ): PolylineCreator {
        // Both colours are stored together in one Gradient value, in the order given.
        this.color = ExtendedColor.Gradient(startColorInt, endColorInt)
        return this
    }

    fun jointType(jointType: ExtendedJointType?) : PolylineCreator {
        this.jointType = jointType
        return this
    }

    fun width(width: Float): PolylineCreator {
        this.width = width
        return this
    }

    fun pattern(pattern: List<ExtendedStrokePattern>): PolylineCreator {
        // The list is kept as passed, not copied, so later changes to a mutable list passed in
        // show through this field.
        this.pattern = pattern
        return this
    }

    // Draws a curved line with the given angle when curved, otherwise a plain one
    fun curved(curved: Boolean, angle: Double = 0.0): PolylineCreator {
        // The angle matters only when curved is true. curved(true, 30.0) stores Curved(30.0),
        // while curved(false, 30.0) stores Plain and drops the angle.
        this.type = if (curved) ExtendedPolylineType.Curved(angle) else ExtendedPolylineType.Plain
        return this
    }
}
