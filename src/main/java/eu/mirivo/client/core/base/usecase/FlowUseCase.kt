/*
 * Argument-free operation whose results arrive as a Kotlin Flow of values.
 */
package eu.mirivo.client.core.base.usecase

import kotlinx.coroutines.flow.Flow

interface FlowUseCase<Result> {
    fun execute(): Flow<Result>
}
