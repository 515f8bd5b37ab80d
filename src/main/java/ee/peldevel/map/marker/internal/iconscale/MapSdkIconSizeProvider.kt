package ee.peldevel.map.marker.internal.iconscale

import android.util.Size
import ee.peldevel.map.marker.ExtendedMarker

/**
 * "Map SDK icon": an icon that is handled by the map provider SDK,
 * instead of being provided as a view.
 */
interface MapSdkIconSizeProvider {

    /**
     * @param marker an [ExtendedMarker] with [IconDescriptor.MapSdkIcon] as icon descriptor
     */
    fun getMapSdkIconSize(marker: ExtendedMarker): Size
}
