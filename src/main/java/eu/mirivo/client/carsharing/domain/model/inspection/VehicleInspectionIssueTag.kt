/*
 * An issue the user can tag a vehicle inspection with.
 */
package eu.mirivo.client.carsharing.domain.model.inspection

import java.io.Serializable

data class VehicleInspectionIssueTag(
    val id: String,
    val title: String,
) : Serializable
