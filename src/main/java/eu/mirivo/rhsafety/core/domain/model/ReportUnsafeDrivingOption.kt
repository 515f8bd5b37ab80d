/*
 * One selectable unsafe driving choice with a title, key and optional icon.
 */
package eu.mirivo.rhsafety.core.domain.model

import eu.mirivo.client.core.domain.model.ImageDataModel

data class ReportUnsafeDrivingOption(
    val title: String,
    val key: String,
    val icon: ImageDataModel?
)
