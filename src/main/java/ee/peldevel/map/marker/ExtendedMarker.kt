/*
 * Implements a map marker: most of its mutable state lives in a BaseMarkerDelegate, and this class
 * forwards BaseMarker calls to it. The marker itself keeps the icon descriptor, on-screen position
 * constraints, drawing layer, click listeners, and the pair of render anchors. Each change to one
 * of these is turned into an InvalidateOperation that carries the old and new value, and is handed
 * to delegate.invalidate for whoever redraws the marker. Icon updates can replace a view icon with
 * another view icon, or a map SDK icon with another map SDK icon, but never switch between the two
 * kinds.
 */
package ee.peldevel.map.marker

import ee.peldevel.map.api.listener.MarkerClickListener
import ee.peldevel.map.api.model.BaseMarker
import ee.peldevel.map.api.model.DrawingLayer
import ee.peldevel.map.api.model.Location
import ee.peldevel.map.api.model.MarkerAnimationParameters
import ee.peldevel.map.internal.hover.Hover
import ee.peldevel.map.internal.model.Anchor
import ee.peldevel.map.internal.model.InvalidateOperation
import ee.peldevel.map.internal.model.MarkerAnimationInfo
import ee.peldevel.map.marker.internal.listener.RemoveMarkerListener
import ee.peldevel.map.marker.internal.listener.UpdateMarkerListener
import ee.peldevel.map.marker.internal.model.BaseMarkerDelegate
import ee.peldevel.map.marker.internal.model.IconDescriptor
import ee.peldevel.map.marker.internal.model.MarkerPositionConstraints
import ee.peldevel.map.marker.internal.model.MarkerScaleParameters
import ee.peldevel.map.marker.internal.model.RenderAnchorInfo
import ee.peldevel.map.utils.Logger
import eu.mirivo.logger.StaticLogger
import ee.peldevel.map.utils.uuid.HasUuid
import java.util.UUID

