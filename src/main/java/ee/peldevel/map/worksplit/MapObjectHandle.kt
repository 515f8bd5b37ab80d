/*
 * Wraps a marker or polygon already on the map so it can be removed or brought in line with a
 * newer MapAddAction of the same kind. update compares each property of the live object with the
 * value in the action and calls the matching setter only when they differ, through the shared
 * updateIfChanged. Callers should check isValidUpdatePayload first, because update casts the
 * action to its own subtype and throws ClassCastException for the other one.
 */
package ee.peldevel.map.worksplit

import ee.peldevel.map.marker.ExtendedMarker
import ee.peldevel.map.polygon.ExtendedPolygon
import ee.peldevel.map.polygon.internal.factory.PolygonFactory
import ee.peldevel.map.utils.distanceTo

sealed class MapObjectHandle {
    abstract fun remove()
    abstract fun update(addAction: MapAddAction, minLocationChangeForUpdateMeters: Int)
    abstract fun isValidUpdatePayload(updatePayload: MapAddAction): Boolean

    class MarkerHandle(val marker: ExtendedMarker) : MapObjectHandle() {
        override fun update(addAction: MapAddAction, minLocationChangeForUpdateMeters: Int) {
            // The cast smart-casts addAction for the rest of the method, so markerCreator is
            // reachable.
            addAction as MapAddAction.AddMarker
            val markerCreator = addAction.markerCreator
            with(marker) {
                updateIfChanged(markerScaleParameters, markerCreator.scaleParameters) { scalable(it) }
                updateIfChanged(iconDescriptor, markerCreator.icon) { icon(it) }
                updateIfChanged(zIndex, markerCreator.zIndex) { zIndex(it) }
                updateIfChanged(rotation, markerCreator.rotation) { rotation(it) }
                updateIfChanged(contentDescription, markerCreator.contentDescription) { contentDescription(it) }
                updateIfChanged(isVisible, markerCreator.visible) { visible(it) }
                updateIfChanged(clickable, markerCreator.clickable) { clickable(it) }
                updateIfChanged(anchor, markerCreator.anchor) { anchor(it.x, it.y) }
                updateIfChanged(positionConstraints, markerCreator.positionConstraints) { shouldKeepInScreen(it) }

                updateIfChanged(useClustering, markerCreator.useClustering) { useClustering(it) }
                // Listeners are compared as sets, so a change in order or duplicates alone never
                // calls listeners(); for example, [a, b] against [b, a] leaves the marker
                // untouched.
                updateIfChanged(clickListeners.toSet(), markerCreator.listeners.toSet()) {
                    listeners(it)
                }

                // Position moves only when the shift reaches the threshold. With 5 meters, a 3 m
                // drift keeps the old position while a 5 m move applies it. With a threshold of 0,
                // every call re-sets the position even when nothing moved.
                if (position.distanceTo(markerCreator.location) >= minLocationChangeForUpdateMeters) {
                    position(markerCreator.location)
                }
            }
        }

        override fun remove() {
            marker.remove(false)
        }

        override fun isValidUpdatePayload(updatePayload: MapAddAction): Boolean {
            return updatePayload is MapAddAction.AddMarker
        }
    }

    class PolygonHandle(private val polygon: ExtendedPolygon) : MapObjectHandle() {
        override fun update(addAction: MapAddAction, minLocationChangeForUpdateMeters: Int) {
            addAction as MapAddAction.AddPolygon

            val currentAppearance = polygon.appearance
            val nextAppearance = addAction.polygonAppearanceCreator

            with(polygon) {
                updateIfChanged(currentAppearance.alpha, nextAppearance.alpha) { alpha(it) }
                updateIfChanged(currentAppearance.zIndex, nextAppearance.zIndex) { zIndex(it) }

                updateIfChanged(currentAppearance.isVisible, nextAppearance.isVisible) { isVisible(it) }

                updateIfChanged(
                    currentAppearance.strokeWidth,
                    nextAppearance.strokeWidth
                ) { strokeWidth(it) }
                updateIfChanged(
                    currentAppearance.strokePattern,
                    nextAppearance.strokePattern
                ) { strokePattern(it) }
                updateIfChanged(
                    currentAppearance.jointType,
                    nextAppearance.jointType
                ) { jointType(it) }

                // A null next fill color passes the inequality check, but the setter skips it, so
                // switching to null leaves the previous color on the polygon.
                updateIfChanged(
                    currentAppearance.fillColor,
                    nextAppearance.fillColor
                ) { if (it != null) fillColor(it.color) }
                updateIfChanged(
                    currentAppearance.strokeColor,
                    nextAppearance.strokeColor
                ) { if (it != null) strokeColor(it.color) }

                // Hole descriptors are mapped to location lists first, so they compare against
                // polygon.holes in the same form; holes are reset only when the lists differ by
                // equals.
                val nextHoles = PolygonFactory.mapHolesDescriptorsToLocations(addAction.polygonCreator.holes)
                val currentHoles = polygon.holes
                updateIfChanged(
                    currentHoles, nextHoles
                ) {
                    holes(nextHoles)
                }

                // An explicit outline is resolved as on creation and reset only when it differs; an
                // outline built around the holes needs the map's projection and is kept.
                val nextPoints = addAction.polygonCreator.polylinePolygon?.let(PolygonFactory::createPoints)
                if (nextPoints != null) updateIfChanged(points, nextPoints) { points(it) }
            }
        }

        override fun remove() {
            polygon.remove()
        }

        override fun isValidUpdatePayload(updatePayload: MapAddAction): Boolean {
            return updatePayload is MapAddAction.AddPolygon
        }
    }

    /**
     * Relies on equals of T, so value-equal objects count as unchanged. Setter calls that would
     * change nothing are skipped for both handle kinds.
     */
    protected fun <T> updateIfChanged(oldValue: T, newValue: T, setter: (T) -> Unit) {
        if (oldValue != newValue) {
            setter(newValue)
        }
    }
}
