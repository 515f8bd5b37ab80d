/*
 * Describes a banner tied to a set of ride categories: a default payload, per-category payloads
 * keyed by CategoryReference, and optional dismissibility and analytics parameters.
 */
package eu.mirivo.ridehailing.core.domain.model.rideoptions

import eu.mirivo.client.core.domain.model.ImageDataModel
import eu.mirivo.ridehailing.core.domain.model.CategoryReference

data class CategoryBanner(
    val payload: Payload,
    val applicableCategories: Set<CategoryReference>,
    val contentOverrides: Map<CategoryReference, Payload>,
    /**
     * Whether the banner can be dismissed; null if not set.
     */
    val isDismissible: Boolean?,
    val analyticsParams: Map<String, String>?,
) {

    /**
     * Every field is nullable, so any part of the banner content may be absent.
     */
    data class Payload(
        val icon: ImageDataModel?,
        val titleHtml: String?,
        val subtitleHtml: String?,
        val background: Int?,
        val action: CategoryAction?,
    )
}
