/*
 * Serializable screen configuration. Title and message are required, while button text and image
 * default to null and state defaults to PROGRESS.
 */
package eu.mirivo.client.ribsshared.progressandresult.model

import eu.mirivo.client.design.image.ImageUiModel
import eu.mirivo.client.design.model.TextUiModel
import java.io.Serializable

data class ProgressAndResultModel(
    val title: TextUiModel,
    val message: TextUiModel,
    val buttonText: TextUiModel? = null,
    val imageSource: ImageUiModel? = null,
    val state: ProgressAndResultState = ProgressAndResultState.PROGRESS,
) : Serializable {
    /**
     * This nested enum is separate from the sealed ProgressAndResultState class in the same
     * package.
     */
    enum class ProgressAndResultState {
        PROGRESS, SUCCESS, FAIL
    }
}
