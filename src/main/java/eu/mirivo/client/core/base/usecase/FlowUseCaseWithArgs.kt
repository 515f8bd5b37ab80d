/*
 * Operation that takes an argument and emits its results as a Flow.
 */
package eu.mirivo.client.core.base.usecase

import kotlinx.coroutines.flow.Flow

interface FlowUseCaseWithArgs<Args, Result> {
    fun execute(args: Args): Flow<Result>
}
