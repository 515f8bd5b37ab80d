/*
 * Describes a category details banner: a default payload, the categories it applies to, and
 * per-category payloads keyed by CategoryReference.
 */
package eu.mirivo.ridehailing.core.domain.model.rideoptions

import eu.mirivo.client.core.domain.model.ImageDataModel
import eu.mirivo.ridehailing.core.domain.model.CategoryReference

data class CategoryDetailsBanner(
    val payload: Payload,
    val applicableCategories: Set<CategoryReference>,
    val contentOverrides: Map<CategoryReference, Payload>,
) {

    /**
     * Matches the other banner payload shape but adds actionHtml; every field is nullable.
     */
    data class Payload(
        val icon: ImageDataModel?,
        val titleHtml: String?,
        val subtitleHtml: String?,
        val actionHtml: String?,
        val background: Int?,
        val action: CategoryAction?,
    )
}
