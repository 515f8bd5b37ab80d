/*
 * Builds map drawing objects for two cases: a circle that marks an approximate user location, and
 * dotted walking-path polylines. Sizes are given in dp and converted to pixels through the
 * injected context. Both polyline overloads, one taking points and one taking an encoded path
 * string, hand off to one private styling step, so every walking path gets the same look. The
 * creators are returned unattached, and the caller adds them to the map.
 */
package eu.mirivo.client.ribsshared.map

import android.content.Context

import androidx.annotation.ColorInt

import ee.peldevel.map.api.model.DrawingLayer
import ee.peldevel.map.api.model.ExtendedStrokePattern
import ee.peldevel.map.api.model.Location
import ee.peldevel.map.circle.CircleCreator
import ee.peldevel.map.polyline.PolylineCreator

import eu.mirivo.android.theme.UiKitColorName
import eu.mirivo.android.theme.util.requireColor
import eu.mirivo.client.extensions.color
import eu.mirivo.client.extensions.dpToPxF
import eu.mirivo.client.resources.R

import javax.inject.Inject

class RibMarkerDrawerDelegate @Inject constructor(
    private val context: Context,
) {

    /**
     * The radius is the accuracy value passed in, unchanged. Only the stroke width goes through
     * dp-to-pixel conversion.
     */
    fun drawApproximateCircle(
        location: Location,
        accuracy: Double,
    ): CircleCreator {
        // The fill and stroke colours are read from resources on each call, so they follow the
        // context's current theme and configuration.
        return CircleCreator(location)
            .radius(accuracy)
            .fillColor(context.color(R.color.back_white))
            .strokeColor(context.color(R.color.white))
            .strokeWidth(context.dpToPxF(APPROX_LOCATION_STROKE_WIDTH_DP))
    }

    /**
     * Default is 6dp
     */
    fun drawWalkingPathPolyline(
        points: List<Location>,
        @ColorInt color: Int = context.requireColor(UiKitColorName.CONTENT_PRIMARY),
        dotWidthDp: Float = WALKING_DOT_WIDTH_DP,
        gapDp: Float = WALKING_GAP_DP,
    ): PolylineCreator = internalDrawPathToCustomMarker(
        polylineCreator = PolylineCreator().points(points),
        color = color,
        dotWidthDp = dotWidthDp,
        gapDp = gapDp,
    )

    /**
     * Default is 6dp
     */
    fun drawWalkingPathPolyline(
        path: String,
        @ColorInt color: Int = context.requireColor(UiKitColorName.CONTENT_PRIMARY),
        dotWidthDp: Float = WALKING_DOT_WIDTH_DP,
        gapDp: Float = WALKING_GAP_DP,
    ): PolylineCreator = internalDrawPathToCustomMarker(
        polylineCreator = PolylineCreator().points(path),
        color = color,
        dotWidthDp = dotWidthDp,
        gapDp = gapDp,
    )

    /**
     * Shared styling for both walking-path overloads. It draws on the MAP_SDK layer and sets a
     * solid colour. The line width becomes the dot size, and the dash pattern alternates a dot
     * with a gap. With the defaults, a 6dp dot is followed by a 6dp gap, and both are converted to
     * pixels here.
     */
    private fun internalDrawPathToCustomMarker(
        polylineCreator: PolylineCreator,
        @ColorInt color: Int,
        dotWidthDp: Float,
        gapDp: Float,
    ) = polylineCreator
        .engine(DrawingLayer.MAP_SDK)
        .colorSolid(color)
        .width(context.dpToPxF(dotWidthDp))
        .pattern(
            pattern = listOf(
                ExtendedStrokePattern.Dot,
                ExtendedStrokePattern.Gap(context.dpToPxF(gapDp)),
            ),
        )

    /**
     * The dot and gap defaults are in dp and feed the overloads' default arguments. The
     * approximate-circle stroke width is also in dp.
     */
    private companion object {
        const val WALKING_DOT_WIDTH_DP = 6f

        const val WALKING_GAP_DP = 6f

        private const val APPROX_LOCATION_STROKE_WIDTH_DP = 2f
    }
}
