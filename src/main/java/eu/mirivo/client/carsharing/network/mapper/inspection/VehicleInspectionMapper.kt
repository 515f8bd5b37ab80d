/*
 * Builds the domain model of a vehicle inspection screen from its network model. The single public
 * map call copies the plain fields and hands each nested part to a dedicated mapper. The subtitle
 * goes to the order status value mapper, the submit buttons to
 * VehicleInspectionButtonSettingsMapper, and the welcome modal to
 * VehicleInspectionWelcomeModalMapper. Onboarding content goes to the info bottom sheet mapper.
 * Optional parts that are null in the network model stay null.
 */
package eu.mirivo.client.carsharing.network.mapper.inspection

import eu.mirivo.client.carsharing.domain.model.action.backend.BackendAction
import eu.mirivo.client.carsharing.domain.model.inspection.VehicleInspection
import eu.mirivo.client.carsharing.domain.model.inspection.VehicleInspectionIssueTag
import eu.mirivo.client.carsharing.domain.model.inspection.VehicleInspectionOnboardingContent
import eu.mirivo.client.carsharing.network.mapper.action.BackendActionMapper
import eu.mirivo.client.carsharing.network.mapper.infobottomsheet.InfoBottomSheetMapper
import eu.mirivo.client.carsharing.network.model.inspection.VehicleInspectionIssueTagNetworkModel
import eu.mirivo.client.carsharing.network.model.inspection.VehicleInspectionNetworkModel
import eu.mirivo.client.carsharing.network.model.inspection.VehicleInspectionOnboardingContentNetworkModel
import eu.mirivo.client.orderstatusvalue.domain.mapper.OrderStatusValueMapper
import javax.inject.Inject

internal class VehicleInspectionMapper @Inject constructor(
    private val orderStatusValueMapper: OrderStatusValueMapper,
    private val vehicleInspectionWelcomeModalMapper: VehicleInspectionWelcomeModalMapper,
    private val vehicleInspectionButtonSettingsMapper: VehicleInspectionButtonSettingsMapper,
    private val infoBottomSheetMapper: InfoBottomSheetMapper,
    private val backendActionMapper: BackendActionMapper,
) {
    fun map(from: VehicleInspectionNetworkModel): VehicleInspection {
        // Issue tags keep their order, and an empty list gives an empty list. The info button's
        // action must map to BackendAction.OpenInfoBottomSheet. The cast is a hard one, so any
        // other action type throws ClassCastException and the whole inspection fails to map. The
        // submit button action, by contrast, is soft-cast to null.
        return VehicleInspection(
            photoUploadPath = from.photoUploadPath,
            title = from.title,
            subtitle = orderStatusValueMapper.mapValue(from.subtitle),
            issueTags = from.issueTags.map(::mapIssueTag),
            submitButtonSettings = vehicleInspectionButtonSettingsMapper.map(from.submitButton),
            infoButtonAction = from.infoButton
                ?.action
                ?.let { backendActionMapper.map(it) as BackendAction.OpenInfoBottomSheet },
            onboardingContent = from.onboardingContent?.let(::mapOnboardingContent),
            welcomeModal = from.welcomeModal?.let(vehicleInspectionWelcomeModalMapper::map),
        )
    }

    private fun mapIssueTag(from: VehicleInspectionIssueTagNetworkModel): VehicleInspectionIssueTag {
        // A tag is copied field for field. Duplicate ids are kept as they arrive.
        return VehicleInspectionIssueTag(
            id = from.id,
            title = from.title,
        )
    }

    private fun mapOnboardingContent(from: VehicleInspectionOnboardingContentNetworkModel): VehicleInspectionOnboardingContent {
        // The when has no else branch, so it must cover every subtype of the network onboarding
        // content. A new subtype needs its own branch here before this compiles.
        return when (from) {
            is VehicleInspectionOnboardingContentNetworkModel.InfoBottomSheet ->
                VehicleInspectionOnboardingContent.InfoBottomSheet(
                    id = from.id,
                    maxShowCount = from.maxShowCount,
                    infoBottomSheet = infoBottomSheetMapper.map(from.infoBottomSheet),
                )
        }
    }
}
