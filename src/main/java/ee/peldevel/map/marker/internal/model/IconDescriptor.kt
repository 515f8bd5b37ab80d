/*
 * Closed set of ways to describe a marker icon's source, so a when over it can cover every case
 * without an else branch.
 */
package ee.peldevel.map.marker.internal.model

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View

sealed class IconDescriptor {

    /**
     * Groups the sources held as plain data: drawable, bitmap, asset, path, file name or resource
     * id.
     */
    abstract class MapSdkIcon : IconDescriptor()

    data class DrawableIcon(val drawable: Drawable) : MapSdkIcon()

    data class BitmapIcon(val bitmap: Bitmap) : MapSdkIcon()

    data class AssetIcon(val asset: String) : MapSdkIcon()

    data class PathIcon(val absolutePath: String) : MapSdkIcon()

    data class FileIcon(val fileName: String) : MapSdkIcon()

    data class BitmapResourceIcon(val id: Int) : MapSdkIcon()

    /**
     * Sits outside MapSdkIcon, so branches on MapSdkIcon never match it.
     */
    data class ViewIcon(val view: View) : IconDescriptor()
}
