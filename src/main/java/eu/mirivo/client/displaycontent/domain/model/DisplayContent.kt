/*
 * Models content to show, with an id, an optional show limit and an analytics screen, whose body
 * is one sealed Content kind; every part is Serializable so the whole value can be serialized.
 */
package eu.mirivo.client.displaycontent.domain.model

import eu.mirivo.client.analytics.AnalyticsScreen
import eu.mirivo.client.core.domain.model.DynamicModalParams
import java.io.Serializable

data class DisplayContent(
    val id: String,
    val maxShowCount: Int?,
    val content: Content,
    val analyticsScreen: AnalyticsScreen.DynamicScreen?,
) : Serializable {
    sealed class Content : Serializable {
        data object Unknown : Content()

        data class Modal(
            val modal: DynamicModalParams.ModalPage,
        ) : Content()

        data class Url(
            val url: String,
        ) : Content()

        data class Story(
            val storyId: String,
        ) : Content()

        data class Custom(
            val payload: CustomDisplayContent,
        ) : Content()
    }

    /**
     * Custom payloads extend Serializable, so they keep the enclosing value serializable.
     */
    interface CustomDisplayContent : Serializable
}
