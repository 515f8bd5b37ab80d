package eu.mirivo.verification.core.domain.interactor

import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.verification.core.network.repository.VerificationNetworkRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx2.await

/**
 * Posts a button's params to the path the backend named for the current flow run and makes the
 * flow it answers with the current one.
 */
internal class SendPostRequestUseCase @Inject constructor(
    private val observeCurrentFlowRunUuidUseCase: ObserveCurrentFlowRunUuidUseCase,
    private val verificationNetworkRepository: VerificationNetworkRepository,
    private val setCurrentFlowUseCase: SetCurrentFlowUseCase,
) : SuspendingUseCaseWithArgs<SendPostRequestUseCase.Args, Unit> {

    data class Args(
        val path: String,
        val params: Map<String, String>,
    )

    override suspend fun execute(args: Args) {
        val flow = verificationNetworkRepository.sendPostRequest(
            flowRunUuid = observeCurrentFlowRunUuidUseCase.execute().first(),
            path = args.path,
            params = args.params,
        ).await()
        setCurrentFlowUseCase.execute(SetCurrentFlowUseCase.Args(flow)).await()
    }
}
