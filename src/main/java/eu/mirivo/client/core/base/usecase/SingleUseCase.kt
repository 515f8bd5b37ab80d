/*
 * Argument-free operation yielding exactly one result or an error as an RxJava Single.
 */
package eu.mirivo.client.core.base.usecase

import io.reactivex.Single

@Deprecated(
    message = "Deprecated in favour of coroutines. Replace with SuspendingUseCase<Result>",
    replaceWith = ReplaceWith("SuspendingUseCase<Result>", "eu.mirivo.client.core.base.usecase.SuspendingUseCase"),
)
interface SingleUseCase<Result> {
    fun execute(): Single<Result>
}
