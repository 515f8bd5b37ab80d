/*
 * Wraps a single group id string for a category.
 */
package eu.mirivo.ridehailing.core.domain.model.rideoptions

data class CategoryGroupingData(
        val groupId: String
)
