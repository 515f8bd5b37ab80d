/*
 * Collects polygon appearance values through chained setters that each return the same creator.
 * ExtendedPolygon.appearance then copies them into an existing appearance. The defaults are zIndex
 * 1, alpha 1, visible, stroke width 0, an empty stroke pattern, and null colors and joint type.
 */
package ee.peldevel.map.polygon

import ee.peldevel.map.api.model.ExtendedJointType
import ee.peldevel.map.api.model.ExtendedStrokePattern
import ee.peldevel.map.internal.model.ExtendedColor

class PolygonAppearanceCreator {
    internal var zIndex: Float = 1.0f
    internal var alpha: Float = 1.0f
    internal var isVisible: Boolean = true
    /**
     * Null means not set. ExtendedPolygon.appearance then keeps the polygon's current color
     * instead of clearing it.
     */
    internal var fillColor: ExtendedColor? = null
    internal var strokeColor: ExtendedColor? = null
    internal var strokePattern: List<ExtendedStrokePattern> = emptyList()
    /**
     * Unlike the colors, this default of 0 is always copied, so leaving it unset gives a polygon a
     * stroke width of 0.
     */
    internal var strokeWidth: Float = 0f
    internal var jointType: ExtendedJointType? = null

    fun isVisible(isVisible: Boolean): PolygonAppearanceCreator {
        this.isVisible = isVisible
        return this
    }

    fun alpha(alpha: Float): PolygonAppearanceCreator {
        this.alpha = alpha
        return this
    }

    /**
     * The Int overload stores the value as Solid, while the String overload below keeps the text
     * as SolidRaw.
     */
    fun fillColor(color: Int): PolygonAppearanceCreator {
        fillColor = ExtendedColor.Solid(color)
        return this
    }

    // Sets flat color using serialized string representation of the color
    fun fillColor(color: String): PolygonAppearanceCreator {
        fillColor = ExtendedColor.SolidRaw(color)
        return this
    }

    fun strokeColor(color: Int): PolygonAppearanceCreator {
        strokeColor = ExtendedColor.Solid(color)
        return this
    }

    // Sets flat color using serialized string representation of the color
    fun strokeColor(color: String): PolygonAppearanceCreator {
        strokeColor = ExtendedColor.SolidRaw(color)
        return this
    }

    fun strokePattern(pattern: List<ExtendedStrokePattern>): PolygonAppearanceCreator {
        strokePattern = pattern
        return this
    }

    /**
     * Takes a non-null joint type, so through this creator a joint type can be set but never
     * cleared back to null.
     */
    fun jointType(jointType: ExtendedJointType): PolygonAppearanceCreator {
        this.jointType = jointType
        return this
    }

    fun strokeWidth(strokeWidth: Float): PolygonAppearanceCreator {
        this.strokeWidth = strokeWidth
        return this
    }

    fun zIndex(zIndex: Float): PolygonAppearanceCreator {
        this.zIndex = zIndex
        return this
    }

}
