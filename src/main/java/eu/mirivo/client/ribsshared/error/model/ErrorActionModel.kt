/*
 * Actions an error button can trigger: close, open a URL or story, or a custom action.
 */
package eu.mirivo.client.ribsshared.error.model

import java.io.Serializable

sealed class ErrorActionModel : Serializable {
    object Close : ErrorActionModel()

    class Url(val url: String) : ErrorActionModel()

    object CustomAction : ErrorActionModel()
    /**
     * The payload is typed Serializable so the enclosing action, and the button model holding it,
     * stay serializable.
     */
    data class CustomActionWithPayload(val payload: Serializable) : ErrorActionModel()
    class Story(val storyId: String) : ErrorActionModel()
}
