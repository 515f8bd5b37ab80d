/*
 * Closed set of ways to describe a marker icon's source, so a when over it can cover every case
 * without an else branch.
 */
package ee.peldevel.map.marker.internal.model

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View

internal sealed class IconDescriptor {

    /**
     * Groups the sources held as plain data: drawable, bitmap, asset, path, file name or resource
     * id.
     */
    internal abstract class MapSdkIcon : IconDescriptor()

    internal data class DrawableIcon(val drawable: Drawable) : MapSdkIcon()

    internal data class BitmapIcon(val bitmap: Bitmap) : MapSdkIcon()

    internal data class AssetIcon(val asset: String) : MapSdkIcon()

    internal data class PathIcon(val absolutePath: String) : MapSdkIcon()

    internal data class FileIcon(val fileName: String) : MapSdkIcon()

    internal data class BitmapResourceIcon(val id: Int) : MapSdkIcon()

    /**
     * Sits outside MapSdkIcon, so branches on MapSdkIcon never match it.
     */
    internal data class ViewIcon(val view: View) : IconDescriptor()
}
