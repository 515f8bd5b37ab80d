/*
 * Wraps a MarkerCreator so that a polyline cap can be set up with the same MarkerInterfaceCreator
 * calls as an ordinary marker. The inner creator is built once, at DEFAULT_LOCATION, and every
 * override hands its arguments straight to it without checking or changing them. Each override
 * returns the delegate's result unchanged, so any chained calls continue on that result and not on
 * this wrapper. PolylineCreator keeps instances of this class as its start and end cap creators.
 */
package ee.peldevel.map.polyline

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import ee.peldevel.map.api.listener.MarkerClickListener
import ee.peldevel.map.api.model.Location
import ee.peldevel.map.internal.hover.HoverCreator
import ee.peldevel.map.marker.MarkerCreator
import ee.peldevel.map.marker.internal.creator.MarkerInterfaceCreator

/**
 * Marker creator used for polyline caps; every call is forwarded to an inner [MarkerCreator]
 * placed at [DEFAULT_LOCATION].
 */
class PolylineCapCreator: MarkerInterfaceCreator {

    companion object {
        /**
         * Shared by every instance. It is internal, so the rest of the module can see it but
         * library users cannot.
         */
        internal val DEFAULT_LOCATION = Location(-1.0, -1.0)
    }

    /**
     * Created together with the wrapper and never replaced, so every setting below builds up on
     * this one object.
     */
    private val delegate = MarkerCreator(DEFAULT_LOCATION)


    // All functions are supported

    override fun hover(creator: HoverCreator) = delegate.hover(creator)
    /**
     * The delegate was constructed with DEFAULT_LOCATION, and this forwarding call is how any
     * other position reaches it.
     */
    override fun position(location: Location) = delegate.position(location)
    override fun anchor(x: Float, y: Float) =
        delegate.anchor(x, y)

    override fun iconAsset(asset: String) = delegate.iconAsset(asset)
    override fun iconBitmap(bitmap: Bitmap) = delegate.iconBitmap(bitmap)
    override fun iconBitmapResource(resourceId: Int) =
        delegate.iconBitmapResource(resourceId)

    override fun iconDrawable(drawable: Drawable) =
        delegate.iconDrawable(drawable)

    override fun iconFile(fileName: String) = delegate.iconFile(fileName)
    override fun iconPath(absolutePath: String) = delegate.iconPath(absolutePath)
    override fun iconView(view: View) = delegate.iconView(view)
    override fun zIndex(z: Float) = delegate.zIndex(z)
    override fun rotation(rotation: Float) = delegate.rotation(rotation)
    override fun visible(visible: Boolean) = delegate.visible(visible)
    override fun alpha(alpha: Float) = delegate.alpha(alpha)
    override fun contentDescription(text: String?) =
        delegate.contentDescription(text)

    override fun customScalable(getScale: (Float) -> Float) =
        delegate.customScalable(getScale)

    /**
     * All eight scaling arguments are passed through in the same order, with no defaults or range
     * checks applied here.
     */
    override fun scalable(
        scalable: Boolean,
        minZoomLevel: Float,
        maxZoomLevel: Float,
        minMarkerScale: Float,
        maxMarkerScale: Float,
        scaleStep: Float,
        dpiScaleFactor: Float,
        isVisibleWhenMinZoom: Boolean
    ) = delegate.scalable(scalable, minZoomLevel, maxZoomLevel, minMarkerScale, maxMarkerScale, scaleStep, dpiScaleFactor, isVisibleWhenMinZoom)

    override fun shouldKeepInScreen(
        keepInScreen: Boolean,
        marginLeft: Int,
        marginTop: Int,
        marginRight: Int,
        marginBottom: Int
    ) = delegate.shouldKeepInScreen(keepInScreen, marginLeft, marginTop, marginRight, marginBottom)

    /**
     * This call and the listener calls below go to the delegate, because this wrapper stores no
     * listeners of its own.
     */
    override fun clickable(clickable: Boolean) = delegate.clickable(clickable)
    override fun addListener(listener: MarkerClickListener) =
        delegate.addListener(listener)

    override fun removeListener(listener: MarkerClickListener) =
        delegate.removeListener(listener)

    override fun clearAllListeners() = delegate.clearAllListeners()

    /**
     * Returns whatever the delegate builds, and the wrapper adds nothing to it.
     */
    override fun instance() = delegate.instance()
    override fun useClustering(useClustering: Boolean) = delegate.useClustering(useClustering)
}
