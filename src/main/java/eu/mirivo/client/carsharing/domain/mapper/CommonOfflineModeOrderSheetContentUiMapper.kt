/*
 * Builds the order sheet content that asks the user to fix a missing Bluetooth or location
 * permission, or a disabled Bluetooth or location service, during offline mode. Each of the four
 * handled states yields a sheet with one primary button, whose string id and
 * CommonOfflineModeAction identify the fix to request, plus a disclaimer text. Connection progress
 * states are not handled here and make map throw, so callers must pass only the four permission
 * and service states. The mapper holds no state and needs no dependencies.
 */
package eu.mirivo.client.carsharing.domain.mapper

import eu.mirivo.client.carsharing.domain.model.CarsharingOfflineModeConnectionUiState
import eu.mirivo.client.carsharing.domain.model.action.CommonOfflineModeAction
import eu.mirivo.client.design.button.DesignDualActionButton
import eu.mirivo.client.design.model.TextUiModel
import eu.mirivo.client.design.ordersheet.DesignOrderSheetButtonUiModel
import eu.mirivo.client.design.ordersheet.DesignOrderSheetUiModel
import eu.mirivo.client.resources.R
import javax.inject.Inject

class CommonOfflineModeOrderSheetContentUiMapper @Inject constructor() {

    /**
     * Unlike the banner mapper, permission and service problems get different content here, since
     * granting a permission and enabling a service trigger different actions.
     */
    fun map(connectionUiState: CarsharingOfflineModeConnectionUiState): DesignOrderSheetUiModel = when (connectionUiState) {
        CarsharingOfflineModeConnectionUiState.NO_BLUETOOTH_PERMISSIONS -> {
            buildNoBluetoothPermissionsContent()
        }

        CarsharingOfflineModeConnectionUiState.NO_LOCATION_PERMISSIONS -> {
            buildNoLocationPermissionsContent()
        }

        CarsharingOfflineModeConnectionUiState.NO_BLUETOOTH_SERVICE -> {
            buildNoBluetoothServiceContent()
        }

        CarsharingOfflineModeConnectionUiState.NO_LOCATION_SERVICE -> {
            buildNoLocationServiceContent()
        }

        else -> {
            // error throws IllegalStateException, so passing CONNECTING, RECONNECTING,
            // CONNECTION_LOST, CONNECTION_FAILED or CONNECTED crashes the caller unless caught.
            // Because of this else branch, new states added to the type also land here instead of
            // failing compilation.
            error("Connection state [$connectionUiState] is not supported in the common mapper")
        }
    }

    /**
     * All four builders share one shape: a single Primary Regular button and a disclaimer.
     * Changing the layout therefore means editing each builder in turn.
     */
    private fun buildNoBluetoothPermissionsContent() = DesignOrderSheetUiModel(
        buttons = listOf(
            DesignOrderSheetButtonUiModel.Regular(
                id = BUTTON_ID_REQUEST_BLUETOOTH_PERMISSIONS,
                text = TextUiModel.from(R.string.carsharing_car_key_mode_allow_bluetooth_access),
                action = CommonOfflineModeAction.RequestBluetoothPermissions,
                style = DesignDualActionButton.ButtonStyle.Primary
            ),
        ),
        bottomSubtitle = TextUiModel.from(R.string.carsharing_car_key_mode_allow_bluetooth_access_disclaimer)
    )

    private fun buildNoLocationPermissionsContent() = DesignOrderSheetUiModel(
        buttons = listOf(
            DesignOrderSheetButtonUiModel.Regular(
                id = BUTTON_ID_REQUEST_LOCATION_PERMISSIONS,
                text = TextUiModel.from(R.string.carsharing_car_key_mode_allow_location_access),
                action = CommonOfflineModeAction.RequestLocationPermissions,
                style = DesignDualActionButton.ButtonStyle.Primary
            ),
        ),
        bottomSubtitle = TextUiModel.from(R.string.carsharing_car_key_mode_allow_location_access_disclaimer)
    )

    private fun buildNoBluetoothServiceContent() = DesignOrderSheetUiModel(
        buttons = listOf(
            DesignOrderSheetButtonUiModel.Regular(
                id = BUTTON_ID_REQUEST_BLUETOOTH_SERVICE,
                text = TextUiModel.from(R.string.carsharing_car_key_mode_enable_bluetooth),
                action = CommonOfflineModeAction.RequestBluetoothService,
                style = DesignDualActionButton.ButtonStyle.Primary
            ),
        ),
        bottomSubtitle = TextUiModel.from(R.string.carsharing_car_key_mode_enable_bluetooth_disclaimer)
    )

    private fun buildNoLocationServiceContent() = DesignOrderSheetUiModel(
        buttons = listOf(
            DesignOrderSheetButtonUiModel.Regular(
                id = BUTTON_ID_REQUEST_LOCATION_SERVICE,
                text = TextUiModel.from(R.string.carsharing_car_key_mode_enable_location),
                action = CommonOfflineModeAction.RequestLocationService,
                style = DesignDualActionButton.ButtonStyle.Primary
            ),
        ),
        bottomSubtitle = TextUiModel.from(R.string.carsharing_car_key_mode_enable_location_disclaimer)
    )

    /**
     * The four ids are distinct, one per fix, and private, so only the sheets built here carry
     * them.
     */
    companion object {
        private const val BUTTON_ID_REQUEST_BLUETOOTH_PERMISSIONS: String = "request_bluetooth_permissions"
        private const val BUTTON_ID_REQUEST_BLUETOOTH_SERVICE: String = "request_bluetooth_service"
        private const val BUTTON_ID_REQUEST_LOCATION_PERMISSIONS: String = "request_location_permissions"
        private const val BUTTON_ID_REQUEST_LOCATION_SERVICE: String = "request_location_service"
    }
}
