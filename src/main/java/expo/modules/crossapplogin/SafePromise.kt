/*
 * Wraps a Promise so only the first resolve or reject reaches it; later calls are silently
 * dropped.
 */
package expo.modules.crossapplogin

import expo.modules.kotlin.Promise
import java.util.concurrent.atomic.AtomicBoolean

// SafePromise ensures that a Promise can only be settled once (resolved or rejected).
internal class SafePromise (private val promise: Promise) : Promise {
  /**
   * compareAndSet lets exactly one caller win even when threads race.
   */
  private val isPromiseSettled = AtomicBoolean(false)

  override fun resolve(value: Any?) {
    if (isPromiseSettled.compareAndSet(false, true)) {
      promise.resolve(value)
    }
  }

  override fun reject(code: String, message: String?, cause: Throwable?) {
    if (isPromiseSettled.compareAndSet(false, true)) {
      promise.reject(code, message, cause)
    }
  }
}
