/*
 * Converts the order-configs network response into the OrderConfigs domain model. Each optional
 * server flag is filled with a fixed default when it is missing. Nested telemetry settings are
 * carried over only when the server sends them.
 */
package ee.peldevel.client.core.mapper.configs

import eu.mirivo.ridehailing.core.data.network.model.OrderConfigsResponse
import eu.mirivo.ridehailing.core.domain.model.OrderConfigs

import javax.inject.Inject

class OrderConfigsNetworkMapper @Inject constructor() {

    /**
     * Most absent flags become false. The add-stop flag and the safety-button flag become true
     * instead, so those two features stay on unless the server turns them off.
     */
    fun map(from: OrderConfigsResponse) = OrderConfigs(
        rideInProgressCancellation = OrderConfigs.RideInProgressCancellation(from.rideInProgressCancellationConfig.enabled),
        disableRouteChange = from.disableRouteChange ?: false,
        locationSharingAvailable = from.shareLiveLocationToDriverConfig?.enabled ?: false,
        locationSharingEnabled = from.shareLiveLocationToDriverConfig?.riderSharedLocation ?: false,
        addStopEnabled = from.addStopEnabled ?: true,
        requestingCancelOnBottomEnable = from.requestingCancelOnBottomEnable
            ?: false,
        canChangePaymentMethod = from.canChangePaymentMethod ?: false,
        canChangePickupLocation = from.canChangePickupLocation ?: false,
        canCreateLiveActivity = from.canCreateLiveActivity ?: false,
        isQuickReplyEnabled = from.isQuickReplyEnabled ?: false,
        isSafetyButtonEnabled = from.isSafetyButtonEnabled ?: true,
        wirelessTelemetryConfig = from.wirelessTelemetryConfig?.let {
            // Built only when the response has a telemetry config. The bluetooth part is likewise
            // null when it is absent, and its three values are passed by position in this order.
            OrderConfigs.WirelessTelemetryConfig(
                updateFrequency = it.updateFrequency,
                bluetoothTelemetryConfig = it.bluetoothTelemetryConfig?.let { bluetoothTelemetryConfig ->
                    OrderConfigs.BluetoothTelemetryConfig(
                        bluetoothTelemetryConfig.serviceId,
                        bluetoothTelemetryConfig.devicePseudonym,
                        bluetoothTelemetryConfig.rssiAvgWindow,
                    )
                },
            )
        },
        isOrderRoutePinsV2 = from.isOrderRoutePinsV2 ?: false,
    )

}
