package eu.mirivo.verification.core.domain.model.layoutelements

import eu.mirivo.verification.core.domain.model.LayoutElement
import eu.mirivo.verification.core.domain.model.MediaPreviewOverlay
import java.io.Serializable

/**
 * A picture in a form: from the web, or the photo taken at an earlier camera step.
 */
data class Image(
    override val id: String,
    val source: Source,
    val fillType: FillType,
) : LayoutElement {

    enum class FillType { FILL_WIDTH, FILL_HEIGHT, CENTER }

    sealed class Source : Serializable {
        data class Url(val url: String) : Source()
        data class Preview(val cameraStepId: String, val overlay: MediaPreviewOverlay) : Source()
    }
}
