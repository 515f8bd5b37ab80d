/*
 * Fixed content of a live activity: an image URL, a plate number and a model name, all required.
 */
package eu.mirivo.client.carsharing.domain.model.liveactivity

import java.io.Serializable

public data class LiveActivityStaticContent(
    val imageUrl: String,
    val plateNumber: String,
    val modelName: String,
) : Serializable
