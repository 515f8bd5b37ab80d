/*
 * Sealed hierarchy of inspection onboarding content: each variant has an id and an optional
 * maximum show count, and the only variant wraps an info bottom sheet.
 */
package eu.mirivo.client.carsharing.domain.model.inspection

import java.io.Serializable

sealed class VehicleInspectionOnboardingContent : Serializable {

    abstract val id: String

    abstract val maxShowCount: Int?

    data class InfoBottomSheet(
        override val id: String,
        override val maxShowCount: Int?,
        val infoBottomSheet: eu.mirivo.client.carsharing.domain.model.infobottomsheet.InfoBottomSheet
    ) : VehicleInspectionOnboardingContent()

}