class ExtendedMarker internal constructor(
    uuid: UUID,
    position: Location,
    zIndex: Float,
    rotation: Float,
    anchor: Anchor,
    alpha: Float,
    visible: Boolean,
    clickable: Boolean,
    hover: Hover?,
    scaleParameters: MarkerScaleParameters,
    contentDescription: String?,
    iconDescriptor: IconDescriptor,
    positionConstraints: MarkerPositionConstraints,
    drawingLayer: DrawingLayer,
    useClustering: Boolean,
) : BaseMarker, HasUuid {

    /**
     * Only icon() can replace this value, and only after an invalidate operation has been created
     * for the change.
     */
    var iconDescriptor: IconDescriptor = iconDescriptor
        private set
    internal var positionConstraints: MarkerPositionConstraints = positionConstraints
    internal val drawingLayer: DrawingLayer = drawingLayer
    val markerScaleParameters: MarkerScaleParameters
        get() = delegate.markerScaleParameters

    /**
     * Click listeners are called in this list's order. The list allows duplicates when addListener
     * is used.
     */
    internal var clickListeners: MutableList<MarkerClickListener> = mutableListOf()

    /**
     * The render anchor and its target both start at the construction anchor. Later they are
     * changed independently through updateRenderAnchor and updateTargetRenderAnchor.
     */
    private val renderAnchorInfo = RenderAnchorInfo(anchor, anchor)

    /**
     * Passing this marker into the delegate lets the delegate refer back to the marker it belongs
     * to.
     */
    internal val delegate = BaseMarkerDelegate(
        uuid = uuid,
        position = position,
        zIndex = zIndex,
        rotation = rotation,
        anchor = anchor,
        alpha = alpha,
        visible = visible,
        clickable = clickable,
        hover = hover,
        scaleParameters = scaleParameters,
        host = this,
        contentDescription = contentDescription,
        useClustering = useClustering,
    )

    override val uuid: UUID
        get() = delegate.uuid

    val useClustering: Boolean
        get() = delegate.useClustering

    internal var hover: Hover?
        get() = delegate.hover
        set(value) { delegate.hover = value }

    internal var clickable: Boolean
        get() = delegate.clickable
        set(value) { delegate.clickable = value }

    internal var removeListener: RemoveMarkerListener?
        get() = delegate.removeListener
        set(value) { delegate.removeListener = value }

    internal var updateListener: UpdateMarkerListener?
        get() = delegate.updateListener
        set(value) { delegate.updateListener = value }

    val markerAnimationInfo: MarkerAnimationInfo?
        get() = delegate.markerAnimationInfo

    internal val anchor: Anchor
        get() = delegate.anchor

    internal val renderAnchor: Anchor
        get() = renderAnchorInfo.renderAnchor
    internal val targetRenderAnchor: Anchor
        get() = renderAnchorInfo.targetRenderAnchor

    /**
     * Returns the backing list itself, not a copy, so later listener changes show through it.
     */
    fun getClickListeners(): List<MarkerClickListener> = clickListeners

    fun getClickable(): Boolean = delegate.clickable

    override fun position(location: Location) {
        delegate.position(location)
    }

    override fun animateTo(location: Location, parameters: MarkerAnimationParameters?, rotation: Float?) {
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
        // The anchor is read before the delegate is updated, so that updateTargetRenderAnchor can
        // compare the new values against the old anchor.
        val currentAnchor = delegate.anchor
        delegate.anchor(anchorX, anchorY)
        // For example, if the anchor is (0.5, 1.0) and it is set to (0.5, 1.0) again, the target
        // render anchor is left alone and nothing is invalidated.
        updateTargetRenderAnchor(anchorX, anchorY, currentAnchor)
    }

    override fun alpha(alpha: Float) {
        delegate.alpha(alpha)
    }

    override fun visible(visible: Boolean) {
        delegate.visible(visible)
    }

    override fun clickable(clickable: Boolean) {
        delegate.clickable(clickable)
    }

    override fun contentDescription(title: String?) {
        delegate.setContentDescription(title)
    }

    override val contentDescription: String? get() = delegate.getContentDescription()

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

    fun useClustering(value: Boolean) {
        delegate.useClustering(value)
    }

    /**
     * The swap is all or nothing. If the two icons are of different kinds, no operation is
     * created, and both iconDescriptor and the marker's appearance stay unchanged.
     */
    fun icon(newIcon: IconDescriptor) {
        createInvalidateIconOperation(iconDescriptor, newIcon)?.let {
            iconDescriptor = newIcon
            delegate.invalidate(it)
        }
    }

    /**
     * Replaces the listeners wholesale, in the set's iteration order.
     */
    fun listeners(listeners: Set<MarkerClickListener>) {
        this.clickListeners.clear()
        this.clickListeners.addAll(listeners)
    }

    fun shouldKeepInScreen(keepInScreen: Boolean,
                           marginLeft: Int = 0,
                           marginTop: Int = 0,
                           marginRight: Int = 0,
                           marginBottom: Int = 0) {
        // When keepInScreen is false, the margins are ignored and the constraint becomes None.
        val constraints =if (keepInScreen) {
            MarkerPositionConstraints.KeepInScreen(
                marginLeft = marginLeft,
                marginTop = marginTop,
                marginRight = marginRight,
                marginBottom = marginBottom
            )
        } else {
            MarkerPositionConstraints.None
        }
        shouldKeepInScreen(constraints)
    }

    /**
     * Invalidates on every call, even when the new constraints equal the old ones.
     */
    fun shouldKeepInScreen(newConstraints: MarkerPositionConstraints) {
        val oldConstraints = positionConstraints
        positionConstraints = newConstraints
        delegate.invalidate(InvalidateOperation.PositionConstraints(oldConstraints, positionConstraints))
    }

    override fun remove(animated: Boolean) {
        delegate.remove(animated)
    }

    override val position: Location get() = delegate.position

    override val zIndex: Float get() = delegate.zIndex

    override val rotation: Float get() = delegate.rotation

    override val anchorX: Float get() = delegate.getAnchorX()

    override val anchorY: Float get() = delegate.getAnchorY()

    override val alpha: Float get() = delegate.alpha

    override val isVisible: Boolean get() = delegate.isVisible()

    override val isScalable: Boolean get() = delegate.isScalable()

    fun removeListener(listener: MarkerClickListener) {
        clickListeners.remove(listener)
    }

    fun removeAllListeners() = clickListeners.clear()

    fun addListener(listener: MarkerClickListener) {
        clickListeners.add(listener)
    }

    /**
     * The rejection compares against previousAnchor, which is the anchor value, not the current
     * target render anchor. When previousAnchor is null, the target is always replaced and
     * invalidated.
     */
    internal fun updateTargetRenderAnchor(x: Float, y: Float, previousAnchor: Anchor? = null) {
        if (previousAnchor != null && previousAnchor.x == x && previousAnchor.y == y) {
            Logger.i("New target render anchor is the same with current one. Update is rejected.")
            return
        }

        val newAnchor = Anchor(x, y)
        val previousTargetRenderAnchor = renderAnchorInfo.targetRenderAnchor
        renderAnchorInfo.targetRenderAnchor = newAnchor
        delegate.invalidate(InvalidateOperation.TargetRenderAnchor(previousTargetRenderAnchor, newAnchor))
    }

    /**
     * Unlike the target render anchor, this always invalidates, even if the anchor has not
     * changed.
     */
    internal fun updateRenderAnchor(anchor: Anchor) {
        val previousAnchor = renderAnchorInfo.renderAnchor
        renderAnchorInfo.renderAnchor = anchor
        delegate.invalidate(InvalidateOperation.RenderAnchor(previousAnchor, anchor))
    }

    internal fun invalidate(invalidateOperation: InvalidateOperation) {
        delegate.invalidate(invalidateOperation)
    }

    /**
     * Both equality and hashing are defined by the delegate, not by this marker's own fields.
     */
    override fun equals(other: Any?): Boolean {
        return delegate.equalsHost(this, other)
    }

    override fun hashCode(): Int {
        return delegate.hashCode()
    }

    override fun toString(): String = delegate.toString()

    private fun createInvalidateIconOperation(
        previousIcon: IconDescriptor,
        newIcon: IconDescriptor
    ): InvalidateOperation? {
        // StaticLogger.throwInDebug reports the mixed-kind update. Returning null then leaves the
        // current icon in place.
        if (isInvalidIconUpdate(previousIcon, newIcon)) {
            StaticLogger.throwInDebug("unsupported icon update from $previousIcon to $newIcon")
            return null
        }

        // The casts rely on the check above, which has already ruled out mixing a view icon with a
        // map SDK icon.
        return if (newIcon is IconDescriptor.ViewIcon) {
            val previousView = (previousIcon as IconDescriptor.ViewIcon).view
            InvalidateOperation.UpdateView(
                previousValue = previousView,
                newValue = newIcon.view
            )
        } else {
            InvalidateOperation.UpdateIcon(
                previousValue = previousIcon as IconDescriptor.MapSdkIcon,
                newValue = newIcon as IconDescriptor.MapSdkIcon
            )
        }
    }

    /**
     * Switching between a view icon and a map SDK icon is not supported.
     */
    private fun isInvalidIconUpdate(
        previousValue: IconDescriptor?,
        newValue: IconDescriptor?
    ): Boolean {
        return (previousValue is IconDescriptor.ViewIcon && newValue is IconDescriptor.MapSdkIcon) ||
            (previousValue is IconDescriptor.MapSdkIcon && newValue is IconDescriptor.ViewIcon)
    }
}
