/*
 * Pairs two submit buttons, one for an empty report and one for a filled report.
 */
package eu.mirivo.client.carsharing.domain.model.inspection

import java.io.Serializable

data class VehicleInspectionButtonSettings(
    val emptyReportButton: VehicleInspectionSubmitButton,
    val filledReportButton: VehicleInspectionSubmitButton
) : Serializable
