/*
 * Wraps GoogleMap camera and padding calls so callers can move, zoom or animate to a point or to
 * bounds with short calls and defaults. The move functions build a CameraUpdate and apply it at
 * once. The bounds and center animateTo overloads build their update and pass it to the
 * CameraUpdate overload. That overload picks the timed or untimed animateCamera call from the sign
 * of the duration.
 */
package eu.mirivo.client.extensions

import android.content.Context
import android.content.res.Resources
import androidx.annotation.RawRes
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import eu.mirivo.logger.StaticLogger

/**
 * Zoom defaults to 15, the same default the center overload of animateTo uses.
 */
fun GoogleMap.moveAndZoomTo(position: LatLng, zoom: Float = 15f) {
    val cameraUpdate = CameraUpdateFactory.newLatLngZoom(position, zoom)
    moveCamera(cameraUpdate)
}

fun GoogleMap.moveTo(position: LatLng) {
    val cameraUpdate = CameraUpdateFactory.newLatLng(position)
    moveCamera(cameraUpdate)
}

/**
 * Padding is in pixels and is kept between the bounds and the map edges, so 0 fits the bounds edge
 * to edge.
 */
fun GoogleMap.moveTo(bounds: LatLngBounds, padding: Int = 0) {
    val cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, padding)
    moveCamera(cameraUpdate)
}

fun GoogleMap.animateTo(
    bounds: LatLngBounds,
    duration: Int = -1,
    padding: Int = 0,
    cancelableCallback: GoogleMap.CancelableCallback? = null
) {
    val cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, padding)
    animateTo(cameraUpdate, duration, cancelableCallback)
}

fun GoogleMap.animateTo(
    center: LatLng,
    zoom: Float = 15f,
    duration: Int = -1,
    cancelableCallback: GoogleMap.CancelableCallback? = null
) {
    val cameraUpdate = CameraUpdateFactory.newLatLngZoom(center, zoom)
    animateTo(cameraUpdate, duration, cancelableCallback)
}

fun GoogleMap.animateTo(
    cameraUpdate: CameraUpdate,
    duration: Int = -1,
    cancelableCallback: GoogleMap.CancelableCallback? = null
) {
    // A negative duration, such as the default -1, means no duration was given, so the map uses
    // its own animation length; 0 or more is passed on as milliseconds.
    if (duration < 0) {
        animateCamera(cameraUpdate, cancelableCallback)
    } else {
        animateCamera(cameraUpdate, duration, cancelableCallback)
    }
}

fun GoogleMap.padding(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) {
    setPadding(left, top, right, bottom)
}

/**
 * A missing raw resource is logged and the current style is kept; any other exception propagates
 * to the caller.
 */
fun GoogleMap.trySetMapStyle(context: Context, @RawRes resource: Int) {
    try {
        setMapStyle(MapStyleOptions.loadRawResourceStyle(context, resource))
    } catch (e: Resources.NotFoundException) {
        StaticLogger.e(e)
    }
}
