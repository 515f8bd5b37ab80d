/*
 * Operation that takes one argument and reports only completion or an error through an RxJava
 * Completable.
 */
package eu.mirivo.client.core.base.usecase

import io.reactivex.Completable

@Deprecated(
    message = "Deprecated in favour of coroutines. Replace with SuspendingUseCaseWithArgs<Args, Unit>",
    replaceWith = ReplaceWith("SuspendingUseCaseWithArgs<Args, Unit>", "eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs"),
)
interface CompletableUseCaseWithArgs<Args> {
    fun execute(args: Args): Completable
}
