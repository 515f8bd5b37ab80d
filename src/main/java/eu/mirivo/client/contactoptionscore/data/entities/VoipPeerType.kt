/*
 * Two peer kinds used by VoipPeerDetails: driver and support agent.
 */
package eu.mirivo.client.contactoptionscore.data.entities

enum class VoipPeerType {
    DRIVER,
    SUPPORT_AGENT,
}
