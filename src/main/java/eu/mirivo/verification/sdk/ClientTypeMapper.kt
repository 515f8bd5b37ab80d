/*
 * Maps each public ClientType to the network client type of the same name.
 */
package eu.mirivo.verification.sdk

import eu.mirivo.verification.core.network.VerificationClientType
import javax.inject.Inject

class ClientTypeMapper @Inject constructor() {

    fun toClientKind(clientType: ClientType): VerificationClientType {
        // With no else branch, a new ClientType constant stops compilation until it is mapped
        // here.
        return when (clientType) {
            ClientType.RIDER -> VerificationClientType.RIDER
            ClientType.DRIVER -> VerificationClientType.DRIVER
            ClientType.EATER -> VerificationClientType.EATER
        }
    }
}
