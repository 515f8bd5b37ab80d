/*
 * Ties the wrapped worker group to activity lifecycle events: each start event starts it and each
 * stop event ends it, while the base class guards ignore repeats. The constructor flag picks
 * coroutine flows or Rx observables as the event source.
 */
package eu.mirivo.android.rib.worker.scope

import eu.mirivo.android.rib.CoActivityEvents
import eu.mirivo.android.rib.RxActivityEvents
import eu.mirivo.android.rib.rx.observe
import eu.mirivo.android.rib.worker.WorkerGroup

internal class StartedActivityScopeWorkerGroup(
    private val useCoroutines: Boolean,
    private val lifecycle: RxActivityEvents,
    private val coroutinesLifecycle: CoActivityEvents,
    group: WorkerGroup
) : BaseScopedWorkerGroup(group) {

  override fun onStart() {
    if (useCoroutines) {
      coroutinesLifecycle.onStartEventsFlow().observe { startScope() }
      coroutinesLifecycle.onStopEventsFlow().observe { endScope() }
    } else {
      // Rx subscriptions must be registered so onStop clears them; the flow branch above needs no
      // such call because its collection runs in the scope that onStop cancels.
      lifecycle.onStartEvents().observe { startScope() }.disposeOnWorkerGroupStop()
      lifecycle.onStopEvents().observe { endScope() }.disposeOnWorkerGroupStop()
    }
  }
}
