package eu.mirivo.android.rib.worker.scope

import eu.mirivo.android.rib.worker.Worker
import eu.mirivo.android.rib.worker.WorkerGroup
import eu.mirivo.coroutines.base.BaseScope
import eu.mirivo.coroutines.extensions.cancelChildren
import eu.mirivo.coroutines.extensions.observe
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

/**
 * A base [Worker] that can control the activation state of its [group].
 *
 * Typically, it is expected that implementations will subscribe [group] activation control to one or more providers
 * and call [startScope] and [endScope] to start and end the group. Additionally, Rx stream subscriptions are intended
 * to be bound to the activation state of the group by using [disposeOnWorkerGroupStop], so that they are cleared when
 * the group is stopped.
 */
abstract class BaseScopedWorkerGroup(private val group: WorkerGroup) : Worker {

  private val subscriptions = CompositeDisposable()
  /**
   * Guards against starting or stopping the group twice, since providers may emit the same state
   * repeatedly.
   */
  private var isScopeStarted = false
  /**
   * Main.immediate runs collectors synchronously when already on the main thread, so group start
   * and stop follow events without an extra dispatch.
   */
  private val scope: CoroutineScope = BaseScope(
      name = "BaseScopedWorkerGroup.scope",
      dispatcher = Dispatchers.Main.immediate
  )

  /**
   * Will clear stream subscriptions and end the group scope if it has started.
   */
  override fun onStop() {
    // Collectors and Rx subscriptions are cancelled before ending the group, so no late event can
    // restart it after stop.
    scope.cancelChildren()
    subscriptions.clear()
    endScope()
  }

  /**
   * Will start the group if it has not been started.
   */
  protected fun startScope() {
    if (!isScopeStarted) {
      group.workers.forEach(Worker::onStart)
      // The flag is set only after every worker started; if one throws, the flag stays false and a
      // later call starts all workers again.
      isScopeStarted = true
    }
  }

  /**
   * Will end the group if it has been started.
   */
  protected fun endScope() {
    if (isScopeStarted) {
      group.workers.forEach(Worker::onStop)
      // Cleared after stopping all workers; a throwing worker leaves the group marked started.
      isScopeStarted = false
    }
  }

  /**
   * Binds this disposable to the activation state of the group.
   */
  protected fun Disposable.disposeOnWorkerGroupStop() {
    // Cleared, not disposed, in onStop, so the container stays usable for the next onStart.
    subscriptions.add(this)
  }

  /**
   * Collects this flow in the group's scope, which is cancelled in [onStop].
   */
  protected fun <T> Flow<T>.observe(onNext: suspend (T) -> Unit) {
    observe(scope, onNext)
  }
}
