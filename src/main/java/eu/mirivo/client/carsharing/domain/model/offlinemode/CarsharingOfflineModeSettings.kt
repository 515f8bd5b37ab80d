/*
 * Groups what offline mode shows: typed banners, Bluetooth command info, intro content and a
 * vehicle card.
 */
package eu.mirivo.client.carsharing.domain.model.offlinemode

import eu.mirivo.client.carsharing.domain.model.CarsharingBluetoothCommandsInfo
import eu.mirivo.client.carsharing.domain.model.action.backend.OfflineModeBannerAction
import eu.mirivo.client.carsharing.domain.model.banner.BottomSheetStickyBanner
import eu.mirivo.client.carsharing.domain.model.banner.CarsharingFloatingBanner
import java.io.Serializable

/**
 * Both banner kinds carry offline-mode banner actions; the sticky banner may be null, and the
 * floating banner list may be empty but never null.
 */
data class CarsharingOfflineModeSettings(
    val floatingBanners: List<CarsharingFloatingBanner<OfflineModeBannerAction>>,
    val stickyBanner: BottomSheetStickyBanner<OfflineModeBannerAction>?,
    val bluetoothCommandsInfo: CarsharingBluetoothCommandsInfo,
    val introInfo: CarsharingOfflineModeIntroInfo,
    val vehicleCard: CarsharingOfflineModeVehicleCard
) : Serializable
