/*
 * Converts offline-mode settings between the network and domain models by passing each part to its
 * own mapper: the list of floating banners, the optional sticky banner, the Bluetooth command
 * info, the intro screen and the vehicle card. Both directions have the same shape, so a network
 * model mapped to domain and back goes through the same five mappers.
 * CarsharingOfflineModeInfoMapper reaches all of these nested mappers only through this class.
 */
package eu.mirivo.client.carsharing.network.mapper.offlinemode

import eu.mirivo.client.carsharing.domain.model.offlinemode.CarsharingOfflineModeSettings
import eu.mirivo.client.carsharing.network.mapper.banner.OfflineModeFloatingBannerMapper
import eu.mirivo.client.carsharing.network.mapper.banner.OfflineModeStickyBannerMapper
import eu.mirivo.client.carsharing.network.model.offlinemode.CarsharingOfflineModeSettingsNetworkModel
import javax.inject.Inject

class CarsharingOfflineModeSettingsMapper @Inject constructor(
    private val offlineModeFloatingBannerMapper: OfflineModeFloatingBannerMapper,
    private val offlineModeStickyBannerMapper: OfflineModeStickyBannerMapper,
    private val bluetoothCommandsInfoMapper: CarsharingBluetoothCommandsInfoMapper,
    private val offlineModeIntroInfoMapper: CarsharingOfflineModeIntroInfoMapper,
    private val offlineModeVehicleCardMapper: CarsharingOfflineModeVehicleCardMapper,
) {
    fun mapNetworkToDomain(from: CarsharingOfflineModeSettingsNetworkModel) =
        CarsharingOfflineModeSettings(
            floatingBanners = from.floatingBanners.map { offlineModeFloatingBannerMapper.mapNetworkToDomain(from = it) },
            stickyBanner = from.stickyBanner?.let { offlineModeStickyBannerMapper.mapNetworkToDomain(from = it) },
            bluetoothCommandsInfo = bluetoothCommandsInfoMapper.mapNetworkToDomain(from = from.bluetoothCommandsInfo),
            introInfo = offlineModeIntroInfoMapper.mapNetworkToDomain(from = from.introInfo),
            vehicleCard = offlineModeVehicleCardMapper.mapNetworkToDomain(from = from.vehicleCard)
        )

    /**
     * The null handling and list order are the same as above, so a domain model without a sticky
     * banner produces a network model without one.
     */
    fun mapDomainToNetwork(from: CarsharingOfflineModeSettings) =
        CarsharingOfflineModeSettingsNetworkModel(
            floatingBanners = from.floatingBanners.map { offlineModeFloatingBannerMapper.mapDomainToNetwork(from = it) },
            stickyBanner = from.stickyBanner?.let { offlineModeStickyBannerMapper.mapDomainToNetwork(from = it) },
            bluetoothCommandsInfo = bluetoothCommandsInfoMapper.mapDomainToNetwork(from = from.bluetoothCommandsInfo),
            introInfo = offlineModeIntroInfoMapper.mapDomainToNetwork(from = from.introInfo),
            vehicleCard = offlineModeVehicleCardMapper.mapDomainToNetwork(from = from.vehicleCard)
        )
}
