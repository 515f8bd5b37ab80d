package ee.peldevel.map.marker.internal.iconscale

import android.util.Size
import ee.peldevel.map.marker.internal.model.IconDescriptor
import ee.peldevel.map.marker.internal.model.MarkerScaleParameters
import ee.peldevel.map.utils.uuid.HasUuid

/**
 * View-agnostic interface that can be used as a target for scaled marker icons.
 */
interface ScaledIconTarget : HasUuid {

    /**
     * The [IconDescriptor] representing the type of the icon view used by this target.
     */
    val iconDescriptor: IconDescriptor.MapSdkIcon

    /**
     * The size of the icon on screen.
     */
    val iconScreenSize: Size

    /**
     * The scaling parameters that have to be applied to this target.
     */
    val markerScaleParameters: MarkerScaleParameters

    /**
     * The alpha of the marker should be applied to this target.
     */
    var mapMarkerAlpha: Float

    /**
     * Set the icon of this target.
     *
     * @param scaledIconHandle The handle of the icon including scaling metadata.
     */
    fun setIcon(scaledIconHandle: ScaledIconHandle)
}
