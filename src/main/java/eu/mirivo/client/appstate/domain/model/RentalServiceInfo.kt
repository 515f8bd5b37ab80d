/*
 * Describes rental availability as one of three states. Inactive and Disabled report isAvailable
 * false. Active reports true and carries vehicle types and feature flags. Disabled may hold a
 * modal page and still lists vehicle types.
 */
package eu.mirivo.client.appstate.domain.model

import eu.mirivo.client.analytics.AnalyticsEvent
import eu.mirivo.client.core.domain.model.DynamicModalParams
import eu.mirivo.client.core.domain.model.ImageDataModel

sealed class RentalServiceInfo(
    val isAvailable: Boolean
) {
    /**
     * A singleton, since this state carries no data.
     */
    object Inactive : RentalServiceInfo(isAvailable = false)

    data class Active(
        val availableVehicleTypes: List<RentalVehicleType>,
        val subscriptionsEnabled: Boolean,
        val groupRidesEnabled: Boolean,
        val whereToScanButton: WhereToScanButtonConfig?
    ) : RentalServiceInfo(isAvailable = true) {
        /**
         * Text may be null, but icon and action must be present.
         */
        data class WhereToScanButtonConfig(
            val text: String?,
            val icon: ImageDataModel,
            val action: WhereToScanButtonAction,
        )

        /**
         * Sealed, so a when over the action must cover each case. The only case opens the
         * micromobility scanner.
         */
        sealed interface WhereToScanButtonAction {
            val reportEvent: AnalyticsEvent?

            data class OpenMicromobilityScanner(
                override val reportEvent: AnalyticsEvent?,
            ) : WhereToScanButtonAction
        }
    }

    data class Disabled(
        val modalParams: DynamicModalParams.ModalPage?,
        val availableVehicleTypes: List<RentalVehicleType>,
    ) : RentalServiceInfo(isAvailable = false)
}
