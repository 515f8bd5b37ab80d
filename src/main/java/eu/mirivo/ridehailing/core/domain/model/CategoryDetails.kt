/*
 * Holds what is shown for one ride category: its name, an optional description, HTML disclaimer
 * and icon, grouped info, and optional inline notifications and badges.
 */
package eu.mirivo.ridehailing.core.domain.model

import eu.mirivo.ridehailing.core.domain.model.rideoptions.RideOptionsBadge
import eu.mirivo.ridehailing.core.domain.model.rideoptions.RideOptionsCategoryInfoGroup

data class CategoryDetails(
    val name: String,
    val description: String?,
    val disclaimerHtml: String?,
    val detailsIconUrl: String?,
    val info: List<RideOptionsCategoryInfoGroup>,
    val inlineNotification: List<CategoryDetailsInlineNotification>?,
    val badges: List<RideOptionsBadge>?,
)
