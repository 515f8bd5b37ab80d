/*
 * Operation that takes one argument and yields exactly one result or an error through an RxJava
 * Single.
 */
package eu.mirivo.client.core.base.usecase

import io.reactivex.Single

@Deprecated(
    message = "Deprecated in favour of coroutines. Replace with SuspendingUseCaseWithArgs<Args, Result>",
    replaceWith = ReplaceWith("SuspendingUseCaseWithArgs<Args, Result>", "eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs"),
)
interface SingleUseCaseWithArgs<Args, Result> {
    fun execute(args: Args): Single<Result>
}
