/*
 * Lists grouping options, each pairing an id with an HTML title.
 */
package eu.mirivo.ridehailing.core.domain.model.rideoptions

data class CategoriesGroupingInfo(val options: List<CategoryGroupingOption>) {

    data class CategoryGroupingOption(val id: String, val titleHtml: String)
}
