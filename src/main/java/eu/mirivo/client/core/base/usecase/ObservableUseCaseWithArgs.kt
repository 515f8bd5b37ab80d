/*
 * Operation that takes one argument and emits any number of results through an RxJava Observable
 * stream.
 */
package eu.mirivo.client.core.base.usecase

import io.reactivex.Observable

@Deprecated(
    message = "Deprecated in favour of coroutines. Replace with FlowUseCaseWithArgs<Args, Result>",
    replaceWith = ReplaceWith("FlowUseCaseWithArgs<Args, Result>", "eu.mirivo.client.core.base.usecase.FlowUseCaseWithArgs"),
)
interface ObservableUseCaseWithArgs<Args, Result> {
    fun execute(args: Args): Observable<Result>
}
