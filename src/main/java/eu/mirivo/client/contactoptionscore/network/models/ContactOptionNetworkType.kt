/*
 * Discriminator strings that ContactOptionDetailsNetworkModel uses to pick its subtype from
 * "type".
 */
package eu.mirivo.client.contactoptionscore.network.models

object ContactOptionNetworkType {
    const val CALL_DRIVER = "phone_call"
    const val CALL_SUPPORT = "phone_call_support"
    const val CHAT = "chat"
    const val VOIP = "voip"
}
