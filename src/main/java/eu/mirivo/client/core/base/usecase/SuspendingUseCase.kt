/*
 * Argument-free operation that suspends until it returns one result.
 */
package eu.mirivo.client.core.base.usecase

interface SuspendingUseCase<ResultType> {
    suspend fun execute(): ResultType
}
