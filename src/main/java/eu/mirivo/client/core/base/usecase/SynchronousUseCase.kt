/*
 * Argument-free operation that returns its result directly, without suspending.
 */
package eu.mirivo.client.core.base.usecase

interface SynchronousUseCase<ResultType> {
    fun execute(): ResultType
}
