/*
 * Describes a map tooltip's text, optional action label, elevation and callbacks, attached either
 * to a marker or to a geographic location.
 */
package ee.peldevel.map.tooltip

import ee.peldevel.map.api.model.Location
import ee.peldevel.map.marker.ExtendedMarker

/**
 * Sealed, so every tooltip is one of the two anchor kinds below; a null anchorPosition leaves
 * placement above or below unset.
 */
sealed class MapTooltip(
    val text: CharSequence,
    val actionText: String?,
    val elevation: Float?,
    val adjustMap: Boolean,
    val hideWhenInteractWithMap: Boolean,
    val anchorPosition: AnchorPosition?,
    val clickListener: (() -> Unit)?,
    val hideListener: (() -> Unit)?
) {
    /**
     * Anchored to a marker; defaults give zero elevation, map adjustment on, and hiding when the
     * map is touched.
     */
    class MarkerAnchorTooltip(
        text: CharSequence,
        val anchor: ExtendedMarker,
        actionText: String? = null,
        elevation: Float? = 0f,
        adjustMap: Boolean = true,
        hideWhenInteractWithMap: Boolean = true,
        anchorPosition: AnchorPosition? = null,
        clickListener: (() -> Unit)? = null,
        hideListener: (() -> Unit)? = null
    ) : MapTooltip(
        text,
        actionText,
        elevation,
        adjustMap,
        hideWhenInteractWithMap,
        anchorPosition,
        clickListener,
        hideListener
    )

    /**
     * Same defaults as the marker variant, but anchored to a fixed Location instead.
     */
    class LocationAnchorTooltip(
        text: CharSequence,
        val anchor: Location,
        actionText: String? = null,
        elevation: Float? = 0f,
        adjustMap: Boolean = true,
        hideWhenInteractWithMap: Boolean = true,
        anchorPosition: AnchorPosition? = null,
        clickListener: (() -> Unit)? = null,
        hideListener: (() -> Unit)? = null
    ) : MapTooltip(
        text,
        actionText,
        elevation,
        adjustMap,
        hideWhenInteractWithMap,
        anchorPosition,
        clickListener,
        hideListener
    )
}
