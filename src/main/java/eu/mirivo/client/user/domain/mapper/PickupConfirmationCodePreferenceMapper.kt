/*
 * Converts the pickup confirmation code response into the sealed Enabled or Disabled model by
 * matching its type string against the model's TYPE_ENABLED and TYPE_DISABLED constants. Any other
 * type throws IllegalArgumentException. Both branches require a late night interval, so a response
 * without one throws as well.
 */
package eu.mirivo.client.user.domain.mapper

import eu.mirivo.client.user.data.network.model.GetPickupConfirmationCodePreferenceResponse
import eu.mirivo.client.user.domain.model.PickupConfirmationCodePreferenceModel
import javax.inject.Inject

class PickupConfirmationCodePreferenceMapper @Inject constructor() {

    fun mapModel(
        from: GetPickupConfirmationCodePreferenceResponse,
    ): PickupConfirmationCodePreferenceModel {
        return when (from.type) {
            PickupConfirmationCodePreferenceModel.TYPE_ENABLED -> {
                PickupConfirmationCodePreferenceModel.Enabled(
                    isLateNightsOnly = from.lateNightsOnly ?: false,
                    nightInterval = mapLateNighInterval(from.lateNightInterval),
                    bluetoothBasedMatchingEnabled = from.bluetoothBasedMatchingEnabled ?: false,
                    showBluetoothVerification = from.showBluetoothVerification ?: false
                )
            }

            PickupConfirmationCodePreferenceModel.TYPE_DISABLED -> {
                PickupConfirmationCodePreferenceModel.Disabled(
                    nightInterval = mapLateNighInterval(from.lateNightInterval),
                )
            }

            else -> throw IllegalArgumentException("Unknown type: ${from.type}")
        }
    }

    private fun mapLateNighInterval(
        from: GetPickupConfirmationCodePreferenceResponse.PickupConfirmationLateNightIntervalNetworkModel?
    ): PickupConfirmationCodePreferenceModel.PickupConfirmationNightInterval {
        // Both branches reach this check, so a "disabled" response with no interval also throws
        // here.
        if (from == null) {
            throw IllegalArgumentException("Late night interval can't be null for enabled pickup code")
        }

        // Hours and minutes are copied without a range check, so a 22:30–06:00 window stays 22,
        // 30, 6, 0.
        return PickupConfirmationCodePreferenceModel.PickupConfirmationNightInterval(
            startHour = from.startHour,
            startMinute = from.startMinute,
            endHour = from.endHour,
            endMinute = from.endMinute,
        )
    }
}
