/*
 * Declares a suspending retry contract in which retryWhen judges each result of action.
 */
package eu.mirivo.verification.core.domain.model

interface RetryStrategy<T, E> {

    suspend fun execute(
        action: suspend () -> T,
        retryWhen: (T) -> Boolean,
        onError: (String) -> Unit = {},
        onSuccess: () -> Unit = {},
    ): T
}
