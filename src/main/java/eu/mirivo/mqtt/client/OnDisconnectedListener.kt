/*
 * Declares the callback that receives the classified reason for each disconnect.
 */
package eu.mirivo.mqtt.client

import eu.mirivo.mqtt.model.DisconnectReason

fun interface OnDisconnectedListener {
    fun onDisconnected(reason: DisconnectReason)
}
