package eu.mirivo.verification.core.domain.interactor

import eu.mirivo.client.core.base.usecase.SingleUseCaseWithArgs
import eu.mirivo.verification.core.domain.model.GetFlowDetailsData
import eu.mirivo.verification.core.domain.model.VerificationFlow
import eu.mirivo.verification.core.domain.repository.VerificationFlowRepository
import eu.mirivo.verification.core.domain.repository.VerificationIntegrityTokenProvider
import eu.mirivo.verification.core.network.mapper.VerificationUserInputMapper
import eu.mirivo.verification.core.network.repository.VerificationNetworkRepository
import io.reactivex.Single
import javax.inject.Inject

/**
 * Asks the backend for the flow run's steps, handing in the answers given so far and the values
 * the flow fills in itself. After the first answer the next requests are no longer the first; an
 * integrity config in the answer is kept for the uploads that follow.
 */
class GetFlowDetailsUseCase @Inject internal constructor(
    private val verificationFlowRepository: VerificationFlowRepository,
    private val verificationNetworkRepository: VerificationNetworkRepository,
    private val requestIntegrityTokenProvider: VerificationIntegrityTokenProvider,
    private val userInputMapper: VerificationUserInputMapper,
) : SingleUseCaseWithArgs<GetFlowDetailsData, VerificationFlow> {

    override fun execute(args: GetFlowDetailsData): Single<VerificationFlow> =
        verificationFlowRepository.observeUserInput()
            .firstOrError()
            .map { answers -> userInputMapper.map(answers + args.predefinedValues.orEmpty()) }
            .flatMap { userInputs ->
                verificationNetworkRepository.getFlowDetails(args.flowRunUuid, userInputs.ifEmpty { null }, args.isFirstRequest)
            }
            .doOnSuccess { flow ->
                verificationFlowRepository.setIsFirstRequestInVerification(false)
                (flow as? VerificationFlow.FlowModel)?.integrityConfig?.let(requestIntegrityTokenProvider::saveIntegrityConfig)
            }
}
