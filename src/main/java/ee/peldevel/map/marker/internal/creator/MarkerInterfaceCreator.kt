/*
 * Defines the chainable setter contract for configuring a marker before it is built. Every setter
 * returns a MarkerCreator, so calls can be chained in any order. instance() returns that creator
 * without changing anything. MarkerFactory later reads the creator's fields, such as location,
 * icon, anchor, scale parameters, hover creator and listeners. It passes them into a new
 * ExtendedMarker along with a drawing layer chosen from the icon's type.
 */
package ee.peldevel.map.marker.internal.creator

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import ee.peldevel.map.api.listener.MarkerClickListener
import ee.peldevel.map.api.model.Location
import ee.peldevel.map.internal.hover.HoverCreator
import ee.peldevel.map.marker.MarkerCreator
import ee.peldevel.map.marker.internal.model.MarkerScaleParameters

/**
 * With the scalable defaults, scaling applies between zoom 11 and 14, with the marker scale
 * ranging from 0.5 to 1 in steps of 0.035. dpiScaleFactor defaults to 1 and isVisibleWhenMinZoom
 * to false. customScalable takes a function from zoom to scale instead, so with { zoom -> 0.1f +
 * zoom * 0.07f } a zoom of 10 gives 0.1 + 0.7 = 0.8. The anchor uses fractions of the icon, so
 * (0.5, 1) puts the pin point at the bottom centre. The shouldKeepInScreen margins default to 0 on
 * every side.
 */
interface MarkerInterfaceCreator {

    /**
     * Returns the marker creator being configured.
     */
    fun instance(): MarkerCreator

    /**
     * Specifies location of marker on the Earth's surface.
     */
    fun position(location: Location): MarkerCreator

    /**
     * Specifies marker's Z-index.
     *
     * Markers with higher z-index value will be on top of others
     */
    fun zIndex(z: Float): MarkerCreator

    /**
     * Specifies how to anchor marker from the pin or point. Use normalized float values from 0 to 1 such as (0,0) top-left and (1,1) bottom-right
     */
    fun anchor(x: Float, y: Float): MarkerCreator

    /**
     * Specifies how’s transparent the marker will be
     */
    fun alpha(alpha: Float): MarkerCreator

    /**
     * Specifies marker's rotation around pin point.
     */
    fun rotation(rotation: Float): MarkerCreator

    /**
     * Specifies if the marker is visible on the map
     */
    fun visible(visible: Boolean): MarkerCreator

    /**
     * Specifies if the marker is clickable on the map
     */
    fun clickable(clickable: Boolean): MarkerCreator

    /**
     * If set to True, marker will scale up/down with map's zoom level with some parameters
     * between [minZoomLevel] and [maxZoomLevel], within [minMarkerScale] and [maxMarkerScale].
     */
    fun scalable(
        scalable: Boolean,
        minZoomLevel: Float = MarkerScaleParameters.DEFAULT_MIN_ZOOM_LOW_SCALE,
        maxZoomLevel: Float = MarkerScaleParameters.DEFAULT_MIN_ZOOM_HIGH_SCALE,
        minMarkerScale: Float = MarkerScaleParameters.MIN_SCALE,
        maxMarkerScale: Float = MarkerScaleParameters.MAX_SCALE,
        scaleStep: Float = MarkerScaleParameters.SCALE_STEP,
        dpiScaleFactor: Float = MarkerScaleParameters.DPI_SCALE_FACTOR,
        isVisibleWhenMinZoom: Boolean = false
    ): MarkerCreator

    /**
     * Attach listener for marker's click events.
     *
     * @param listener Callback for marker clicks
     */
    fun addListener(listener: MarkerClickListener): MarkerCreator

    /**
     * Remove listener attached before
     */
    fun removeListener(listener: MarkerClickListener): MarkerCreator


    /**
     * Marker's icon image as absolute path of file with it
     */
    fun iconPath(absolutePath: String): MarkerCreator

    /**
     * Marker's icon image as name of asset with it
     */
    fun iconAsset(asset: String): MarkerCreator

    /**
     * Marker's icon image as filename of file with it
     */
    fun iconFile(fileName: String): MarkerCreator

    /**
     * Marker's icon image as `Bitmap` object.
     */
    fun iconBitmap(bitmap: Bitmap): MarkerCreator

    /**
     * Specifies resource `.png` image that will be used as a Marker's icon.
     */
    fun iconBitmapResource(resourceId: Int): MarkerCreator

    /**
     * Specifies instance of View that will be used as a Marker's icon.
     */
    fun iconView(view: View): MarkerCreator

    /**
     * Specifies `Drawable` object that will be used as a Marker's icon.
     */
    fun iconDrawable(drawable: Drawable): MarkerCreator

    /**
     * Specifies content description for a Marker on a map. Can be used to provide accessible description of a marker for screen readers and other assistive technologies.
     */
    fun contentDescription(text: String?): MarkerCreator

    /**
     * Specifies optional custom function for scale marker by it's zoom change value.
     * In this case there is no need call method scalable(true, ...)
     *
     * For example: { zoom -> 0.1f + zoom * 0.07f }
     * Use `zoom` value to calculate return result scale value
     */
    fun customScalable(getScale: (Float) -> Float): MarkerCreator

    /**
     * Specifies with which methods this marker can receive click callback
     */
    fun hover(creator: HoverCreator): MarkerCreator

    /**
     * Specifies if this marker should translate it's position in case of location outside of currently visible screen env space.
     */
    fun shouldKeepInScreen(
        keepInScreen: Boolean,
        marginLeft: Int = 0,
        marginTop: Int = 0,
        marginRight: Int = 0,
        marginBottom: Int = 0
    ): MarkerCreator

    /**
     * Specifies whether marker should use clustering if this is enabled.
     */
    fun useClustering(useClustering: Boolean): MarkerCreator

    /**
     * Remove all listeners previously added
     */
    fun clearAllListeners(): MarkerCreator

}
