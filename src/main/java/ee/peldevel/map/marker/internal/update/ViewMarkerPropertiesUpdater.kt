/*
 * Routes each invalidate operation on a view marker to the invalidator registered for its exact
 * class. The registry is built once from the shared position delegate, marker container, hover
 * updater and layout listener. Combined operations are split into their parts. Replacing the icon
 * view triggers a forced re-application of every property onto the new view. Operations whose
 * class has no entry are ignored.
 */
package ee.peldevel.map.marker.internal.update

import android.view.View
import android.view.ViewGroup
import ee.peldevel.map.api.ExtendedMap
import ee.peldevel.map.internal.model.InvalidateOperation
import ee.peldevel.map.marker.internal.model.InternalViewMarker
import ee.peldevel.map.marker.internal.position.view.updater.ViewMarkerPositionUpdaterDelegate
import ee.peldevel.map.marker.internal.update.invalidator.AlphaViewMarkerInvalidator
import ee.peldevel.map.marker.internal.update.invalidator.AnchorViewMarkerInvalidator
import ee.peldevel.map.marker.internal.update.invalidator.ClickableViewMarkerInvalidator
import ee.peldevel.map.marker.internal.update.invalidator.CombinedViewMarkerInvalidator
import ee.peldevel.map.marker.internal.update.invalidator.ContentDescriptionViewMarkerInvalidator
import ee.peldevel.map.marker.internal.update.invalidator.IconViewMarkerInvalidator
import ee.peldevel.map.marker.internal.update.invalidator.PositionConstraintsInvalidator
import ee.peldevel.map.marker.internal.update.invalidator.PositionViewMarkerInvalidator
import ee.peldevel.map.marker.internal.update.invalidator.RenderAnchorViewMarkerInvalidator
import ee.peldevel.map.marker.internal.update.invalidator.ScalableViewMarkerInvalidator
import ee.peldevel.map.marker.internal.update.invalidator.TargetRenderAnchorViewMarkerInvalidator
import ee.peldevel.map.marker.internal.update.invalidator.VisibleViewMarkerInvalidator
import ee.peldevel.map.marker.internal.update.invalidator.ZIndexViewMarkerInvalidator
import ee.peldevel.map.marker.internal.update.invalidator.ZoomViewMarkerInvalidator

/**
 * Apart from map, the constructor arguments are used only while building the registry and are not
 * kept as fields.
 */
internal class ViewMarkerPropertiesUpdater(
    positionUpdaterDelegate: ViewMarkerPositionUpdaterDelegate,
    markerContainer: ViewGroup,
    hoverMarkerUpdater: HoverMarkerUpdater,
    layoutChangeListener: View.OnLayoutChangeListener,
    private val map: ExtendedMap
) {

    // Re-applies every marker property to a freshly replaced icon view
    private val onIconUpdated = { marker: InternalViewMarker ->
        invalidateMarker(
            marker,
            InvalidateOperation.Combined(
                operations = listOf(
                    InvalidateOperation.Position(
                        forceUpdate = true,
                        previousPosition = marker.position
                    ),
                    InvalidateOperation.Scalable(
                        forceUpdate = true,
                        previousValue = marker.extendedMarker.markerScaleParameters
                    ),
                    InvalidateOperation.Visible(
                        forceUpdate = true,
                        previousValue = marker.isVisible
                    ),
                    InvalidateOperation.Clickable(
                        forceUpdate = true,
                        previousValue = marker.extendedMarker.clickable
                    ),
                    InvalidateOperation.Alpha(
                        forceUpdate = true,
                        previousValue = marker.alpha
                    ),
                    InvalidateOperation.ZIndex(
                        forceUpdate = true,
                        previousValue = marker.zIndex
                    ),
                    InvalidateOperation.Anchor(
                        forceUpdate = true,
                        previousValue = marker.extendedMarker.anchor
                    ),
                    InvalidateOperation.RenderAnchor(
                        forceUpdate = true,
                        previousValue = marker.extendedMarker.renderAnchor
                    ),
                    InvalidateOperation.TargetRenderAnchor(
                        forceUpdate = true,
                        previousValue = marker.extendedMarker.targetRenderAnchor
                    ),
                    InvalidateOperation.PositionConstraints(
                        forceUpdate = true,
                        previousValue = marker.extendedMarker.positionConstraints
                    ),
                    InvalidateOperation.Zoom(
                        forceUpdate = true,
                        previousZoom = map.currentZoom
                    ),
                    InvalidateOperation.ContentDescription(
                        forceUpdate = true,
                        previousValue = marker.contentDescription
                    )
                )
            )
        )
    }

    /**
     * Maps each operation class to its invalidator, with one instance per updater shared by all
     * markers. This must stay below onIconUpdated: Kotlin runs property initializers in
     * declaration order, so otherwise the icon invalidator would receive a null callback. The
     * position, anchor, render anchor and target render anchor entries share one
     * positionUpdaterDelegate. onIconUpdated re-sends the marker's current values as forced
     * operations for every kind except UpdateView and Combined. Zoom is read from map.currentZoom
     * at the moment of the swap.
     */
    private val invalidateOptionsUpdaters = mapOf(
        InvalidateOperation.Position::class to PositionViewMarkerInvalidator(
            positionUpdaterDelegate,
            hoverMarkerUpdater
        ),
        InvalidateOperation.Scalable::class to ScalableViewMarkerInvalidator(),
        InvalidateOperation.Visible::class to VisibleViewMarkerInvalidator(),
        InvalidateOperation.Clickable::class to ClickableViewMarkerInvalidator(),
        InvalidateOperation.Alpha::class to AlphaViewMarkerInvalidator(),
        InvalidateOperation.Anchor::class to AnchorViewMarkerInvalidator(positionUpdaterDelegate),
        InvalidateOperation.ZIndex::class to ZIndexViewMarkerInvalidator(),
        InvalidateOperation.UpdateView::class to IconViewMarkerInvalidator(layoutChangeListener, markerContainer, onIconUpdated),
        InvalidateOperation.TargetRenderAnchor::class to TargetRenderAnchorViewMarkerInvalidator(positionUpdaterDelegate),
        InvalidateOperation.RenderAnchor::class to RenderAnchorViewMarkerInvalidator(positionUpdaterDelegate),
        InvalidateOperation.PositionConstraints::class to PositionConstraintsInvalidator(map),
        InvalidateOperation.Zoom::class to ZoomViewMarkerInvalidator(map),
        InvalidateOperation.Combined::class to CombinedViewMarkerInvalidator(),
        InvalidateOperation.ContentDescription::class to ContentDescriptionViewMarkerInvalidator()
    )

    /**
     * The cast is unchecked because generic type arguments are erased at runtime. It holds because
     * each key is paired with an invalidator for that same class.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : InvalidateOperation> invalidateMarker(
        marker: InternalViewMarker,
        invalidateOperation: T
    ) {
        // The lookup uses the runtime class, so a Combined operation finds
        // CombinedViewMarkerInvalidator even when T is inferred as the base type. A subclass
        // without its own entry gets null.
        val invalidator = invalidateOptionsUpdaters[invalidateOperation::class]
                // With no registered invalidator, the operation is dropped silently and no error
                // is raised.
                as? ViewMarkerInvalidator<T> ?: return
        // Each invalidator decides for itself whether to act: most return early when the operation
        // reports no change, while Combined always forwards.
        invalidator.apply(marker, invalidateOperation)
    }
}
