/*
 * Holds two mutable anchors for a marker, the current render anchor and a target one.
 */
package ee.peldevel.map.marker.internal.model

import ee.peldevel.map.internal.model.Anchor

data class RenderAnchorInfo(
    var renderAnchor: Anchor,
    var targetRenderAnchor: Anchor
)
