package eu.mirivo.verification.sdk.internal

import eu.mirivo.verification.sdk.ClientType

import javax.inject.Inject

internal class ClientTypeMapper @Inject constructor() {

    fun toClientKind(clientType: ClientType): ClientKind {
        // The when is exhaustive with no else, so adding a ClientType value fails compilation here
        // until it is mapped.
        return when (clientType) {
            ClientType.RIDER -> ClientKind.RIDER
            ClientType.DRIVER -> ClientKind.DRIVER
            ClientType.EATER -> ClientKind.EATER
        }
    }
}
