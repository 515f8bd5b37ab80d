/*
 * Turns the carsharing part of a location-config response into a CarsharingServiceInfo state, with
 * separate methods for the regular and the scheduled flow. Both methods first check the status
 * string of the newer service response. They fall back to the legacy response only when that
 * status is neither active nor temporarily disabled, or when the response is null, and then only
 * if the legacy flow type matches the method. Display content from either response goes through
 * one DisplayContentMapper that all calls share.
 */
package eu.mirivo.client.appstate.data.network.mapper

import eu.mirivo.client.appstate.data.network.model.GetLocationConfigResponse
import eu.mirivo.client.appstate.domain.model.CarsharingServiceInfo
import eu.mirivo.client.core.data.network.mapper.DynamicModalParamsPageNetworkMapper
import eu.mirivo.client.displaycontent.domain.mapper.DisplayContentAnalyticsMapper
import eu.mirivo.client.displaycontent.domain.mapper.DisplayContentMapper
import javax.inject.Inject

class CarsharingServiceInfoMapper @Inject constructor(
    private val dynamicModalParamsNetworkMapper: DynamicModalParamsPageNetworkMapper,
) : CrossDomainMapper<
    GetLocationConfigResponse.AvailableServiceResponse.CarsharingServiceResponse,
    CarsharingServiceInfo
    > {

    // Raw status strings from the network, compared with ==; the active value is kept in
    // CrossDomainMapper.
    private companion object {
        const val STATUS_INACTIVE = "inactive"
        const val TEMPORARY_DISABLED = "temporary_disabled"
    }

    // Built on first use from the injected modal mapper and a new analytics mapper, then reused by
    // every map call.
    private val displayContentMapper by lazy         { DisplayContentMapper(dynamicModalParamsNetworkMapper, DisplayContentAnalyticsMapper()) }

    fun mapRegular(
        from: GetLocationConfigResponse.AvailableServiceResponse.CarsharingServiceResponse?,
        fromLegacy: GetLocationConfigResponse.AvailableServiceResponse.CarsharingResponse?
    ): CarsharingServiceInfo {
        // For example, status "inactive" or a null response goes to the legacy branch; a legacy
        // flow of Regular is resolved by mapLegacy, and anything else gives Inactive.
        return when (from?.status) {
            // Active can hold null content when openDisplayContent is missing.
            CrossDomainMapper.STATUS_ACTIVE -> CarsharingServiceInfo.Active(from.openDisplayContent?.let { displayContentMapper.map(it) })
            TEMPORARY_DISABLED -> CarsharingServiceInfo.TemporaryDisabled(from.disabledDisplayContent?.let { displayContentMapper.map(it) })
            else -> when (fromLegacy?.flow) {
                is GetLocationConfigResponse.AvailableServiceResponse.CarsharingResponse.CarsharingFlowNetworkModel.Regular -> mapLegacy(fromLegacy)
                else -> CarsharingServiceInfo.Inactive
            }
        }
    }

    // Follows the same steps as mapRegular, but the legacy response counts only when its flow is
    // Scheduled.
    fun mapScheduled(
        from: GetLocationConfigResponse.AvailableServiceResponse.CarsharingServiceResponse?,
        fromLegacy: GetLocationConfigResponse.AvailableServiceResponse.CarsharingResponse?
    ): CarsharingServiceInfo {
        return when (from?.status) {
            CrossDomainMapper.STATUS_ACTIVE -> CarsharingServiceInfo.Active(from.openDisplayContent?.let { displayContentMapper.map(it) })
            TEMPORARY_DISABLED -> CarsharingServiceInfo.TemporaryDisabled(from.disabledDisplayContent?.let { displayContentMapper.map(it) })
            else -> when (fromLegacy?.flow) {
                is GetLocationConfigResponse.AvailableServiceResponse.CarsharingResponse.CarsharingFlowNetworkModel.Scheduled -> mapLegacy(fromLegacy)
                else -> CarsharingServiceInfo.Inactive
            }
        }
    }

    // Only the legacy status "active" yields Active; "inactive", "temporary_disabled" and any
    // unknown string all give Inactive.
    private fun mapLegacy(item: GetLocationConfigResponse.AvailableServiceResponse.CarsharingResponse?): CarsharingServiceInfo {
        return when {
            item == null -> CarsharingServiceInfo.Inactive
            item.status == CrossDomainMapper.STATUS_ACTIVE -> CarsharingServiceInfo.Active(item.openDisplayContent?.let { displayContentMapper.map(it) })
            item.status == STATUS_INACTIVE -> CarsharingServiceInfo.Inactive
            item.status == TEMPORARY_DISABLED -> CarsharingServiceInfo.Inactive
            else -> CarsharingServiceInfo.Inactive
        }
    }
}
