/*
 * Holds the state of one map polygon and reports every change so that whatever draws it can redraw
 * it. Each setter first writes the new value, either into this object or into its appearance
 * object, and then calls invalidate, which passes the whole polygon to updateListener; remove
 * hands it to removeListener instead. Both listeners stay null until they are set from inside the
 * module, and while they are null the setters only change the stored values. Identity rests on
 * uuid alone.
 */
package ee.peldevel.map.polygon

import ee.peldevel.map.api.model.ExtendedJointType
import ee.peldevel.map.api.model.ExtendedStrokePattern
import ee.peldevel.map.api.model.Location
import ee.peldevel.map.internal.model.ExtendedColor
import ee.peldevel.map.polygon.internal.listener.RemovePolygonListener
import ee.peldevel.map.polygon.internal.listener.UpdatePolygonListener
import java.util.UUID

class ExtendedPolygon(
    val uuid: UUID,
    points: List<Location>,
    holes: List<List<Location>>,
    isClickable: Boolean,
    appearance: ExtendedPolygonAppearance,
    clickListeners: List<PolygonClickListener>
) {

    /**
     * Set from inside the module. invalidate calls it with this polygon after every change, and
     * nothing is sent while it is null.
     */
    internal var updateListener: UpdatePolygonListener? = null
    internal var removeListener: RemovePolygonListener? = null
    var points: List<Location> = points
        private set
    var holes: List<List<Location>> = holes
        private set
    var isClickable: Boolean = isClickable
        private set

    var appearance: ExtendedPolygonAppearance = appearance
        private set
    var clickListeners: List<PolygonClickListener> = clickListeners
        private set

    fun points(points: List<Location>) {
        this.points = points
        invalidate()
    }

    fun holes(holes: List<List<Location>>) {
        this.holes = holes
        invalidate()
    }

    /**
     * Copies a creator into the existing appearance object rather than replacing it. zIndex,
     * alpha, isVisible and strokeWidth are always overwritten, but a null fillColor, strokeColor
     * or jointType keeps the current value. For example, a fresh creator with only fillColor set
     * leaves the old stroke color in place, yet resets alpha to 1 and strokeWidth to 0. All of
     * this ends in a single onUpdate.
     */
    fun appearance(appearanceUpdate: PolygonAppearanceCreator) {
        appearance.zIndex = appearanceUpdate.zIndex
        appearance.alpha = appearanceUpdate.alpha
        appearance.isVisible = appearanceUpdate.isVisible
        appearance.fillColor = appearanceUpdate.fillColor ?: appearance.fillColor
        appearance.strokeColor = appearanceUpdate.strokeColor ?: appearance.strokeColor
        appearance.strokePattern = appearanceUpdate.strokePattern ?: appearance.strokePattern
        appearance.strokeWidth = appearanceUpdate.strokeWidth
        appearance.jointType = appearanceUpdate.jointType ?: appearance.jointType
        invalidate()
    }

    fun isVisible(isVisible: Boolean) {
        appearance.isVisible = isVisible
        invalidate()
    }

    fun zIndex(zIndex: Float) {
        appearance.zIndex = zIndex
        invalidate()
    }

    fun alpha(alpha: Float) {
        appearance.alpha = alpha
        invalidate()
    }

    /**
     * The Int overload wraps the value as Solid, while the String overload below keeps the text as
     * SolidRaw.
     */
    fun fillColor(color: Int) {
        appearance.fillColor = ExtendedColor.Solid(color)
        invalidate()
    }

    // Sets flat color using serialized string representation of the color
    fun fillColor(color: String) {
        appearance.fillColor = ExtendedColor.SolidRaw(color)
        invalidate()
    }

    fun strokeColor(color: Int) {
        appearance.strokeColor = ExtendedColor.Solid(color)
        invalidate()
    }

    // Sets flat color using serialized string representation of the color
    fun strokeColor(color: String) {
        appearance.strokeColor = ExtendedColor.SolidRaw(color)
        invalidate()
    }

    fun strokePattern(pattern: List<ExtendedStrokePattern>) {
        appearance.strokePattern = pattern
        invalidate()
    }

    fun strokeWidth(strokeWidth: Float) {
        appearance.strokeWidth = strokeWidth
        invalidate()
    }

    /**
     * This accepts null, so it can clear the joint type, whereas appearance(...) keeps the old one
     * when given null.
     */
    fun jointType(jointType: ExtendedJointType?) {
        appearance.jointType = jointType
        invalidate()
    }

    fun isClickable(isClickable: Boolean) {
        this.isClickable = isClickable
        invalidate()
    }

    /**
     * Only notifies removeListener. The polygon's own fields are left as they are, and with no
     * listener set nothing happens.
     */
    fun remove() {
        removeListener?.onRemove(this)
    }

    private fun invalidate() {
        updateListener?.onUpdate(this)
    }

    /**
     * Two polygons are equal whenever their uuid matches, even if their points or appearance
     * differ. hashCode follows uuid, so such polygons count as one key in sets and maps.
     */
    override fun equals(other: Any?): Boolean {
        return (other is ExtendedPolygon) && (uuid == other.uuid)
    }

    override fun hashCode(): Int {
        return uuid.hashCode()
    }

}
