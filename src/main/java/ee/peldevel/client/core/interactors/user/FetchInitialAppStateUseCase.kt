/*
 * Exposes the suspending startup use case as an RxJava Single. rxSingle starts a new coroutine
 * running execute on each subscription, and a thrown exception is delivered as onError.
 */
package ee.peldevel.client.core.interactors.user

import eu.mirivo.client.appstate.domain.model.AppStateOnStartupBundle
import eu.mirivo.client.core.base.usecase.SingleUseCase

import io.reactivex.Single

import javax.inject.Inject

import kotlinx.coroutines.rx2.rxSingle

@Deprecated(message = "Use suspending usecase instead", replaceWith = ReplaceWith("FetchInitialAppStateSuspendingUseCase"))
class FetchInitialAppStateUseCase @Inject constructor(private val suspendingUseCase: FetchInitialAppStateSuspendingUseCase) : SingleUseCase<AppStateOnStartupBundle> {
    override fun execute(): Single<AppStateOnStartupBundle> {
        return rxSingle {
            suspendingUseCase.execute()
        }
    }
}
