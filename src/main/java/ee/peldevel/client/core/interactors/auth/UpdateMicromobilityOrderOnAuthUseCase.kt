/*
 * Declares a suspending use case that takes a micromobility order response and returns Unit.
 */
package ee.peldevel.client.core.interactors.auth

import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.micromobility.networkshared.data.network.model.response.MicromobilityOrderV3Response

interface UpdateMicromobilityOrderOnAuthUseCase : SuspendingUseCaseWithArgs<MicromobilityOrderV3Response?, Unit>
