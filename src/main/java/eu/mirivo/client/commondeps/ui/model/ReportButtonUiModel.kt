/*
 * Screen position of the draggable report button, in pixels.
 */
package eu.mirivo.client.commondeps.ui.model

data class ReportButtonUiModel(
    val x: Float,
    val y: Float,
)
