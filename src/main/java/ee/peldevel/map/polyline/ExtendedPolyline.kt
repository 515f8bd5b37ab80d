/*
 * Mutable model of a polyline shown on the map. Most setters store a value and then call
 * invalidate, which passes this object to updateListener so it can be redrawn. The ExtendedCap and
 * joint-type setters only store the value and notify no one. Marker caps are created through
 * addPolylineCapListener and removed by calling remove on the marker. remove() clears every cap
 * before telling removeListener. Equality and hashing use the uuid alone.
 */
package ee.peldevel.map.polyline

import androidx.annotation.ColorInt
import ee.peldevel.map.api.model.BaseMarker
import ee.peldevel.map.api.model.DrawingLayer
import ee.peldevel.map.api.model.ExtendedJointType
import ee.peldevel.map.api.model.ExtendedStrokePattern
import ee.peldevel.map.api.model.Location
import ee.peldevel.map.internal.model.ExtendedColor
import ee.peldevel.map.internal.model.PolylinePointsDescriptor
import ee.peldevel.map.marker.MarkerCreator
import ee.peldevel.map.polyline.internal.factory.PolylinePointsFactory
import ee.peldevel.map.polyline.internal.listener.AddPolylineCapListener
import ee.peldevel.map.polyline.internal.listener.RemovePolylineListener
import ee.peldevel.map.polyline.internal.listener.UpdatePolylineListener
import ee.peldevel.map.polyline.internal.model.ExtendedPolylineType
import java.util.UUID

class ExtendedPolyline internal constructor(
    val uuid: UUID,
    points: List<Location>,
    zIndex: Float,
    alpha: Float,
    visible: Boolean,
    startCapMarker: BaseMarker?,
    startCap: ExtendedCap?,
    endCapMarker: BaseMarker?,
    endCap: ExtendedCap?,
    color: ExtendedColor,
    width: Float,
    pattern: List<ExtendedStrokePattern>,
    jointType: ExtendedJointType?,
    internal var rotation: Float,
    internal var type: ExtendedPolylineType,
    internal var drawingLayer: DrawingLayer,
    private val intermediateCaps: MutableList<BaseMarker>
) {
    /**
     * Public read with private write, so outside changes go through the setter methods, which
     * notify the update listener.
     */
    var zIndex: Float = zIndex
        private set

    var visible: Boolean = visible
        private set

    var width: Float = width
        private set

    var color: ExtendedColor = color
        private set

    var points: List<Location> = points
        private set

    var alpha: Float = alpha
        private set

    var pattern: List<ExtendedStrokePattern> = pattern
        private set

    var endCapMarker: BaseMarker? = endCapMarker
        private set

    var startCapMarker: BaseMarker? = startCapMarker
        private set

    var endCap: ExtendedCap? = endCap
        private set

    var startCap: ExtendedCap? = startCap
        private set

    var jointType: ExtendedJointType? = jointType
        private set

    /**
     * The listeners are null until attached. Until then, setters still store values but nobody is
     * notified.
     */
    internal var removeListener: RemovePolylineListener? = null

    internal var updateListener: UpdatePolylineListener? = null

    internal var addPolylineCapListener: AddPolylineCapListener? = null

    fun points(points: List<Location>) {
        this.points = points
        invalidate()
    }

    fun points(encodedPoints: String) {
        // The encoded string is decoded right away, so points always holds decoded locations.
        this.points = PolylinePointsFactory.create(PolylinePointsDescriptor.EncodedPoints(encodedPoints))
        invalidate()
    }

    fun zIndex(zIndex: Float) {
        this.zIndex = zIndex
        invalidate()
    }

    fun rotation(rotation: Float) {
        this.rotation = rotation
        invalidate()
    }

    fun alpha(alpha: Float) {
        this.alpha = alpha
        invalidate()
    }

    fun visible(visible: Boolean) {
        this.visible = visible
        invalidate()
    }

    /**
     * Any existing marker is removed before it is replaced. With a null creator, or with no cap
     * listener, the stored marker becomes whatever addCap returns or null. No invalidate follows.
     */
    fun startCap(startCap: MarkerCreator?) {
        startCapMarker?.remove()
        startCapMarker = addPolylineCapListener?.addCap(startCap)
    }

    /**
     * This does not call invalidate, so the new style is only seen by the listener on the next
     * change that does.
     */
    fun startCap(startCap: ExtendedCap) {
        this.startCap = startCap
    }

    fun endCap(endCap: MarkerCreator?) {
        endCapMarker?.remove()
        endCapMarker = addPolylineCapListener?.addCap(endCap)
    }

    fun endCap(endCap: ExtendedCap) {
        this.endCap = endCap
    }

    fun jointType(jointType: ExtendedJointType?) {
        this.jointType = jointType
    }

    /**
     * Start and end markers are cleared through the cap setters. Intermediate markers are removed
     * and then the list is emptied, so a second call removes nothing again.
     */
    fun removeAllCaps() {
        startCap(null)
        endCap(null)
        intermediateCaps.forEach { it.remove() }
        intermediateCaps.clear()
    }

    fun colorSolid(@ColorInt color: Int) {
        this.color = ExtendedColor.Solid(color)
        invalidate()
    }

    fun colorRaw(color: String) {
        this.color = ExtendedColor.SolidRaw(color)
        invalidate()
    }

    fun width(width: Float) {
        this.width = width
        invalidate()
    }

    fun pattern(pattern: List<ExtendedStrokePattern>) {
        this.pattern = pattern
        invalidate()
    }

    /**
     * degree is used only when curved is true. For example, curved(true, 0.3) stores Curved(0.3),
     * while curved(false, 0.3) stores Plain and ignores the 0.3.
     */
    fun curved(curved: Boolean, degree: Double = 0.0) {
        if (curved) {
            type = ExtendedPolylineType.Curved(degree)
        } else {
            type = ExtendedPolylineType.Plain
        }
        invalidate()
    }

    private fun invalidate() {
        updateListener?.onUpdate(this)
    }

    /**
     * Caps go first so their markers do not outlive the line, and only then is the remove listener
     * told.
     */
    fun remove() {
        removeAllCaps()
        removeListener?.onRemove(this)
    }

    /**
     * Two instances with the same uuid are equal even if their points or styling differ; hashCode
     * follows the same rule.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExtendedPolyline) return false

        if (uuid != other.uuid) return false

        return true
    }

    override fun hashCode(): Int {
        return uuid.hashCode()
    }

    /**
     * Lists every field, including the listeners and intermediate caps.
     */
    override fun toString(): String {
        return "ExtendedPolyline(uuid=$uuid, " +
            "points=$points, " +
            "zIndex=$zIndex, " +
            "rotation=$rotation, " +
            "alpha=$alpha, " +
            "visible=$visible, " +
            "startCapMarker=$startCapMarker, " +
            "startCap=$startCap, " +
            "intermediateCaps=$intermediateCaps, " +
            "endCapMarker=$endCapMarker, " +
            "endCap=$endCap, " +
            "color=$color, " +
            "width=$width, " +
            "pattern=$pattern, " +
            "type=$type, " +
            "jointType=$jointType, " +
            "removeListener=$removeListener, " +
            "updateListener=$updateListener, " +
            "addPolylineCapListener=$addPolylineCapListener)"
    }
}
