/*
 * Operation that takes an argument and suspends until one result.
 */
package eu.mirivo.client.core.base.usecase

interface SuspendingUseCaseWithArgs<ArgsType, ResultType> {
    suspend fun execute(args: ArgsType): ResultType
}
