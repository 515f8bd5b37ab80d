/*
 * Implements MqttRepository over MqttController with JSON payloads: an app's topic is its app name,
 * followed by the custom resource when one is given. Payloads that can't be read as the requested
 * class are emitted as null.
 */
package eu.mirivo.mqtt.repository

import com.google.gson.Gson
import com.google.gson.JsonParseException
import eu.mirivo.client.commondeps.mqtt.MqttRepository
import eu.mirivo.mqtt.controller.MqttController
import eu.mirivo.mqtt.model.MqttMessage
import eu.mirivo.mqtt.model.QosLevel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DefaultMqttRepository(
    private val mqttController: MqttController,
    private val gson: Gson,
) : MqttRepository {

    override suspend fun <T> publish(appName: String, qosLevel: QosLevel, payload: T) {
        mqttController.publish(
            MqttMessage.Publish(
                topic = appName,
                qos = qosLevel,
                payload = gson.toJson(payload).toByteArray(Charsets.UTF_8),
            )
        )
    }

    override fun <T> subscribe(appName: String, payloadClass: Class<T>, customResource: String?): Flow<T?> {
        val topic = customResource?.let { "$appName/$it" } ?: appName
        return mqttController.subscribe(MqttMessage.Subscribe(topic, QosLevel.LEVEL_1))
            .map { message ->
                message.payload?.let {
                    try {
                        gson.fromJson(String(it, Charsets.UTF_8), payloadClass)
                    } catch (e: JsonParseException) {
                        null
                    }
                }
            }
    }
}
