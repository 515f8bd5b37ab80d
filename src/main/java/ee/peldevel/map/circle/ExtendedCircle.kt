/*
 * Represents a circle drawn on the map and exposed through the BaseMarker interface. The common
 * marker state, such as position, z-index, rotation, anchor, alpha, visibility, clickability,
 * scaling, hover and content description, lives in a BaseMarkerDelegate, and almost every
 * BaseMarker call is forwarded to it. Only the fill color, radius, stroke color and stroke width
 * are stored on the circle itself. Their setters record the old value, store the new one, then
 * call delegate.invalidate with both values. Equality, hashing and toString are all taken from the
 * delegate as well.
 */
package ee.peldevel.map.circle

import ee.peldevel.map.api.listener.CircleClickListener
import ee.peldevel.map.api.model.BaseMarker
import ee.peldevel.map.api.model.Location
import ee.peldevel.map.api.model.MarkerAnimationParameters
import ee.peldevel.map.internal.hover.Hover
import ee.peldevel.map.internal.model.Anchor
import ee.peldevel.map.internal.model.InvalidateOperation
import ee.peldevel.map.internal.model.MarkerAnimationInfo
import ee.peldevel.map.marker.internal.listener.RemoveMarkerListener
import ee.peldevel.map.marker.internal.listener.UpdateMarkerListener
import ee.peldevel.map.marker.internal.model.BaseMarkerDelegate
import ee.peldevel.map.marker.internal.model.MarkerScaleParameters
import java.util.UUID

/**
 * Circle marker with setters for radius, fill color and stroke.
 */
