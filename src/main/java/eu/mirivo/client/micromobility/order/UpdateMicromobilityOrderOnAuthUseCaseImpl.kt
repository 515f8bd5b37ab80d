/*
 * Puts the micromobility order that came with sign-in into the micromobility order repository; no
 * order clears it.
 */
package eu.mirivo.client.micromobility.order

import ee.peldevel.client.core.interactors.auth.UpdateMicromobilityOrderOnAuthUseCase
import eu.mirivo.micromobility.networkshared.data.network.model.response.MicromobilityOrderV3Response
import javax.inject.Inject

class UpdateMicromobilityOrderOnAuthUseCaseImpl @Inject constructor(
    private val orderRepository: MicromobilityOrderRepository,
) : UpdateMicromobilityOrderOnAuthUseCase {

    override suspend fun execute(args: MicromobilityOrderV3Response?) {
        orderRepository.order = args
    }
}
