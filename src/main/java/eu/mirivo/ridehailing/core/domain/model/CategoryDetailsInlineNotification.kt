/*
 * Describes an inline notice for a category, with a flag controlling whether the category screen
 * shows it.
 */
package eu.mirivo.ridehailing.core.domain.model

import java.io.Serializable

data class CategoryDetailsInlineNotification(
    val iconUrl: String,
    val title: String,
    val subtitle: String?,
    val backgroundColor: Int?,
    val shouldDisplayOnCategoryScreen: Boolean,
) : Serializable
