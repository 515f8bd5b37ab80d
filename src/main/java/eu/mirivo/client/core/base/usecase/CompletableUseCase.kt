/*
 * Argument-free operation exposed as an RxJava Completable, which reports only completion or an
 * error.
 */
package eu.mirivo.client.core.base.usecase

import io.reactivex.Completable

@Deprecated(
    message = "Deprecated in favour of coroutines. Replace with SuspendingUseCase<Unit>",
    replaceWith = ReplaceWith("SuspendingUseCase<Unit>", "eu.mirivo.client.core.base.usecase.SuspendingUseCase"),
)
interface CompletableUseCase {
    fun execute(): Completable
}
