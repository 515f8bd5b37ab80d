/*
 * Picks the rectangle or oval overlay class for a media preview from its "type"; any other value
 * throws a JsonParseException.
 */
package eu.mirivo.verification.core.network.adapter

import eu.mirivo.verification.core.network.model.VerificationLayoutElementNetworkModel.MediaPreview.MediaOverlay

class VerificationMediaPreviewOverlayAdapter : TypeDiscriminatedAdapter<MediaOverlay>(
    mapOf(
        "rectangle" to MediaOverlay.Rectangle::class.java,
        "oval" to MediaOverlay.Oval::class.java,
    )
)
