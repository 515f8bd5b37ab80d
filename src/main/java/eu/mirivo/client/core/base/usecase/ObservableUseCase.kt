/*
 * Argument-free operation whose results arrive as an RxJava Observable, which may emit many
 * values.
 */
package eu.mirivo.client.core.base.usecase

import io.reactivex.Observable

@Deprecated(
    message = "Deprecated in favour of coroutines. Replace with FlowUseCase<Result>",
    replaceWith = ReplaceWith("FlowUseCase<Result>", "eu.mirivo.client.core.base.usecase.FlowUseCase"),
)
interface ObservableUseCase<Result> {
    fun execute(): Observable<Result>
}
