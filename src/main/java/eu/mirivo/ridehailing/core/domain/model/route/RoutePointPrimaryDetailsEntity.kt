/*
 * Models a route point's primary details as either plain HTML text or HTML text paired with an
 * action; both pass textHtml up as the shared text.
 */
package eu.mirivo.ridehailing.core.domain.model.route

import java.io.Serializable

sealed class RoutePointPrimaryDetailsEntity(
    val text: String,
) : Serializable {
    data class TextPrimaryDetails(
        val textHtml: String,
    ) : RoutePointPrimaryDetailsEntity(textHtml)

    data class ActionPrimaryDetails(
        val textHtml: String,
        val action: RoutePointAction,
    ) : RoutePointPrimaryDetailsEntity(textHtml)
}
