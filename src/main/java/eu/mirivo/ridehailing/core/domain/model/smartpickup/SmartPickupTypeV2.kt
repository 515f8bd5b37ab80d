/*
 * Closed, serializable set of pickup types: three singleton variants, plus EtaImprovement, the
 * only variant that carries a minutes value.
 */
package eu.mirivo.ridehailing.core.domain.model.smartpickup

import java.io.Serializable

sealed class SmartPickupTypeV2 : Serializable {

    object Unknown : SmartPickupTypeV2()

    data class EtaImprovement(val minutes: Int) : SmartPickupTypeV2()

    object Convenience : SmartPickupTypeV2()

    object PickupAvailable : SmartPickupTypeV2()
}
