/*
 * Describes the unsafe driving report form: its texts, optional image and selectable options.
 */
package eu.mirivo.rhsafety.core.domain.model

import eu.mirivo.client.core.domain.model.ImageDataModel

data class ReportUnsafeDrivingForm(
    val title: String,
    val description: String,
    val primaryActionTitle: String,
    val image: ImageDataModel?,
    val unsafeDrivingOptions: List<ReportUnsafeDrivingOption>
)
