/*
 * Submits user-input values for the current verification flow run by reading the run UUID and the
 * first-request flag, packing them with the values into GetFlowDetailsData, awaiting the Rx
 * flow-details result and passing that flow to HandleVerificationFlowUseCase.
 */
package eu.mirivo.verification.core.domain.interactor

import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.verification.core.domain.model.GetFlowDetailsData
import eu.mirivo.verification.core.domain.model.UserInput
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirst

internal class SubmitPredefinedDataUseCase @Inject constructor(
    private val observeCurrentFlowRunUuidUseCase: ObserveCurrentFlowRunUuidUseCase,
    private val observeIsFirstRequestUseCase: ObserveIsFirstRequestUseCase,
    private val getFlowDetailsUseCase: GetFlowDetailsUseCase,
    private val handleVerificationFlowUseCase: HandleVerificationFlowUseCase,
) : SuspendingUseCaseWithArgs<SubmitPredefinedDataUseCase.Args, Unit> {

    data class Args(
        val predefinedValues: List<UserInput.PredefinedValue>,
    ) {
        /**
         * Wraps a single value in a one-element list.
         */
        constructor(predefinedValue: UserInput.PredefinedValue) : this(
            predefinedValues = listOf(predefinedValue),
        )
    }

    override suspend fun execute(args: Args) {
        return getFlowDetailsUseCase.execute(args = args.getFlowDetailsData())
            .await()
            .let { flow -> handleVerificationFlowUseCase.execute(HandleVerificationFlowUseCase.Args(flow)) }
    }

    private suspend fun Args.getFlowDetailsData(): GetFlowDetailsData {
        // Each observe call takes only its first emission, so this suspends until both values
        // exist; associateBy keeps the last value for each fieldId, so duplicate ids collapse into
        // one entry.
        return GetFlowDetailsData(
            flowRunUuid = observeCurrentFlowRunUuidUseCase.execute().first(),
            predefinedValues = predefinedValues.associateBy { it.fieldId },
            isFirstRequest = observeIsFirstRequestUseCase.execute().awaitFirst(),
        )
    }
}
