/*
 * Collects the settings for one marker through chained setters, each of which stores a single
 * value in an internal mutable field and returns the same creator, so calls can be strung together
 * in any order. Code elsewhere in this module reads those fields directly when it builds the
 * marker. Setters that share a field overwrite one another, so the last call wins. All icon
 * setters write the one icon slot, and scalable and customScalable both replace scaleParameters.
 */
package ee.peldevel.map.marker

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import ee.peldevel.map.api.listener.MarkerClickListener
import ee.peldevel.map.api.model.Location
import ee.peldevel.map.internal.hover.HoverCreator
import ee.peldevel.map.internal.model.Anchor
import ee.peldevel.map.marker.internal.creator.MarkerInterfaceCreator
import ee.peldevel.map.marker.internal.model.IconDescriptor
import ee.peldevel.map.marker.internal.model.MarkerPositionConstraints
import ee.peldevel.map.marker.internal.model.MarkerScaleParameters

class MarkerCreator(location: Location) : MarkerInterfaceCreator {

    /** Internal members **/
    internal var location: Location = location
    /**
     * Both coordinates default to 0.5, so an untouched creator anchors the icon at its centre.
     */
    internal var anchor: Anchor = Anchor(DEFAULT_ANCHOR, DEFAULT_ANCHOR)
    internal var rotation: Float = 0F
    internal var alpha: Float = 1F
    internal var zIndex: Float = 0F
    internal var visible: Boolean = true
    internal var clickable: Boolean = true
    internal var contentDescription: String? = null
    /**
     * Starts as None, which means no zoom-based scaling until scalable or customScalable is
     * called.
     */
    internal var scaleParameters: MarkerScaleParameters = MarkerScaleParameters.None
    internal var positionConstraints: MarkerPositionConstraints = MarkerPositionConstraints.None
    /**
     * Kept as a list, not a set, so adding the same listener twice stores it twice.
     */
    internal val listeners: MutableList<MarkerClickListener> = mutableListOf()
    internal var useClustering: Boolean = false

    /**
     * Left lateinit with no default, so one of the icon setters must run before this field is
     * read. Reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var icon: IconDescriptor
    /**
     * Stays null unless hover is called, which means no hover is attached.
     */
    internal var hoverCreator: HoverCreator? = null

    override fun position(location: Location): MarkerCreator {
        this.location = location
        return this
    }

    override fun iconView(view: View): MarkerCreator {
        this.icon = IconDescriptor.ViewIcon(view)
        return this
    }

    override fun iconBitmapResource(resourceId: Int): MarkerCreator {
        this.icon = IconDescriptor.BitmapResourceIcon(resourceId)
        return this
    }

    override fun iconDrawable(drawable: Drawable): MarkerCreator {
        this.icon = IconDescriptor.DrawableIcon(drawable)
        return this
    }

    override fun iconBitmap(bitmap: Bitmap): MarkerCreator {
        this.icon = IconDescriptor.BitmapIcon(bitmap)
        return this
    }

    override fun iconAsset(asset: String): MarkerCreator {
        this.icon = IconDescriptor.AssetIcon(asset)
        return this
    }

    override fun iconFile(fileName: String): MarkerCreator {
        this.icon = IconDescriptor.FileIcon(fileName)
        return this
    }

    override fun iconPath(absolutePath: String): MarkerCreator {
        this.icon = IconDescriptor.PathIcon(absolutePath)
        return this
    }

    override fun zIndex(z: Float): MarkerCreator {
        this.zIndex = z
        return this
    }

    override fun rotation(rotation: Float): MarkerCreator {
        this.rotation = rotation
        return this
    }

    override fun anchor(x: Float, y: Float): MarkerCreator {
        this.anchor = Anchor(x, y)
        return this
    }

    override fun alpha(alpha: Float): MarkerCreator {
        this.alpha = alpha
        return this
    }

    override fun visible(visible: Boolean): MarkerCreator {
        this.visible = visible
        return this
    }

    override fun clickable(clickable: Boolean): MarkerCreator {
        this.clickable = clickable
        return this
    }

    override fun contentDescription(text: String?): MarkerCreator {
        this.contentDescription = text
        return this
    }

    /**
     * With scalable false, every other argument is ignored and scaling is turned off.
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
    ): MarkerCreator {
        // Builds a Scale holding all seven values in the order they were passed. For example,
        // scalable(true, 10f, 18f, 0.5f, 1f, 0.1f, 1f, false) keeps exactly those numbers.
        scaleParameters = if (scalable) {
            MarkerScaleParameters.Scale(
                minZoomLevel,
                maxZoomLevel,
                minMarkerScale,
                maxMarkerScale,
                scaleStep,
                dpiScaleFactor,
                isVisibleWhenMinZoom
            )
        } else {
            MarkerScaleParameters.None
        }

        return this
    }

    /**
     * Overrides any earlier scalable call. The given function maps a zoom level to a scale, and
     * this creator only stores it without calling it.
     */
    override fun customScalable(getScale: (zoom: Float) -> Float): MarkerCreator {
        scaleParameters = MarkerScaleParameters.CustomScale(getScale)
        return this
    }

    override fun shouldKeepInScreen(
        keepInScreen: Boolean,
        marginLeft: Int,
        marginTop: Int,
        marginRight: Int,
        marginBottom: Int
    ): MarkerCreator {
        // The four margins are kept only when keepInScreen is true. With false, they are dropped
        // and the constraint resets to None.
        positionConstraints = if (keepInScreen) {
            MarkerPositionConstraints.KeepInScreen(marginLeft, marginTop, marginRight, marginBottom)
        } else {
            MarkerPositionConstraints.None
        }

        return this
    }

    override fun hover(creator: HoverCreator): MarkerCreator {
        hoverCreator = creator
        return this
    }

    override fun addListener(listener: MarkerClickListener): MarkerCreator {
        listeners.add(listener)
        return this
    }

    override fun removeListener(listener: MarkerClickListener): MarkerCreator {
        // MutableList.remove drops only the first equal entry, so a listener added twice stays
        // registered once after one call.
        listeners.remove(listener)
        return this
    }

    override fun clearAllListeners(): MarkerCreator {
        listeners.clear()
        return this
    }

    override fun useClustering(useClustering: Boolean): MarkerCreator {
        this.useClustering = useClustering
        return this
    }

    /**
     * Returns this creator unchanged, typed as the concrete MarkerCreator.
     */
    override fun instance(): MarkerCreator {
        return this
    }

    companion object {
        private const val DEFAULT_ANCHOR = 0.5F
    }
}
