/*
 * Copies the offline-mode intro screen field for field between the network and domain models. The
 * image, title, text and button label pass through unchanged, and both analytics payloads are
 * converted by CarsharingAnalyticsMapper.
 */
package eu.mirivo.client.carsharing.network.mapper.offlinemode

import eu.mirivo.client.carsharing.domain.model.offlinemode.CarsharingOfflineModeIntroInfo
import eu.mirivo.client.carsharing.network.mapper.CarsharingAnalyticsMapper
import eu.mirivo.client.carsharing.network.model.offlinemode.CarsharingOfflineModeIntroInfoNetworkModel
import javax.inject.Inject

class CarsharingOfflineModeIntroInfoMapper @Inject constructor(
    private val analyticsMapper: CarsharingAnalyticsMapper,
) {
    fun mapNetworkToDomain(from: CarsharingOfflineModeIntroInfoNetworkModel) =
        CarsharingOfflineModeIntroInfo(
            imageUrl = from.imageUrl,
            title = from.title,
            text = from.text,
            allowButtonText = from.allowButtonText,
            allowButtonReportEvent = analyticsMapper.map(from.allowButtonReportEvent),
            reportScreen = analyticsMapper.map(from.reportScreen)
        )

    /**
     * This mirrors mapNetworkToDomain, so a new field must be added to both methods or a round
     * trip will lose it.
     */
    fun mapDomainToNetwork(from: CarsharingOfflineModeIntroInfo) =
        CarsharingOfflineModeIntroInfoNetworkModel(
            imageUrl = from.imageUrl,
            title = from.title,
            text = from.text,
            allowButtonText = from.allowButtonText,
            allowButtonReportEvent = analyticsMapper.map(from.allowButtonReportEvent),
            reportScreen = analyticsMapper.map(from.reportScreen)
        )
}
