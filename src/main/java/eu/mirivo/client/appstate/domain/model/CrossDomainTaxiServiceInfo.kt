/*
 * Immutable value combining taxi availability with its cross-domain navigation data and required
 * flow identifiers.
 */
package eu.mirivo.client.appstate.domain.model

data class CrossDomainTaxiServiceInfo(
    val isAvailable: Boolean,
    val crossDomainNavigationItems: List<CrossDomainNavigationInfo>,
    val requiredFlowUuids: List<String>,
    val finishedRidesCount: Int?,
    val mqttConfig: RideHailingMqttInfo?
)
