/*
 * Converts the network description of the inspection submit buttons into domain settings. It
 * builds one button for an empty report and one for a filled report, both through the same private
 * helper. Each button's style, interaction type, optional post-submit modal and optional action
 * are handed to the injected shared mappers.
 */
package eu.mirivo.client.carsharing.network.mapper.inspection

import eu.mirivo.client.carsharing.domain.model.action.backend.VehicleInspectionAction
import eu.mirivo.client.carsharing.domain.model.inspection.VehicleInspectionButtonSettings
import eu.mirivo.client.carsharing.domain.model.inspection.VehicleInspectionPostSubmitModal
import eu.mirivo.client.carsharing.domain.model.inspection.VehicleInspectionSubmitButton
import eu.mirivo.client.carsharing.network.mapper.CarsharingAssetMapper
import eu.mirivo.client.carsharing.network.mapper.CarsharingButtonInteractionTypeMapper
import eu.mirivo.client.carsharing.network.mapper.CarsharingButtonStyleMapper
import eu.mirivo.client.carsharing.network.mapper.action.BackendActionMapper
import eu.mirivo.client.carsharing.network.model.inspection.VehicleInspectionButtonSettingsNetworkModel
import eu.mirivo.client.carsharing.network.model.inspection.VehicleInspectionPostSubmitModalNetworkModel
import eu.mirivo.client.carsharing.network.model.inspection.VehicleInspectionSubmitButtonNetworkModel
import javax.inject.Inject

internal class VehicleInspectionButtonSettingsMapper @Inject constructor(
    private val buttonStyleMapper: CarsharingButtonStyleMapper,
    private val buttonInteractionTypeMapper: CarsharingButtonInteractionTypeMapper,
    private val assetMapper: CarsharingAssetMapper,
    private val backendActionMapper: BackendActionMapper,
) {
    /**
     * Both buttons go through mapSubmitButton, so any change there affects the empty-report and
     * filled-report buttons alike.
     */
    fun map(from: VehicleInspectionButtonSettingsNetworkModel) = VehicleInspectionButtonSettings(
        emptyReportButton = mapSubmitButton(from.emptyReport),
        filledReportButton = mapSubmitButton(from.filledReport),
    )

    /**
     * A null modal or action stays null. The action is first mapped by the general backend action
     * mapper and then soft-cast. A mapped action that is not a VehicleInspectionAction therefore
     * becomes null instead of failing the mapping.
     */
    private fun mapSubmitButton(from: VehicleInspectionSubmitButtonNetworkModel) = VehicleInspectionSubmitButton(
        title = from.title,
        style = buttonStyleMapper.map(from.uiType),
        interactionType = buttonInteractionTypeMapper.map(from.uiInteractionType),
        postActionModal = from.postActionModal?.let(::mapPostSubmitModal),
        action = from.action
            ?.let(backendActionMapper::map)
            ?.let { it as? VehicleInspectionAction },
    )

    /**
     * The network displayTimeoutMs is copied as given, with no unit conversion. The asset is converted by the shared asset mapper.
     */
    private fun mapPostSubmitModal(from: VehicleInspectionPostSubmitModalNetworkModel) = VehicleInspectionPostSubmitModal(
        asset = assetMapper.mapNetworkToDomain(from.asset),
        title = from.title,
        displayTimeoutMs = from.displayTimeoutMs,
    )
}
