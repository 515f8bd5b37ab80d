/*
 * Serializable attraction details that can act as a destination action; ticketUrl is optional and
 * images may be empty.
 */
package eu.mirivo.ridehailing.core.domain.model

import eu.mirivo.client.core.domain.model.ImageDataModel
import java.io.Serializable

data class Attraction(
    val id: String,
    val title: String,
    val subtitle: String,
    val description: String,
    val ticketUrl: String?,
    val images: List<ImageDataModel>,
) : Destination.Action, Serializable
