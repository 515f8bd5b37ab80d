/*
 * Describes one ride options sorting choice; only the icon and sorting field may be null.
 */
package eu.mirivo.ridehailing.core.domain.model.rideoptions

import eu.mirivo.client.core.domain.model.ImageDataModel

data class RideOptionsSortingOption(
    val id: String,
    val icon: ImageDataModel?,
    val titleHtml: String,
    val sortingField: String?,
)
