/*
 * Bundles the data for one vehicle inspection as a Serializable value: texts, selectable issue
 * tags, submit button settings, and an optional info action, onboarding content and welcome modal.
 */
package eu.mirivo.client.carsharing.domain.model.inspection

import eu.mirivo.client.carsharing.domain.model.action.backend.BackendAction
import eu.mirivo.client.orderstatusvalue.domain.model.OrderStatusValue
import java.io.Serializable

data class VehicleInspection(
    val photoUploadPath: String?,
    val title: String,
    val subtitle: OrderStatusValue,
    val issueTags: List<VehicleInspectionIssueTag>,
    val submitButtonSettings: VehicleInspectionButtonSettings,
    val infoButtonAction: BackendAction.OpenInfoBottomSheet?,
    val onboardingContent: VehicleInspectionOnboardingContent?,
    val welcomeModal: VehicleInspectionWelcomeModal?
) : Serializable
