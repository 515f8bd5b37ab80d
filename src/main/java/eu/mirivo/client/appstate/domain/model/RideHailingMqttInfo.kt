/*
 * MQTT connection settings. Timings are whole seconds except the nullable Duration reporting
 * interval.
 */
package eu.mirivo.client.appstate.domain.model

import kotlin.time.Duration

data class RideHailingMqttInfo(
    val keepAliveSeconds: Int,
    val url: String,
    val isEnabled: Boolean,
    val isActiveOrderEnabled: Boolean,
    val timeoutSeconds: Long,
    val riderLocationReportingInterval: Duration?,
)
