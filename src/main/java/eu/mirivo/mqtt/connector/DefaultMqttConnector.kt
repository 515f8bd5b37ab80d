/*
 * Implements MqttConnector over the shared MqttController: connect initializes the controller with
 * the connection params and connects with the credentials the auth provider gives at that moment,
 * disconnect ends the session. Without params, connect does nothing.
 */
package eu.mirivo.mqtt.connector

import eu.mirivo.client.commondeps.mqtt.MqttConnectionParams
import eu.mirivo.client.commondeps.mqtt.MqttConnector
import eu.mirivo.mqtt.controller.MqttController
import eu.mirivo.mqtt.model.MqttAuth
import eu.mirivo.mqtt.model.MqttConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DefaultMqttConnector(
    private val mqttController: MqttController,
    override val mqttConnectionParams: MqttConnectionParams?,
    private val identifier: String,
    private val timeoutSeconds: Long,
    private val keepAliveSeconds: Int?,
    private val authProvider: suspend () -> MqttAuth?,
    private val coroutineScope: CoroutineScope,
) : MqttConnector {

    override fun connect() {
        val params = mqttConnectionParams ?: return
        coroutineScope.launch {
            mqttController.init(
                MqttConfig(
                    identifier = identifier,
                    host = params.host,
                    port = params.port,
                    timeoutSeconds = timeoutSeconds,
                    path = params.address,
                    query = params.queryParams,
                )
            )
            mqttController.connect(authProvider(), keepAliveSeconds)
        }
    }

    override fun disconnect() {
        coroutineScope.launch { mqttController.disconnect() }
    }
}
