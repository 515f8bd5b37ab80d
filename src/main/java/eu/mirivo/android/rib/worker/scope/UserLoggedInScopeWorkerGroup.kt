/*
 * Keeps the wrapped worker group running only while the login stream reports true.
 */
package eu.mirivo.android.rib.worker.scope

import eu.mirivo.android.rib.rx.observe
import eu.mirivo.android.rib.worker.WorkerGroup
import io.reactivex.Observable

internal class UserLoggedInScopeWorkerGroup(
  private val isUserLoggedInObservable: Observable<Boolean>,
  group: WorkerGroup
) : BaseScopedWorkerGroup(group) {

  override fun onStart() {
    // Repeated values are dropped first, so true, true, false gives one start and one end.
    isUserLoggedInObservable.distinctUntilChanged().observe { isUserLoggedIn ->
      if (isUserLoggedIn) {
        startScope()
      } else {
        endScope()
      }
    }.disposeOnWorkerGroupStop()
  }
}
