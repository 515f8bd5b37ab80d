/*
 * Serializable data class wrapping a single PostRequestData, which its type makes non-null.
 */
package eu.mirivo.client.carsharing.domain.model.action.data

import eu.mirivo.client.rentals.common.domain.model.PostRequestData
import java.io.Serializable

data class VehicleInspectionSendVehicleReportData(
    val postRequestData: PostRequestData
) : Serializable
