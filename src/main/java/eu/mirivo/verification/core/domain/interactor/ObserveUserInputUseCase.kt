/*
 * Exposes the repository's RxJava stream of user input as a coroutine Flow, wrapping each input
 * map in a Result.
 */
package eu.mirivo.verification.core.domain.interactor

import eu.mirivo.client.core.base.usecase.FlowUseCase
import eu.mirivo.verification.core.domain.model.UserInput
import eu.mirivo.verification.core.domain.repository.VerificationFlowRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow

class ObserveUserInputUseCase @Inject constructor(
    private val verificationFlowRepository: VerificationFlowRepository
) : FlowUseCase<ObserveUserInputUseCase.Result> {

    data class Result(val inputMap: Map<String, UserInput>)

    override fun execute() = verificationFlowRepository
        .observeUserInput()
        .asFlow()
        .map { Result(inputMap = it) }
}
