/*
 * Operation that takes an argument and returns its result directly.
 */
package eu.mirivo.client.core.base.usecase

interface SynchronousUseCaseWithArgs<ArgsType, ResultType> {
    fun execute(args: ArgsType): ResultType
}
