/*
 * Chooses, for each position update of a view marker, between starting a pending marker animation,
 * animating the render anchor, or moving the marker directly. It owns the three updaters that
 * carry these out. cancelAnimation stops any anchor animation and hands null animation info to the
 * params updater.
 */
package ee.peldevel.map.marker.internal.position.view.updater

import ee.peldevel.map.api.ExtendedMap
import ee.peldevel.map.internal.model.MarkerAnimationInfo
import ee.peldevel.map.marker.internal.model.InternalViewMarker
import ee.peldevel.map.marker.internal.mover.ViewMarkerMover
import ee.peldevel.map.marker.internal.position.AnimateMarkerParamsUpdater

internal class ViewMarkerPositionUpdaterDelegate(
    map: ExtendedMap,
    markerMover: ViewMarkerMover
) {

    private val animatePositionUpdater = AnimateMarkerParamsUpdater()
    private val movePositionUpdater = ViewMarkerMovePositionUpdater(
        map = map,
        markerMover = markerMover
    )
    private val animateAnchorUpdater = AnimateAnchorUpdater()

    /**
     * The order sets priority: a pending marker animation wins over an anchor animation. The plain
     * move runs only when neither applies, which includes every case where position animations are
     * unsupported.
     */
    fun updatePosition(marker: InternalViewMarker) = when {
        shouldAnimateMarker(marker) -> animateMarker(marker)
        shouldAnimateAnchor(marker) -> animateAnchor(marker)
        else -> moveMarker(marker)
    }

    fun cancelAnimation(marker: InternalViewMarker) {
        animateAnchorUpdater.cancelAnimation(marker)
        animatePositionUpdater.onAnimationStateChanged(marker, null)
    }

    private fun shouldAnimateMarker(marker: InternalViewMarker): Boolean {
        val animInfo = marker.extendedMarker.markerAnimationInfo
        return marker.position.supportPositionAnimations && animInfo?.state == MarkerAnimationInfo.State.PENDING
    }

    private fun shouldAnimateAnchor(marker: InternalViewMarker): Boolean {
        return marker.position.supportPositionAnimations && animateAnchorUpdater.shouldAnimate(marker)
    }

    private fun animateMarker(marker: InternalViewMarker) {
        animatePositionUpdater.onAnimationStateChanged(marker, marker.extendedMarker.markerAnimationInfo)
    }

    private fun animateAnchor(marker: InternalViewMarker) {
        animateAnchorUpdater.updateAnchor(marker)
    }

    private fun moveMarker(marker: InternalViewMarker) {
        // Null animation info is passed to the params updater on every plain move, just as
        // cancelAnimation does.
        animatePositionUpdater.onAnimationStateChanged(marker, null)
        movePositionUpdater.updatePosition(marker)
    }
}