class ExtendedCircle internal constructor(
    uuid: UUID,
    center: Location,
    zIndex: Float,
    rotation: Float,
    anchor: Anchor,
    alpha: Float,
    visible: Boolean,
    clickable: Boolean,
    scalable: Boolean,
    hover: Hover?,
    fillColor: Int,
    strokeColor: Int,
    strokeWidth: Float,
    radius: Double,
    contentDescription: String?
) : BaseMarker {


    /**
     * This is the first property initialised, so when the delegate receives baseHost = this,
     * fillColor, radius and the stroke fields still hold JVM defaults. The boolean scalable
     * becomes MarkerScaleParameters.Simple when true and MarkerScaleParameters.None when false.
     * useCache is fixed at false for circles.
     */
    internal val delegate: BaseMarkerDelegate = BaseMarkerDelegate(
        uuid = uuid,
        position = center,
        zIndex = zIndex,
        rotation = rotation,
        anchor = anchor,
        alpha = alpha,
        visible = visible,
        clickable = clickable,
        scaleParameters = if (scalable) MarkerScaleParameters.Simple else MarkerScaleParameters.None,
        hover = hover,
        host = this,
        contentDescription = contentDescription,
        useClustering = false
    )

    /**
     * Public reads and internal writes. The public way to change these four values is through the
     * setter methods below, which also call invalidate.
     */
    var fillColor: Int = fillColor
        internal set

    var radius: Double = radius
        internal set

    var strokeColor: Int = strokeColor
        internal set

    var strokeWidth: Float = strokeWidth
        internal set


    /**
     * No public add method exists here; the list can only be changed inside the module or emptied
     * by the removal methods below.
     */
    internal var clickListeners = mutableListOf<CircleClickListener>()

    /**
     * Returns the live list typed as read-only rather than a copy, so callers see later removals
     * and internal additions.
     */
    fun getClickListeners(): List<CircleClickListener> = clickListeners

    val markerAnimationInfo: MarkerAnimationInfo? get() = delegate.markerAnimationInfo

    /**
     * A property reference delegate: every read and write goes straight to the
     * BaseMarkerDelegate's own hover property, so the circle holds no separate copy of it.
     */
    internal var hover: Hover? by delegate::hover
        internal set

    var clickable: Boolean
        get() = delegate.clickable
        internal set(value) {
            delegate.clickable = value
        }

    /**
     * Same pattern as hover. These listener slots live on the delegate and can only be read or set
     * inside the module.
     */
    internal var updateListener: UpdateMarkerListener? by delegate::updateListener
    internal var removeListener: RemoveMarkerListener? by delegate::removeListener


    /**
     * Position changes and animations are fully handled by the delegate, which keeps its own
     * position that getPosition reads back.
     */
    override fun position(location: Location) {
        delegate.position(location)
    }

    override fun animateTo(
        location: Location,
        parameters: MarkerAnimationParameters?,
        rotation: Float?
    ) {
        delegate.animateTo(location, parameters, rotation)
    }

    override fun cancelAnimation() {
        delegate.cancelAnimation()
    }


    override fun zIndex(z: Float) {
        delegate.zIndex(z)
    }

    override fun rotation(rotation: Float) {
        delegate.rotation(rotation)
    }

    override fun anchor(anchorX: Float, anchorY: Float) {
        delegate.anchor(anchorX, anchorY)
    }

    override fun alpha(alpha: Float) {
        delegate.alpha(alpha)
    }

    override fun visible(visible: Boolean) {
        delegate.visible(visible)
    }

    /**
     * Passes the zoom range, scale range and step to the delegate unchanged. The overload below
     * takes an already built MarkerScaleParameters instead.
     */
    override fun scalable(
        scalable: Boolean,
        minZoomLevel: Float,
        maxZoomLevel: Float,
        minMarkerScale: Float,
        maxMarkerScale: Float,
        scaleStep: Float
    ) {
        delegate.scalable(
            scalable,
            minZoomLevel,
            maxZoomLevel,
            minMarkerScale,
            maxMarkerScale,
            scaleStep
        )
    }

    override fun scalable(newParams: MarkerScaleParameters) {
        delegate.scalable(newParams)
    }

    override fun remove(animated: Boolean) {
        delegate.remove(animated)
    }

    override fun contentDescription(title: String?) {
        // Writes the delegate property directly. Passing null clears the description that
        // getContentDescription returns.
        delegate.contentDescription = title
    }

    override val contentDescription: String? get() {
        return delegate.contentDescription
    }

    override val position: Location get() {
        return delegate.position
    }

    override val zIndex: Float get() {
        return delegate.zIndex
    }

    override val rotation: Float get() {
        return delegate.rotation
    }

    override val anchorX: Float get() {
        return delegate.getAnchorX()
    }

    override val anchorY: Float get() {
        return delegate.getAnchorY()
    }

    override val alpha: Float get() {
        return delegate.alpha
    }

    override val isVisible: Boolean get() {
        return delegate.isVisible()
    }

    override val isScalable: Boolean get() {
        return delegate.isScalable()
    }

    fun removeListener(listener: CircleClickListener) {
        clickListeners.remove(listener)
    }

    fun removeAllListeners() {
        clickListeners.clear()
    }

    override fun clickable(clickable: Boolean) {
        delegate.clickable(clickable)
    }

    /**
     * The old value is read before it is overwritten so invalidate gets both. For example,
     * changing from 1 to 2 sends FillColor(1, 2). It is called even when the color does not
     * change, with equal old and new values.
     */
    fun fillColor(color: Int) {
        val old = fillColor
        fillColor = color
        delegate.invalidate(InvalidateOperation.FillColor(old, fillColor))
    }

    /**
     * Same order as fillColor: changing 50.0 to 75.0 stores 75.0 and then sends Radius(50.0, 75.0)
     * to the delegate.
     */
    fun radius(radius: Double) {
        val old = this.radius
        this.radius = radius
        delegate.invalidate(InvalidateOperation.Radius(old, radius))
    }

    /**
     * The stroke setters follow the same read, assign, invalidate order, each with its own
     * InvalidateOperation type.
     */
    fun strokeColor(color: Int) {
        val old = strokeColor
        strokeColor = color
        delegate.invalidate(InvalidateOperation.StrokeColor(old, strokeColor))
    }

    fun strokeWidth(width: Float) {
        val old = strokeWidth
        strokeWidth = width
        delegate.invalidate(InvalidateOperation.StrokeWidth(old, strokeWidth))
    }


    /**
     * Equality is decided by delegate.equalsHost with this circle as the host. Two circles are
     * equal exactly when that method says so.
     */
    override fun equals(other: Any?): Boolean {
        return delegate.equalsHost(this, other)
    }

    /**
     * The hash comes from the delegate, the same object that decides equals.
     */
    override fun hashCode(): Int {
        return delegate.hashCode()
    }

    override fun toString(): String {
        return delegate.toString()
    }
}
