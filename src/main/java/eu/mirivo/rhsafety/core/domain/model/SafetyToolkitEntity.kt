/*
 * Describes a safety toolkit as a title, optional description and disclaimer, and items that each
 * pair an optional image with a payload.
 */
package eu.mirivo.rhsafety.core.domain.model

import eu.mirivo.client.core.domain.model.ImageDataModel
import java.io.Serializable

/**
 * Items defaults to an empty list, so a toolkit built without items is still valid.
 */
data class SafetyToolkitEntity(
    val title: String,
    val description: String?,
    val items: List<Item> = listOf(),
    val disclaimer: String?,
) : Serializable {
    /**
     * Body defaults to null; title stays required.
     */
    data class Item(
        val image: ImageDataModel?,
        val payload: SafetyToolkitPayload,
        val body: String? = null,
        val title: String,
    ) : Serializable
}
