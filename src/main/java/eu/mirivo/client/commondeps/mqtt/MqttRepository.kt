/*
 * Generic MQTT publish and subscribe contract keyed by app name, built on suspend calls and flows.
 */
package eu.mirivo.client.commondeps.mqtt

import eu.mirivo.mqtt.model.QosLevel
import kotlinx.coroutines.flow.Flow

interface MqttRepository {
    suspend fun <T> publish(
        appName: String,
        qosLevel: QosLevel = QosLevel.LEVEL_1,
        payload: T
    )

    /**
     * The returned flow may emit null values.
     */
    fun <T> subscribe(
        appName: String,
        payloadClass: Class<T>,
        customResource: String?
    ): Flow<T?>
}
