/*
 * Describes a single property change on a map element as a pair of previous and new values, and
 * decides once, at construction, whether that change needs applying. Each subclass passes its own
 * verdict to the base constructor. The verdict is usually the values differing by equality, or an
 * explicit forceUpdate flag. Combined groups several operations, so a batch counts as changed when
 * any member does. Because the verdict is fixed when the object is built, it never changes
 * afterwards, even if a value object is changed later.
 */
package ee.peldevel.map.internal.model

import android.view.View
import ee.peldevel.map.api.model.Location
import ee.peldevel.map.marker.internal.model.IconDescriptor
import ee.peldevel.map.marker.internal.model.MarkerPositionConstraints
import ee.peldevel.map.marker.internal.model.MarkerScaleParameters

/**
 * isChanged is the only state shared by all operations, so a caller can test for change without
 * knowing the subclass.
 */
abstract class InvalidateOperation(val isChanged: Boolean) {

    /**
     * Both icons are required, and there is no force flag, so only unequal descriptors count as a
     * change.
     */
    class UpdateIcon(
        val previousValue: IconDescriptor.MapSdkIcon,
        val newValue: IconDescriptor.MapSdkIcon,
    ) : InvalidateOperation(previousValue != newValue)

    /**
     * The views are compared with equals, which View inherits from Object, so two distinct View
     * instances count as changed even if they show the same content.
     */
    class UpdateView(
        val previousValue: View,
        val newValue: View = previousValue,
    ) : InvalidateOperation(previousValue != newValue)

    /**
     * With the defaults, Position(loc, forceUpdate = true) reports a change while keeping the same
     * location, and Position(loc) alone reports none.
     */
    class Position(
        val previousPosition: Location,
        val newPosition: Location = previousPosition,
        val forceUpdate: Boolean = false
    ) : InvalidateOperation(forceUpdate || previousPosition != newPosition)

    class Radius(
        val previousValue: Double,
        val newValue: Double = previousValue,
    ) : InvalidateOperation(previousValue != newValue)

    /**
     * For example, Zoom(15f) is unchanged, Zoom(15f, 15.5f) is changed, and Zoom(15f, forceUpdate
     * = true) is changed.
     */
    class Zoom(
        val previousZoom: Float,
        val newZoom: Float = previousZoom,
        val forceUpdate: Boolean = false
    ) : InvalidateOperation(forceUpdate || previousZoom != newZoom)

    class Rotation(
        val previousValue: Float,
        val newValue: Float = previousValue,
        val forceUpdate: Boolean = false
    ) : InvalidateOperation(forceUpdate || previousValue != newValue)

    class Visible(
        val previousValue: Boolean,
        val newValue: Boolean = previousValue,
        val forceUpdate: Boolean = false
    ) : InvalidateOperation(forceUpdate || previousValue != newValue)

    /**
     * Both values are nullable, so null to null is unchanged, while null to an info object, or the
     * reverse, is a change.
     */
    class Animation(
        val previousValue: MarkerAnimationInfo?,
        val newValue: MarkerAnimationInfo? = previousValue,
        val forceUpdate: Boolean = false
    ) : InvalidateOperation(forceUpdate || previousValue != newValue)

    class Clickable(
        val previousValue: Boolean,
        val newValue: Boolean = previousValue,
        val forceUpdate: Boolean = false
    ) : InvalidateOperation(forceUpdate || previousValue != newValue)

    class ContentDescription(
        val previousValue: String?,
        val newValue: String? = previousValue,
        val forceUpdate: Boolean = false
    ) : InvalidateOperation(forceUpdate || previousValue != newValue)

    class ZIndex(
        val previousValue: Float,
        val newValue: Float = previousValue,
        val forceUpdate: Boolean = false
    ) : InvalidateOperation(forceUpdate || previousValue != newValue)

    /**
     * The type is fully qualified because the nested class named Anchor hides the model Anchor
     * inside this scope.
     */
    class Anchor(
        val previousValue: ee.peldevel.map.internal.model.Anchor,
        val newValue: ee.peldevel.map.internal.model.Anchor = previousValue,
        val forceUpdate: Boolean = false
    ) : InvalidateOperation(forceUpdate || previousValue != newValue)

    class RenderAnchor(
        val previousValue: ee.peldevel.map.internal.model.Anchor,
        val newValue: ee.peldevel.map.internal.model.Anchor = previousValue,
        val forceUpdate: Boolean = false
    ) : InvalidateOperation(forceUpdate || previousValue != newValue)

    class TargetRenderAnchor(
        val previousValue: ee.peldevel.map.internal.model.Anchor,
        val newValue: ee.peldevel.map.internal.model.Anchor = previousValue,
        val forceUpdate: Boolean = false
    ) : InvalidateOperation(forceUpdate || previousValue != newValue)

    /**
     * Colours are compared as plain Int values, and there is no force flag to override that.
     */
    class StrokeColor(
        val previousValue: Int,
        val newValue: Int = previousValue,
    ) : InvalidateOperation(previousValue != newValue)

    class FillColor(
        val previousValue: Int,
        val newValue: Int = previousValue,
    ) : InvalidateOperation(previousValue != newValue)

    class StrokeWidth(
        val previousValue: Float,
        val newValue: Float = previousValue,
    ) : InvalidateOperation(previousValue != newValue)

    /**
     * An empty list reports no change unless forceUpdate is set. A child built with its own
     * forceUpdate already has isChanged set to true, so it also marks the whole batch as changed.
     */
    internal open class Combined(
        val operations: List<InvalidateOperation>,
        val forceUpdate: Boolean = false,
    ) : InvalidateOperation(forceUpdate || operations.any { it.isChanged })

    class Scalable(
        val previousValue: MarkerScaleParameters?,
        val newValue: MarkerScaleParameters? = previousValue,
        val forceUpdate: Boolean = false
    ) : InvalidateOperation(forceUpdate || previousValue != newValue)

    class Alpha(
        val previousValue: Float,
        val newValue: Float = previousValue,
        val forceUpdate: Boolean = false
    ) : InvalidateOperation(forceUpdate || previousValue != newValue)

    class UseClustering(
        val previousValue: Boolean,
        val newValue: Boolean = previousValue,
    ) : InvalidateOperation(previousValue != newValue)

    /**
     * The check relies on the equals of MarkerPositionConstraints, so it is only as precise as
     * that class's equality.
     */
    class PositionConstraints(
        val previousValue: MarkerPositionConstraints,
        val newValue: MarkerPositionConstraints = previousValue,
        val forceUpdate: Boolean = false
    ) : InvalidateOperation(forceUpdate || previousValue != newValue)
}
