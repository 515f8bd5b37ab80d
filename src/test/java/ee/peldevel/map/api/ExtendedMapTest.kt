package ee.peldevel.map.api

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import android.widget.FrameLayout
import org.robolectric.RuntimeEnvironment
import ee.peldevel.map.api.listener.MapEventListener
import ee.peldevel.map.api.model.DrawingLayer
import ee.peldevel.map.api.model.Location
import ee.peldevel.map.api.model.MapEvent
import ee.peldevel.map.api.update.MapUpdateFactory
import ee.peldevel.map.internal.interaction.touchlayout.TouchAwareFrameLayout
import ee.peldevel.map.marker.MarkerCreator
import ee.peldevel.map.marker.internal.widget.MarkersContainer
import ee.peldevel.map.polygon.PolygonAppearanceCreator
import ee.peldevel.map.polygon.PolygonCreator
import ee.peldevel.map.polyline.PolylineCreator
import ee.peldevel.map.standin.StandInMapSdk
import ee.peldevel.map.tooltip.MapTooltip
import ee.peldevel.map.tooltip.MapTooltipView
import ee.peldevel.map.worksplit.MapAddAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ExtendedMapTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val center = Location(59.437, 24.7536)
    private val container = TouchAwareFrameLayout(context)
    private val markersContainer = MarkersContainer(context)
    private val overlayView = View(context)
    private val sdk = StandInMapSdk(container, camera = center, zoom = 15f)

    /**
     * Exact 1000-pixel specs in both directions give each view a known size, and projected
     * positions are measured against that size.
     */
    private fun layout(vararg views: View) = views.forEach {
        it.measure(MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY))
        it.layout(0, 0, 1000, 1000)
    }

    /**
     * Robolectric's main looper is paused, so anything the map posts to it runs only when this is
     * called.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun createMap(): ExtendedMap {
        // The three views need a common parent before they are measured and laid out; the parent
        // itself is not kept.
        FrameLayout(context).apply { addView(container); addView(markersContainer); addView(overlayView) }
        markersContainer.wrapper = container
        layout(container, markersContainer, overlayView)
        return sdk.createMap(container, markersContainer, overlayView)
    }

    @Test
    fun viewMarkerIsPlacedAtItsProjectedAnchorMovedAndRemoved() {
        val map = createMap()
        val icon = View(context)
        val marker = map.addMarker(MarkerCreator(center).iconView(icon).anchor(0.5f, 1f))
        layout(markersContainer)
        // Giving the icon 40 by 60 pixels makes the anchor (0.5, 1) yield offsets of 0.5 × 40 = 20
        // and 1 × 60 = 60, which the position checks below subtract.
        icon.measure(MeasureSpec.makeMeasureSpec(40, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(60, MeasureSpec.EXACTLY))
        icon.layout(0, 0, 40, 60)
        idle()
        assertEquals(markersContainer, icon.parent)

        val east = Location(center.latitude, center.longitude + 0.001)
        marker.position(east)
        idle()
        val screen = sdk.toScreenLocation(east)
        // The one-pixel tolerance absorbs float rounding in the projection.
        assertEquals(screen.x - 20f, icon.x, 1f)
        assertEquals(screen.y - 60f, icon.y, 1f)

        // With no animation, the icon leaves its parent on the next idle.
        map.removeMarker(marker, animated = false)
        idle()
        assertTrue(icon.parent == null)
    }

    @Test
    fun sdkLayerGetsMarkersPolylinesAndPolygonsUntilRemoved() {
        val map = createMap()
        // A marker with a bitmap resource icon has no view, so it goes into the SDK's marker list.
        val marker = map.addMarker(MarkerCreator(center).iconBitmapResource(1))
        val route = listOf(center, Location(59.44, 24.76))
        val sdkLine = map.addPolyline(PolylineCreator().points(route))
        // A line on the ANDROID drawing layer stays out of the SDK's polyline list, yet
        // getPolylines on the map still returns it together with the SDK line.
        val viewLine = map.addPolyline(PolylineCreator().engine(DrawingLayer.ANDROID).points(route))
        val polygon = map.addPolygon(PolygonCreator().points(route + Location(59.43, 24.77)), PolygonAppearanceCreator())
        assertEquals(listOf(marker), sdk.sdkMarkers)
        assertEquals(listOf(sdkLine), sdk.sdkPolylines)
        assertEquals(setOf(sdkLine, viewLine), map.getPolylines().toSet())
        assertEquals(listOf(polygon), sdk.sdkPolygons)

        // No idle() runs before the check, so each of these removals must take effect at once.
        marker.remove(animated = false)
        map.removePolyline(sdkLine)
        map.removePolyline(viewLine)
        map.removePolygon(polygon)
        assertTrue(sdk.sdkMarkers.isEmpty() && sdk.sdkPolygons.isEmpty() && map.getPolylines().isEmpty())
    }

    @Test
    fun tooltipIsShownOverItsLocationAndHidden() {
        val map = createMap()
        map.showTooltip(MapTooltip.LocationAnchorTooltip("Pickup here", center, adjustMap = false))
        layout(markersContainer)
        idle()
        // The tooltip view is looked up among the marker container's children; single() fails if
        // there is none or more than one.
        val tooltip = (0 until markersContainer.childCount).map { markersContainer.getChildAt(it) }
            .filterIsInstance<MapTooltipView>().single()
        assertEquals(View.VISIBLE, tooltip.visibility)

        map.hideTooltip()
        idle()
        // Either way of hiding passes this check: the view is no longer shown, or its alpha has
        // faded to zero.
        assertFalse(tooltip.isShown && tooltip.alpha > 0f)
    }

    @Test
    fun aMapEventListenerMayAddAnotherListenerFromItsCallback() {
        val map = createMap()
        val laterEvents = mutableListOf<MapEvent.Type>()
        map.addMapEventListener(object : MapEventListener {
            override fun onMapEvent(event: MapEvent) {
                // The first listener adds a new listener on every END event, so a listener is
                // added while the first one is still being notified. The expected list shows the
                // first added listener gets exactly START, MOVE and END from the second move and
                // no event from the first move. The listener added on the second END gets nothing.
                if (event.type == MapEvent.Type.END) map.addMapEventListener(object : MapEventListener {
                    override fun onMapEvent(event: MapEvent) { laterEvents += event.type }
                })
            }
        })

        map.move(MapUpdateFactory.newCenter(Location(59.44, 24.76)))
        map.move(MapUpdateFactory.newCenter(center))

        assertEquals(listOf(MapEvent.Type.START, MapEvent.Type.MOVE, MapEvent.Type.END), laterEvents)
    }

    @Test
    fun mapOptionsWithRotationEnabledTurnRotationOn() {
        val map = createMap()
        MapOptions.Builder().setRotationEnabled(true).build().applyTo(map)
        assertTrue(sdk.rotationEnabled)
    }

    @Test
    fun polygonHandleUpdateMovesTheOutlineToTheNewPoints() {
        val map = createMap()
        val first = listOf(center, Location(59.44, 24.76), Location(59.43, 24.77))
        val moved = listOf(center, Location(59.45, 24.78), Location(59.43, 24.77))
        // Executing the add action returns a handle to the new polygon. Calling update on that
        // handle with a second add action changes the points of the same polygon; the single()
        // check fails if a second polygon was added instead.
        val handle = MapAddAction.AddPolygon(PolygonCreator().points(first), PolygonAppearanceCreator()).execute(map)
        handle.update(MapAddAction.AddPolygon(PolygonCreator().points(moved), PolygonAppearanceCreator()), 0)
        assertEquals(moved, sdk.sdkPolygons.single().points)
    }
}
