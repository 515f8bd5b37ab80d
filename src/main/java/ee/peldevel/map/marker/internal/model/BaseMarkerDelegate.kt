/*
 * Holds a map marker's mutable state and turns every setter call into an update event. Each setter
 * saves the old value, stores the new one, then hands an InvalidateOperation carrying both values
 * to invalidate. invalidate forwards it with host to updateListener when one is attached. remove
 * likewise only forwards to removeListener. Identity rests solely on uuid, and hosts compare each
 * other through their delegates.
 */
package ee.peldevel.map.marker.internal.model

import ee.peldevel.map.api.model.BaseMarker
import ee.peldevel.map.api.model.Location
import ee.peldevel.map.api.model.MarkerAnimationParameters
import ee.peldevel.map.circle.ExtendedCircle
import ee.peldevel.map.internal.hover.Hover
import ee.peldevel.map.internal.model.Anchor
import ee.peldevel.map.internal.model.InvalidateOperation
import ee.peldevel.map.internal.model.MarkerAnimationInfo
import ee.peldevel.map.marker.ExtendedMarker
import ee.peldevel.map.marker.internal.listener.RemoveMarkerListener
import ee.peldevel.map.marker.internal.listener.UpdateMarkerListener

import java.util.UUID

internal class BaseMarkerDelegate(
    internal val uuid: UUID,
    internal var position: Location,
    internal var zIndex: Float,
    internal var rotation: Float,
    internal var anchor: Anchor,
    internal var alpha: Float,
    internal var visible: Boolean,
    internal var clickable: Boolean,
    internal var hover: Hover?,
    scaleParameters: MarkerScaleParameters = MarkerScaleParameters.None,
    internal val host: BaseMarker,
    internal var contentDescription: String?,
    internal var useClustering: Boolean
) {

    /**
     * Null means no animation is set; animateTo replaces it and cancelAnimation clears it, each
     * reporting the previous value.
     */
    internal var markerAnimationInfo: MarkerAnimationInfo? = null
    /**
     * Both listeners stay null until assigned from outside; while null, setters and remove change
     * only local state and no event is sent.
     */
    internal var removeListener: RemoveMarkerListener? = null
    internal var updateListener: UpdateMarkerListener? = null
    /**
     * Seeded from the scaleParameters constructor argument and later replaced only through
     * scalable, which also reports the change.
     */
    internal var markerScaleParameters: MarkerScaleParameters = scaleParameters

    fun getPosition() = position

    fun getZIndex() = zIndex

    fun getRotation() = rotation

    fun getAnchorX() = anchor.x

    fun getAnchorY() = anchor.y

    fun getAlpha() = alpha

    fun isVisible() = visible

    /**
     * Any Scale value counts as scalable; only None does not.
     */
    fun isScalable() = markerScaleParameters != MarkerScaleParameters.None

    /**
     * The field is updated before invalidate, so the listener is called after the new location is
     * stored.
     */
    fun position(location: Location) {
        val oldPosition = this.position
        this.position = location
        invalidate(InvalidateOperation.Position(oldPosition, location))
    }

    /**
     * Builds the animation from the current position and rotation to the targets; the position and
     * rotation fields themselves are left unchanged here.
     */
    fun animateTo(
        location: Location,
        markerAnimationParameters: MarkerAnimationParameters?,
        rotation: Float?
    ) {
        val oldAnimationInformation = this.markerAnimationInfo
        // A null rotation keeps the current angle at both ends, e.g. current 90 and null gives 90
        // to 90.
        this.markerAnimationInfo = MarkerAnimationInfo(
            this.position,
            location,
            this.rotation,
            rotation ?: this.rotation,
            markerAnimationParameters
        )
        invalidate(InvalidateOperation.Animation(oldAnimationInformation, this.markerAnimationInfo))
    }

    /**
     * Reports the previous animation with null as the new one; with no animation set this still
     * sends an operation holding two nulls.
     */
    fun cancelAnimation() {
        val oldAnimationInformation = this.markerAnimationInfo
        this.markerAnimationInfo = null
        invalidate(InvalidateOperation.Animation(oldAnimationInformation, this.markerAnimationInfo))
    }

    /**
     * As in every setter here, no comparison is made, so an update fires even when the value is
     * unchanged.
     */
    fun zIndex(zIndex: Float) {
        val old = this.zIndex
        this.zIndex = zIndex
        invalidate(InvalidateOperation.ZIndex(old, this.zIndex))
    }

    fun rotation(rotation: Float) {
        val oldMarkerRotation = this.rotation
        this.rotation = rotation
        invalidate(InvalidateOperation.Rotation(oldMarkerRotation, rotation))
    }

    fun anchor(anchorX: Float, anchorY: Float) {
        val oldAnchor = this.anchor
        // A fresh Anchor is created, so the operation's old and new anchors are distinct objects.
        this.anchor = Anchor(anchorX, anchorY)
        invalidate(InvalidateOperation.Anchor(oldAnchor, anchor))
    }

    fun alpha(alpha: Float) {
        val oldAlpha = this.alpha
        this.alpha = alpha
        invalidate(InvalidateOperation.Alpha(oldAlpha, this.alpha))
    }

    fun visible(visible: Boolean) {
        val oldVisibility = this.visible
        this.visible = visible
        invalidate(InvalidateOperation.Visible(oldVisibility, this.visible))
    }

    fun clickable(clickable: Boolean) {
        val oldClickable = this.clickable
        this.clickable = clickable
        invalidate(InvalidateOperation.Clickable(oldClickable, this.clickable))
    }

    fun setContentDescription(title: String?) {
        val oldContentDescription = this.contentDescription
        this.contentDescription = title
        invalidate(
            InvalidateOperation.ContentDescription(
                oldContentDescription,
                this.contentDescription
            )
        )
    }

    fun useClustering(useClustering: Boolean) {
        val oldUseClustering = this.useClustering
        this.useClustering = useClustering
        invalidate(
            InvalidateOperation.UseClustering(
                oldUseClustering,
                this.useClustering
            )
        )
    }

    fun getContentDescription() = contentDescription

    /**
     * With scalable false the five numbers are ignored and None is stored; otherwise they are
     * packed in this order into a Scale.
     */
    fun scalable(
        scalable: Boolean,
        minZoomLevel: Float,
        maxZoomLevel: Float,
        minMarkerScale: Float,
        maxMarkerScale: Float,
        scaleStep: Float
    ) = scalable(
        if (scalable) MarkerScaleParameters.Scale(
            minZoomLevel,
            maxZoomLevel,
            minMarkerScale,
            maxMarkerScale,
            scaleStep
        ) else MarkerScaleParameters.None
    )

    fun scalable(newParams: MarkerScaleParameters) {
        val old = markerScaleParameters
        markerScaleParameters = newParams
        invalidate(InvalidateOperation.Scalable(old, markerScaleParameters))
    }

    /**
     * Nothing is cleared locally; without a removeListener the call has no effect.
     */
    fun remove(animated: Boolean) {
        removeListener?.onRemove(host, animated)
    }

    fun invalidate(invalidateOperation: InvalidateOperation) {
        updateListener?.onUpdate(host, invalidateOperation)
    }

    /**
     * A candidate that is not an ExtendedMarker gives null on the right side, so the result
     * depends only on the two delegates' uuids.
     */
    fun equalsHost(other: ExtendedMarker, candidate: Any?): Boolean =
        other.delegate == (candidate as? ExtendedMarker)?.delegate

    fun equalsHost(other: ExtendedCircle, candidate: Any?): Boolean =
        other.delegate == (candidate as? ExtendedCircle)?.delegate

    /**
     * Two delegates with the same uuid but different positions or listeners are equal; hashCode
     * uses the same field to keep the equals contract.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BaseMarkerDelegate) return false

        if (uuid != other.uuid) return false

        return true
    }

    override fun hashCode(): Int = uuid.hashCode()

    /**
     * contentDescription, useClustering and host are not included in this text.
     */
    override fun toString(): String =
        "BaseMarkerDelegate(uuid=$uuid, position=$position, zIndex=$zIndex, rotation=$rotation, " +
                "anchor=$anchor, alpha=$alpha, visible=$visible, clickable=$clickable, hover=$hover, " +
                "markerAnimationInfo=$markerAnimationInfo, markerScalable=$markerScaleParameters," +
                "removeListener=$removeListener, updateListener=$updateListener)"
}
