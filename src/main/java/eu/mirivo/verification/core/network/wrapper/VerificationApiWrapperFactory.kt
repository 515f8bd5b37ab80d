/*
 * Picks the VerificationApi implementation for a client type. It returns one of three wrappers
 * held behind dagger Lazy, so a wrapper is only built once a client type that uses it is
 * requested.
 */
package eu.mirivo.verification.core.network.wrapper

import dagger.Lazy
import eu.mirivo.verification.core.network.VerificationClientType
import eu.mirivo.verification.core.network.api.VerificationApi
import javax.inject.Inject

internal class VerificationApiWrapperFactory @Inject constructor(
    private val defaultApiWrapper: Lazy<VerificationDefaultApiWrapper>,
    private val defaultWrappedApiWrapper: Lazy<VerificationDefaultWrappedApiWrapper>,
    private val driverPartnerApiWrapper: Lazy<VerificationDriverPartnerApiWrapper>,
) {

    fun getWrapper(clientType: VerificationClientType): VerificationApi {
        // The when is exhaustive over VerificationClientType, so a new constant fails compilation
        // here until it is mapped. DRIVER, EATER and COURIER all share the same wrapped wrapper.
        return when (clientType) {
            VerificationClientType.RIDER -> defaultApiWrapper.get()
            VerificationClientType.DRIVER -> defaultWrappedApiWrapper.get()
            VerificationClientType.DRIVER_PARTNER -> driverPartnerApiWrapper.get()
            VerificationClientType.EATER -> defaultWrappedApiWrapper.get()
            VerificationClientType.COURIER -> defaultWrappedApiWrapper.get()
        }
    }
}
