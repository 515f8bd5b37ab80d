/*
 * Carries the drawing settings of one polygon. Its setters are internal, so outside the module
 * these values are read-only. ExtendedPolygon changes this instance in place, so any other holder
 * of the same reference sees those changes.
 */
package ee.peldevel.map.polygon

import ee.peldevel.map.api.model.ExtendedJointType
import ee.peldevel.map.api.model.ExtendedStrokePattern
import ee.peldevel.map.internal.model.ExtendedColor

class ExtendedPolygonAppearance(
    alpha: Float,
    zIndex: Float,
    isVisible: Boolean,
    fillColor: ExtendedColor?,
    strokeColor: ExtendedColor?,
    strokeWidth: Float,
    strokePattern: List<ExtendedStrokePattern>,
    jointType: ExtendedJointType?
) {
    var alpha: Float = alpha
        internal set
    var zIndex: Float = zIndex
        internal set
    var isVisible: Boolean = isVisible
        internal set
    var fillColor: ExtendedColor? = fillColor
        internal set
    var strokeColor: ExtendedColor? = strokeColor
        internal set
    var strokeWidth: Float = strokeWidth
        internal set
    var strokePattern: List<ExtendedStrokePattern> = strokePattern
        internal set
    var jointType: ExtendedJointType? = jointType
        internal set
}
