/*
 * Converts the rental part of a location config response into a RentalServiceInfo state. A missing
 * response or an unrecognised status becomes Inactive, "disabled" keeps a modal and the vehicle
 * types, and "active" gathers vehicle types, feature flags and an optional scan-button config. The
 * public map drives private helpers: toVehicleTypes filters the type strings, and the extension
 * map functions turn the scan-button payload and its action into domain types. Modal, image and
 * analytics conversion go to the injected mappers, and nothing is stored between calls.
 */
package eu.mirivo.client.appstate.data.network.mapper

import eu.mirivo.client.appstate.data.network.model.GetLocationConfigResponse.AvailableServiceResponse
import eu.mirivo.client.appstate.domain.model.RentalServiceInfo
import eu.mirivo.client.appstate.domain.model.RentalServiceInfo.Active.WhereToScanButtonAction
import eu.mirivo.client.appstate.domain.model.RentalServiceInfo.Active.WhereToScanButtonConfig
import eu.mirivo.client.appstate.domain.model.RentalVehicleType
import eu.mirivo.client.core.data.network.mapper.DynamicModalParamsPageNetworkMapper
import eu.mirivo.client.core.data.network.mapper.ImageDataNetworkMapper
import eu.mirivo.client.rentals.common.domain.mapper.AnalyticsEventMapper
import javax.inject.Inject

class RentalServiceInfoMapper @Inject constructor(
    private val dynamicModalParamsNetworkMapper: DynamicModalParamsPageNetworkMapper,
    private val imageDataNetworkMapper: ImageDataNetworkMapper,
    private val analyticsEvNetworkMapper: AnalyticsEventMapper,
) : CrossDomainMapper<AvailableServiceResponse.RentalInfoResponse, RentalServiceInfo> {

    /**
     * Status is matched by exact string, so a value such as "Active" or "DISABLED" falls through
     * to else and yields Inactive.
     */
    fun map(from: AvailableServiceResponse.RentalInfoResponse?): RentalServiceInfo {
        return when {
            from == null -> RentalServiceInfo.Inactive
            from.status == "disabled" -> RentalServiceInfo.Disabled(
                dynamicModalParamsNetworkMapper.map(from.modal),
                toVehicleTypes(from.features.vehicleTypes)
            )

            from.status == "active" -> {
                // A missing feature object or a null enabled flag both count as false, because
                // only an explicit true passes the comparison.
                RentalServiceInfo.Active(
                    availableVehicleTypes = toVehicleTypes(from.features.vehicleTypes),
                    subscriptionsEnabled = from.features.subscriptions?.enabled == true,
                    groupRidesEnabled = from.features.groupRides?.enabled == true,
                    whereToScanButton = from.features.whereToScanButton?.map(),
                )
            }

            else -> RentalServiceInfo.Inactive
        }
    }

    /**
     * checkNotNull throws IllegalStateException if the image mapper returns null, so an unusable
     * icon makes the whole map call fail instead of just dropping the button.
     */
    private fun AvailableServiceResponse.RentalInfoResponse.FeaturesResponse.WhereToScanButtonInfo.map(): WhereToScanButtonConfig {
        return WhereToScanButtonConfig(
            text = text,
            icon = checkNotNull(imageDataNetworkMapper.map(icon)),
            action = action.map(),
        )
    }

    /**
     * The when is an expression with no else branch, so a new action subtype will not compile
     * until it gets a branch here; a missing reportEvent gives a null analytics event.
     */
    private fun AvailableServiceResponse.RentalInfoResponse.FeaturesResponse.ScanButtonAction.map(): WhereToScanButtonAction {
        return when (val action = this) {
            is AvailableServiceResponse.RentalInfoResponse.FeaturesResponse.ScanButtonAction.OpenMicromobilityScanner -> WhereToScanButtonAction.OpenMicromobilityScanner(
                action.reportEvent?.let(analyticsEvNetworkMapper::map)
            )
        }
    }

    /**
     * Output order is fixed as SCOOTER then EBIKE, whatever the response order, and duplicate or
     * unknown strings are ignored; for example ["ebike", "bike", "scooter", "ebike"] gives
     * [SCOOTER, EBIKE].
     */
    private fun toVehicleTypes(responseTypes: List<String>): List<RentalVehicleType> {
        return mutableListOf<RentalVehicleType>().apply {
            if (responseTypes.contains("scooter"))
                add(RentalVehicleType.SCOOTER)
            if (responseTypes.contains("ebike"))
                add(RentalVehicleType.EBIKE)
        }
    }
}
