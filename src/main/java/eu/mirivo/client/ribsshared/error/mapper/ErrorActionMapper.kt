/*
 * Maps the string type of a network error action to an ErrorActionModel, taking the story or url
 * from the typed content when the type needs it.
 */
package eu.mirivo.client.ribsshared.error.mapper

import eu.mirivo.client.network.model.ErrorAction
import eu.mirivo.client.ribsshared.error.model.ErrorActionModel
import eu.mirivo.client.utils.logger.Loggers
import javax.inject.Inject

class ErrorActionMapper @Inject constructor() {

    fun map(from: Args): ErrorActionModel {
        return when (from.type) {
            "close" -> ErrorActionModel.Close
            "story" -> ErrorActionModel.Story(
                storyId = requireNotNull(from.typedContent?.story)
            )
            "url" -> ErrorActionModel.Url(
                url = requireNotNull(from.typedContent?.url)
            )
            else -> {
                // Unknown types never throw. They are logged, and the button falls back to Close.
                Loggers.Core.ribsShared.e(IllegalArgumentException("Unknown error action: ${from.type}"))
                ErrorActionModel.Close
            }
        }
    }

    class Args(
        val type: String,
        val typedContent: ErrorAction.TypedContent?,
    )
}
