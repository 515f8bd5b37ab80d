/*
 * Gson-mapped model of carsharing offline-mode settings. It gathers floating and sticky banners,
 * Bluetooth command info, intro info and a vehicle card into one object. Each field is read from
 * the snake_case JSON key named in its SerializedName annotation.
 */
package eu.mirivo.client.carsharing.network.model.offlinemode

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.carsharing.network.model.banner.OfflineModeFloatingBannerNetworkModel
import eu.mirivo.client.carsharing.network.model.banner.OfflineModeStickyBannerNetworkModel

/**
 * Only stickyBanner is nullable, so it may be absent; the floating banners always come as a list,
 * which may be empty.
 */
data class CarsharingOfflineModeSettingsNetworkModel(
    @SerializedName("floating_banners")
    val floatingBanners: List<OfflineModeFloatingBannerNetworkModel>,
    @SerializedName("sticky_banner")
    val stickyBanner: OfflineModeStickyBannerNetworkModel?,
    @SerializedName("bluetooth_command_info")
    val bluetoothCommandsInfo: CarsharingBluetoothCommandsInfoNetworkModel,
    @SerializedName("intro_info")
    val introInfo: CarsharingOfflineModeIntroInfoNetworkModel,
    @SerializedName("vehicle_card")
    val vehicleCard: CarsharingOfflineModeVehicleCardNetworkModel,
)
