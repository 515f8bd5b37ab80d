/*
 * Groups the VoIP and chat configs; either one may be null.
 */
package eu.mirivo.client.contactoptionscore.data.models

class ContactConfigurations(
    val voipConfig: VoipClientConfig?,
    val chatConfig: ChatClientConfig?,
)
