/*
 * Turns an offline-mode connection state into the sticky banner model shown for it. Each state
 * picks one of six banner builders, and every banner is assembled from a text resource, a leading
 * icon, a shared info icon and a background colour. Icons and backgrounds come from small helper
 * builders, so changing one helper changes every banner that uses it. Only the background needs
 * resourcesProvider, which resolves the UiKit colour name to a concrete colour at build time.
 * Every call builds fresh models, and nothing is cached between calls.
 */
package eu.mirivo.client.carsharing.domain.mapper

import eu.mirivo.android.theme.UiKitColorName
import eu.mirivo.client.carsharing.domain.model.CarsharingOfflineModeConnectionUiState
import eu.mirivo.client.design.card.model.DesignCampaignUiModel
import eu.mirivo.client.design.image.ImageUiModel
import eu.mirivo.client.design.model.TextUiModel
import eu.mirivo.client.resources.R
import eu.mirivo.client.utils.ResourcesProvider
import javax.inject.Inject

class CarsharingOfflineModeStickyBannerUiMapper @Inject constructor(
    private val resourcesProvider: ResourcesProvider,
) {

    /**
     * The when is exhaustive with no else branch, so a new connection state fails compilation
     * until it is given a banner here.
     */
    fun map(connectionUiState: CarsharingOfflineModeConnectionUiState): DesignCampaignUiModel = when (connectionUiState) {
        // A missing permission and a disabled service share one banner per sensor, so Bluetooth
        // permission and Bluetooth service problems look identical here. The order sheet mapper is
        // where the two differ.
        CarsharingOfflineModeConnectionUiState.NO_BLUETOOTH_PERMISSIONS -> {
            buildCantAccessBluetoothBanner()
        }

        CarsharingOfflineModeConnectionUiState.NO_LOCATION_PERMISSIONS -> {
            buildCantAccessLocationBanner()
        }

        CarsharingOfflineModeConnectionUiState.NO_BLUETOOTH_SERVICE -> {
            buildCantAccessBluetoothBanner()
        }

        CarsharingOfflineModeConnectionUiState.NO_LOCATION_SERVICE -> {
            buildCantAccessLocationBanner()
        }

        // First connection attempts and reconnects show the same neutral connecting banner.
        CarsharingOfflineModeConnectionUiState.CONNECTING,
        CarsharingOfflineModeConnectionUiState.RECONNECTING -> {
            buildConnectingBanner()
        }

        CarsharingOfflineModeConnectionUiState.CONNECTION_LOST -> {
            buildConnectionLostBanner()
        }

        CarsharingOfflineModeConnectionUiState.CONNECTION_FAILED -> {
            buildConnectionFailedBanner()
        }

        CarsharingOfflineModeConnectionUiState.CONNECTED -> {
            buildConnectedBanner()
        }
    }

    /**
     * Error banners share BG_DANGER_PRIMARY. Only the connecting banner is neutral, and only the
     * connected one uses BG_POSITIVE_PRIMARY.
     */
    private fun buildCantAccessBluetoothBanner() = DesignCampaignUiModel(
        text = TextUiModel.from(R.string.carsharing_car_key_mode_banner_cant_access_bluetooth),
        startIcon = buildBluetoothIcon(),
        endIcon = buildInfoIcon(),
        background = buildColorBackground(UiKitColorName.BG_DANGER_PRIMARY)
    )

    private fun buildCantAccessLocationBanner() = DesignCampaignUiModel(
        text = TextUiModel.from(R.string.carsharing_car_key_mode_banner_cant_access_location),
        startIcon = buildLocationIcon(),
        endIcon = buildInfoIcon(),
        background = buildColorBackground(UiKitColorName.BG_DANGER_PRIMARY)
    )

    private fun buildConnectingBanner() = DesignCampaignUiModel(
        text = TextUiModel.from(R.string.carsharing_car_key_mode_banner_connecting_v2),
        startIcon = buildBluetoothIcon(),
        endIcon = buildInfoIcon(),
        background = buildColorBackground(UiKitColorName.BG_NEUTRAL_PRIMARY)
    )

    private fun buildConnectionLostBanner() = DesignCampaignUiModel(
        text = TextUiModel.from(R.string.carsharing_car_key_mode_banner_connection_lost_v2),
        startIcon = buildBluetoothIcon(),
        endIcon = buildInfoIcon(),
        background = buildColorBackground(UiKitColorName.BG_DANGER_PRIMARY)
    )

    private fun buildConnectionFailedBanner() = DesignCampaignUiModel(
        text = TextUiModel.from(R.string.carsharing_car_key_mode_banner_connection_failed),
        startIcon = buildBluetoothIcon(),
        endIcon = buildInfoIcon(),
        background = buildColorBackground(UiKitColorName.BG_DANGER_PRIMARY)
    )

    private fun buildConnectedBanner() = DesignCampaignUiModel(
        text = TextUiModel.from(R.string.carsharing_car_key_mode_banner_connected),
        startIcon = buildBluetoothIcon(),
        endIcon = buildInfoIcon(),
        background = buildColorBackground(UiKitColorName.BG_POSITIVE_PRIMARY)
    )

    /**
     * Every icon uses the same STATIC_CONTENT_KEY_LIGHT tint, so icon colour never depends on
     * which background the banner has.
     */
    private fun buildBluetoothIcon() = ImageUiModel.TintedDrawable(
        drawableRes = R.drawable.ic_bluetooth_outline,
        tint = UiKitColorName.STATIC_CONTENT_KEY_LIGHT
    )

    private fun buildLocationIcon() = ImageUiModel.TintedDrawable(
        drawableRes = R.drawable.ic_pin_outline,
        tint = UiKitColorName.STATIC_CONTENT_KEY_LIGHT
    )

    private fun buildInfoIcon() = ImageUiModel.TintedDrawable(
        drawableRes = R.drawable.ic_info_circle_outline,
        tint = UiKitColorName.STATIC_CONTENT_KEY_LIGHT
    )

    /**
     * The colour is resolved through resourcesProvider on each call rather than kept, so the
     * banner carries a concrete colour value, not the UiKit name.
     */
    private fun buildColorBackground(colorName: UiKitColorName) = DesignCampaignUiModel.Background.ColorBackground(
        backgroundColor = resourcesProvider.getColor(colorName)
    )
}
