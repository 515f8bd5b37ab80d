/*
 * VoIP config base; each subclass supplies its provider name.
 */
package eu.mirivo.client.contactoptionscore.data.models

abstract class VoipClientConfig : ContactConfig() {
    abstract val provider: String
}
